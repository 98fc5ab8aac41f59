/*
 * Runs queued Runnables one at a time on a thread pool: invokeLater appends to a synchronized
 * queue and, when no drain is active, submits a SerialTask, passing the priority if one was given.
 * The running flag, read and written only while holding the runner's monitor, lets one SerialTask
 * drain at a time, and any other task already submitted returns at once. A drain stops only after
 * it sees the queue empty while holding the monitor. A runnable added before invokeLater checks
 * the flag is therefore either picked up by the current drain or causes a new task to be
 * submitted.
 */
package org.obtebex.mobile.util.thread;

import m.java.util.Collections;
import m.java.util.LinkedList;
import m.java.util.Queue;

import org.apache.commons.threadpool.ThreadPool;

public class ThreadPoolSerialRunner {

    private final Integer priority;
    private final ThreadPool threadPool;
	private Queue pending;
    private boolean running = false;

    public ThreadPoolSerialRunner(ThreadPool threadPool, Integer priority) {
        this.threadPool = threadPool;
        this.priority = priority;
    }
    public ThreadPoolSerialRunner(ThreadPool threadPool) {
        this(threadPool, null);
    }
    public ThreadPoolSerialRunner(ThreadPool threadPool, int priority) {
        this(threadPool,  new Integer( priority ));
    }

    public void invokeLater(Runnable runnable) {
        // The add happens before the lock. If the drain's locked emptiness check comes later, it
        // sees this runnable. If that check came first, running is already false when the block
        // below runs, so a new task is submitted.
        getPending().add( runnable );
        synchronized( this ){
            if (!isRunning() ){
                ThreadPool threadPool = getThreadPool();
                if( getPriority() == null ){
                	threadPool.invokeLater( new SerialTask() );
                }
                else {
                	int intValue = getPriority().intValue(); 
                    threadPool.invokeLater( new SerialTask(), intValue );
                }
            }
        }
    }

    private ThreadPool getThreadPool() {
        return this.threadPool;
    }

    private Queue getPending() {
        if( pending == null ){
            pending = Collections.synchronizedQueue(new LinkedList());
        }
        return pending;
    }

    private boolean isRunning() {
        return this.running;
    }

    private void setRunning(boolean running) {
        this.running = running;
    }
    
    private Integer getPriority(){
    	return this.priority;
    }

    private class SerialTask implements Runnable {

        public void run() {

            Queue pending = getPending();

            synchronized ( ThreadPoolSerialRunner.this ){
                // invokeLater only tests the flag and never sets it, so several tasks can be
                // submitted before one starts; all but the first to get here return without
                // draining.
                if (isRunning()){
                    return;
                }
                setRunning(true);
            }

            try {
                while( true ){
                    drainQueue( pending );

                    synchronized (ThreadPoolSerialRunner.this){
                        if( pending.isEmpty() ){
                            setRunning(false);
                            return;
                        }
                    }
                }
            } catch( RuntimeException e ){
                synchronized (ThreadPoolSerialRunner.this){
                    setRunning(false);
                }
                throw e;
            }
        }

        private void drainQueue(Queue pending) {
            while (!pending.isEmpty()) {
                Runnable runnable = (Runnable) pending.remove();
                // An exception thrown here ends the drain; run then clears running, so the next
                // invokeLater schedules a new drain.
                runnable.run();
            }
        }
    }
}
