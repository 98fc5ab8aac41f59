// Stands in for org.apache.commons.threadpool.ThreadPool of the Jakarta Commons ThreadPool sandbox component (not served by the registry).
package org.apache.commons.threadpool;

/** Runs tasks on pooled threads. */
public interface ThreadPool {
  /** Queues the task at normal priority. */
  void invokeLater(Runnable task);

  /** Queues the task with a thread priority (Thread.MIN_PRIORITY..MAX_PRIORITY). */
  void invokeLater(Runnable task, int priority);
}
