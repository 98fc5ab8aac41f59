package downtime

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * downtime alert component from the application graph.
 */
interface DowntimeAlertComponentProvider {
    /**
     * Gives the factory, not a built component; callers still create the component from it.
     */
    fun downtimeAlertComponentFactory(): downtime.DowntimeAlertActivityInjector.Factory
}
