/*
 * Runs the dispatcher worker, and each non-blocking listener call, as tasks on a pool of two
 * threads that is created lazily on first use. Each queued listener call goes through the base
 * class's blocking method, so an exception thrown by a listener is caught and logged there, not
 * inside the pool.
 */
package org.obtebex.mobile.event.dispatcher.component;

import org.apache.commons.threadpool.DefaultThreadPool;
import org.apache.commons.threadpool.ThreadPool;
import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;

public class ProcessEventDispatcherComponent extends AbstractEventDispatcherComponent {

    private ThreadPool threadPool;

    protected void start(Runnable worker) {
        getThreadPool().invokeLater(worker);
    }

    protected void performEventFiring(final EventListener eventListener, final Event event) {
        getThreadPool().invokeLater(new Runnable(){
            public void run() {
                performEventFiringWithBlocking(eventListener, event);
            }});
    }
    private ThreadPool getThreadPool(){
        if(threadPool == null){
            setThreadPool(new DefaultThreadPool(2));
        }
        return threadPool;
    }

    private void setThreadPool(ThreadPool threadPool){
        this.threadPool = threadPool;
    }
}
