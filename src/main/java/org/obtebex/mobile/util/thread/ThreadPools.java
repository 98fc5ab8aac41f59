/*
 * Submits a runnable, without a priority, to the current application's thread pool.
 */
package org.obtebex.mobile.util.thread;

import org.obtebex.mobile.util.Applications;

public class ThreadPools {
	
	public static void run( final Runnable run ){
		Applications.getApplication().getThreadPool().invokeLater( run );		
	}
}
