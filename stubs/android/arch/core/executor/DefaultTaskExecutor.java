// Stands in for android.arch.core.executor.DefaultTaskExecutor of android.arch.core:runtime (not served by the registry).
package android.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Disk IO on a small pool of daemon threads; main-thread work through a Handler on the main looper. */
public class DefaultTaskExecutor extends TaskExecutor {
  private final Object lock = new Object();
  private final ExecutorService diskIO = Executors.newFixedThreadPool(2, new ThreadFactory() {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
      Thread thread = new Thread(r, "arch_disk_io_" + count.getAndIncrement());
      thread.setDaemon(true);
      return thread;
    }
  });
  private volatile Handler mainHandler;

  @Override
  public void executeOnDiskIO(Runnable runnable) {
    diskIO.execute(runnable);
  }

  @Override
  public void postToMainThread(Runnable runnable) {
    if (mainHandler == null) {
      synchronized (lock) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    mainHandler.post(runnable);
  }

  @Override
  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }
}
