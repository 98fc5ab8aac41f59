package app.auth.factory

/**
 * Builds auth headers from an access token
 */
class BearerAuthHeaderBuilder {
    /**
     * Prefixes the token with the Bearer scheme and a single space; the token is not checked.
     */
    fun build(accessToken: String): String = "Bearer $accessToken"
}
