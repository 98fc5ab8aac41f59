// Stands in for android.arch.core.executor.ArchTaskExecutor of android.arch.core:runtime (not served by the registry).
package android.arch.core.executor;

import java.util.concurrent.Executor;

/** The process-wide task executor; its delegate can be swapped, e.g. by a test for synchronous runs. */
public class ArchTaskExecutor extends TaskExecutor {
  private static volatile ArchTaskExecutor instance;

  private static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
    @Override
    public void execute(Runnable command) {
      getInstance().postToMainThread(command);
    }
  };

  private static final Executor IO_THREAD_EXECUTOR = new Executor() {
    @Override
    public void execute(Runnable command) {
      getInstance().executeOnDiskIO(command);
    }
  };

  private final TaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
  private TaskExecutor delegate = defaultTaskExecutor;

  private ArchTaskExecutor() {
  }

  public static ArchTaskExecutor getInstance() {
    if (instance == null) {
      synchronized (ArchTaskExecutor.class) {
        if (instance == null) {
          instance = new ArchTaskExecutor();
        }
      }
    }
    return instance;
  }

  /** Sets the executor that does the work; null restores the default one. */
  public void setDelegate(TaskExecutor taskExecutor) {
    delegate = taskExecutor == null ? defaultTaskExecutor : taskExecutor;
  }

  @Override
  public void executeOnDiskIO(Runnable runnable) {
    delegate.executeOnDiskIO(runnable);
  }

  @Override
  public void postToMainThread(Runnable runnable) {
    delegate.postToMainThread(runnable);
  }

  @Override
  public boolean isMainThread() {
    return delegate.isMainThread();
  }

  public static Executor getMainThreadExecutor() {
    return MAIN_THREAD_EXECUTOR;
  }

  public static Executor getIOThreadExecutor() {
    return IO_THREAD_EXECUTOR;
  }
}
