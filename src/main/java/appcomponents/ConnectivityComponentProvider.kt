package appcomponents

/**
 * Implemented by the Application, which hands out the injector for the connectivity handling of ConnectivityActivity from the application graph.
 */
interface ConnectivityComponentProvider : connectivityinjection.ConnectivityComponentProvider
