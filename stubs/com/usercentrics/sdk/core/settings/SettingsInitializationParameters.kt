// Stands in for com.usercentrics.sdk.core.settings.SettingsInitializationParameters of the Usercentrics consent SDK (not served by the registry); b() .. e() are the SDK's minified accessor names.
package com.usercentrics.sdk.core.settings

/** What a settings load asks for. */
data class SettingsInitializationParameters(
    val settingsId: String,
    val language: String,
    val version: String,
    val forceRefresh: Boolean
) {
    fun b(): String = language

    fun c(): String = version

    fun d(): Boolean = forceRefresh

    fun e(): String = settingsId
}
