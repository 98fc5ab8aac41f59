package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** A factory responsible to create {@link ExecutorService}s */
public interface ExecutorFactory {
    /**
     * Builds an executor that runs its tasks on threads from the given factory.
     */
    ExecutorService newExecutor(final ThreadFactory threadFactory, final ExecutionMode executionMode);
}
