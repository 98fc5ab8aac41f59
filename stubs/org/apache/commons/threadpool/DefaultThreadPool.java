// Stands in for org.apache.commons.threadpool.DefaultThreadPool of the Jakarta Commons ThreadPool sandbox component (not served by the registry).
package org.apache.commons.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fixed number of daemon threads taking tasks in order from one queue. A task given a priority
 * runs with that thread priority, which is restored afterwards; a task's exception is caught so
 * that its thread lives on.
 */
public class DefaultThreadPool implements ThreadPool {
  private final ThreadPoolExecutor executor;

  public DefaultThreadPool() {
    this(1);
  }

  public DefaultThreadPool(int numberOfThreads) {
    this(numberOfThreads, Thread.NORM_PRIORITY);
  }

  public DefaultThreadPool(int numberOfThreads, final int threadPriority) {
    executor = new ThreadPoolExecutor(numberOfThreads, numberOfThreads, 0L, TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
          private final AtomicInteger count = new AtomicInteger();

          @Override
          public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "DefaultThreadPool-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(threadPriority);
            return thread;
          }
        });
  }

  @Override
  public void invokeLater(Runnable task) {
    executor.execute(guard(task, -1));
  }

  @Override
  public void invokeLater(Runnable task, int priority) {
    executor.execute(guard(task, priority));
  }

  /** Stops taking tasks; queued ones still run. */
  public void stop() {
    executor.shutdown();
  }

  private static Runnable guard(final Runnable task, final int priority) {
    return new Runnable() {
      @Override
      public void run() {
        Thread thread = Thread.currentThread();
        int previous = thread.getPriority();
        try {
          if (priority >= Thread.MIN_PRIORITY && priority <= Thread.MAX_PRIORITY) {
            thread.setPriority(priority);
          }
          task.run();
        } catch (RuntimeException e) {
          Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
          if (handler != null) {
            handler.uncaughtException(thread, e);
          }
        } finally {
          thread.setPriority(previous);
        }
      }
    };
  }
}
