/*
 * Static accessors that fetch the current application from the MobileApplication singleton and
 * forward to it, so callers need no application reference. Each typed getter casts to
 * ManagedApplication, so the registered application must implement it or a ClassCastException
 * follows.
 */
package org.obtebex.mobile;

import org.obtebex.mobile.net.HttpManager;
import org.obtebex.mobile.net.HttpSettings;
import org.obtebex.mobile.net.chunk.ChunkService;
import org.obtebex.mobile.net.chunk.ChunkSettings;
import org.obtebex.mobile.rt.system.MobileApplication;

public final class ManagedApplications {

	/**
	 * Returns the application without a cast, so this works even for an application that
	 * implements only ResourceManagedApplication.
	 */
	public static final ResourceManagedApplication getApplication(){
		return MobileApplication.instance().getApplication();
	}
	
	public static final HttpManager getHttpManager(){
		return ((ManagedApplication)MobileApplication.instance().getApplication()).getHttpManager();
	}
	
	public static final ChunkSettings getChunkSettings(){
		return ((ManagedApplication)MobileApplication.instance().getApplication()).getChunkSettings();
	}
	
	public static final HttpSettings getHttpSettings(){
		return ((ManagedApplication)MobileApplication.instance().getApplication()).getHttpSettings();
	}
	
	public static final ChunkService getChunkService(){
		return ((ManagedApplication)MobileApplication.instance().getApplication()).getChunkService();
	}
}
