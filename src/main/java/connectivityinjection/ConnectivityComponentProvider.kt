package connectivityinjection

/**
 * Implemented by the Application; ConnectivityActivity takes its injector from here in onCreate.
 */
interface ConnectivityComponentProvider {
    /**
     * The activity calls this in onCreate, so the application must be able to answer by then.
     */
    fun getConnectivityInjector(): ConnectivityInjector
}
