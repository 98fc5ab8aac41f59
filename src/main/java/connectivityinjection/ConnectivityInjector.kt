package connectivityinjection

import connectivity.ConnectivityActivity

/**
 * Fills the translator, the network status provider and the snackbar store of a
 * ConnectivityActivity from the application graph.
 */
interface ConnectivityInjector {
    /**
     * Call this before the activity uses the translator, status provider or snackbar store.
     */
    fun inject(activity: ConnectivityActivity)
}
