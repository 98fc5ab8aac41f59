package app.bootstrap2

/**
 * Runs the bootstrapping and returns a [BootstrapResult].
 */
interface BootstrapLauncher {
    suspend fun launch(): BootstrapResult
}
