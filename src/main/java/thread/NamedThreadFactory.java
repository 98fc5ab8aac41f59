/*
 * Makes threads with the platform default thread factory, gives every thread the same fixed name,
 * and wraps each task in a PriorityRunnable.
 */
package thread;

import dagger.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Named thread factory which also manages the priority
 */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String name;

    public NamedThreadFactory(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        // A null name throws here, so newThread never sets a null name.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        PriorityRunnable task =
                new PriorityRunnable(
                        r,
                        android.os.Process.THREAD_PRIORITY_DEFAULT);
        Thread thread = defaultFactory.newThread(task);
        // All threads from one factory share this name; nothing numbers them.
        thread.setName(name);
        return thread;
    }
}
