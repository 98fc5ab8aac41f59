/*
 * Abstract view of the running application module: its name, version and handle, plus its thread
 * and process context. One platform subclass is created lazily and shared.
 */
package org.obtebex.mobile.rt.system;

import org.obtebex.mobile.ResourceManagedApplication;
import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.Version;

public abstract class MobileApplication {

	private static MobileApplication instance;

	/**
	 * Double-checked creation through SingletonClassNames.MOBILE_APPLICATION under the class lock;
	 * a failure becomes a RuntimeException carrying only the original message.
	 */
	public static MobileApplication instance() {
		if ( instance == null ) {
			synchronized ( MobileApplication.class ) {
				if ( instance == null ) {
					try {
						instance = (MobileApplication) SingletonClassNames.MOBILE_APPLICATION.newInstance();
					}
					catch ( Throwable t ) {
						throw new RuntimeException( t.getMessage() );
					}
				}
			}
		}
		return instance;
	}

	public abstract ResourceManagedApplication getApplication();

	public abstract void setApplication( ResourceManagedApplication application );

	public abstract String getModuleName();

	public abstract Version getVersion();

	public abstract int getModuleHandle();

	public abstract String getName();

	public abstract boolean isAutoRunOnStartup();

	public abstract boolean isForeground();

	public abstract boolean isSystemModule();

	public abstract Object getDescriptor();

	public abstract boolean isEventDispatchThread();

	public abstract int getProcessId();
	
	/**
	 * Protected so instances come from the platform subclass created in instance().
	 */
	protected MobileApplication(){}
}
