// Stands in for android.arch.core.executor.TaskExecutor of android.arch.core:runtime (not served by the registry).
package android.arch.core.executor;

/** Runs tasks on a disk-IO thread or on the main thread. */
public abstract class TaskExecutor {
  public abstract void executeOnDiskIO(Runnable runnable);

  public abstract void postToMainThread(Runnable runnable);

  /** Runs at once when called on the main thread, else posts to it. */
  public void executeOnMainThread(Runnable runnable) {
    if (isMainThread()) {
      runnable.run();
    } else {
      postToMainThread(runnable);
    }
  }

  public abstract boolean isMainThread();
}
