package app.network.settings

/**
 * Where the app's servers are. Every base URL of the app is taken from here; by default they all
 * point at this machine, so nothing at start reaches a real server. The values can be changed with
 * the system properties app.server.baseUrl, app.server.signingKey and app.server.clientToken (set
 * before the graph is built, e.g. by a test), or through the setters.
 */
object ServerSettings {
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    /**
     * Volatile so a URL set on one thread is seen by a build on another.
     */
    @Volatile
    var baseUrl: String = System.getProperty("app.server.baseUrl") ?: DEFAULT_BASE_URL
        set(value) {
            field = if (value.endsWith("/")) value else "$value/"
        }

    /**
     * Key of the HMAC that signs the login header; empty until one is set.
     */
    @Volatile
    var signingKey: String = System.getProperty("app.server.signingKey") ?: ""

    /**
     * Token of the client in the Basic auth header of the requests made before login.
     */
    @Volatile
    var clientToken: String = System.getProperty("app.server.clientToken") ?: ""
}
