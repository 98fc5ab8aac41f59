/*
 * Hands out one process-wide ExecutorFactory. By default it builds single-thread pools whose idle
 * thread exits after sixty seconds, wrapped so callers see only the ExecutorService methods.
 */
package executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Provides the executor factory used globally */
public class ExecutorProvider {
    private static class DefaultExecutorFactory implements ExecutorFactory {
        @Override
        public ExecutorService newExecutor(final ThreadFactory threadFactory,
                                           final ExecutionMode executionMode) {
            // With a pool size of 1, tasks queue up and run one at a time on a single thread, in
            // the order the unbounded queue receives them.
            return createExecutor(1, threadFactory, executionMode);
        }

        @SuppressLint("ThreadPoolCreation")
        public ExecutorService createExecutor(
                final int poolSize,
                final ThreadFactory threadFactory,
                final ExecutionMode executionMode) {
            final ThreadPoolExecutor executor =
                    new ThreadPoolExecutor(
                            poolSize,
                            poolSize,
                            60,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            threadFactory);
            // Lets even the core thread die after the 60-second idle time, so an unused executor
            // holds no thread; the next task starts a new one.
            executor.allowCoreThreadTimeOut(true);
            // Hides the ThreadPoolExecutor, so no caller can cast it back and change the pool size
            // or timeouts.
            return Executors.unconfigurableExecutorService(executor);
        }
    }

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;
}
