/*
 * Lazily creates and caches the shared thread pool of five threads, the object factory and the
 * HttpManager. Each is built on first request and reused afterwards, and the getters do no
 * locking.
 */
package org.obtebex.android;

import org.apache.commons.threadpool.DefaultThreadPool;
import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.mobile.net.HttpManager;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.util.ObjectFactory;

public class Application implements org.obtebex.mobile.Application {
	
	private ObjectFactory objectFactory;
	private HttpManager httpManager;
	private ThreadPool threadPool;
	private UID uid;

	public Application() {
		// Joins the class name with the construction time in milliseconds, so instances built at
		// different milliseconds get different names; the resulting UID is passed to the
		// HttpManager.
		uid = new UID(getClass().getName() + System.currentTimeMillis() + ".HttpManager");
	}
	
	public ThreadPool getThreadPool() {
		if (threadPool == null) {
			threadPool = new DefaultThreadPool(5);
		}
		return threadPool;
	}
	
	public ObjectFactory getObjectFactory() {
		if (objectFactory == null) {
			objectFactory = new org.obtebex.android.util.ObjectFactory();
		}
		return objectFactory;
	}
	
	public HttpManager getHttpManager(){
		if(httpManager == null){
			httpManager = new HttpManager(uid);
		}
		return httpManager;
	}

}
