/*
 * Lists the server environments, each pairing a display label, a base web URL and a chat host, and
 * resolves a chat host string back to its environment. Any host that matches no entry falls back
 * to R3.
 */
package com.caldevik.core.dagger

enum class ApiEndpoints(private val runway: String, val url: String, val chaturl: String?) {
    PRODUCTION("PROD", "https://www.matchsite.example/", "chat.matchsite.example"),
    R3("R3", "https://www-r3.matchsite.example/", "chat.staging.matchsite.example"),
    R4("R4", "https://www-r4.matchsite.example/", "chat1v.r4.dc1.matchsite.example"),
    R6("R6", "https://www.matchsite.example/", "chat1.r6.us-west-2.matchsite.example"),
    R9("R9", "https://www-r9.matchsite.example/", "chat-r9.matchsite.example"),
    CUSTOM("Custom", "", "custom.staging.matchsite.example");

    val chatJid = "%s@$chaturl"

    override fun toString(): String {
        return runway
    }

    companion object {
        fun from(endpoint: String): ApiEndpoints {
            // Only chaturl is compared, so PRODUCTION and R6 stay distinct even though they share
            // the same url.
            val matchedEnpoint = ApiEndpoints.values().find { it.chaturl == endpoint }
            return matchedEnpoint?: ApiEndpoints.R3
        }

        fun isMockMode(endpoint: String): Boolean {
            return from(endpoint) == ApiEndpoints.CUSTOM
        }
    }
}
