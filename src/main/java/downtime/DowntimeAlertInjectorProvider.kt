package downtime

/**
 * Gives access to the factory that creates the downtime alert injector.
 */
interface DowntimeAlertInjectorProvider {
    fun injectorFactory(): DowntimeAlertActivityInjector.Factory
}
