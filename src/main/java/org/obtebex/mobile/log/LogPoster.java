package org.obtebex.mobile.log;

/**
 * This class should handle the job of uploading the local log to a server. Ideally this should be implemented 
 * specially for each version of the application. 
 */
public interface LogPoster {
	
	/** Uploads the local log. */
	public void uploadLog();

}
