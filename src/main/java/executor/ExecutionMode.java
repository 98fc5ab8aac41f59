/*
 * Two modes a caller passes to ExecutorFactory.newExecutor, along with a thread factory.
 */
package executor;

public enum ExecutionMode {
    LOW_POWER,

    HIGH_SPEED
}
