package org.obtebex.mobile;

import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.mobile.net.HttpManager;
import org.obtebex.mobile.util.ObjectFactory;

/**
 * Contract for an application object that exposes its shared HTTP manager, object factory and
 * thread pool.
 */
public interface Application {

    HttpManager getHttpManager();
    ObjectFactory getObjectFactory();
    ThreadPool getThreadPool();
}
