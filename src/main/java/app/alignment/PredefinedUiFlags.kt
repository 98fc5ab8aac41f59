/*
 * Exposes fixed values: the flag is always disabled, name and alias are the same string, and now()
 * returns epoch milliseconds.
 */
package app.alignment

private val ENABLED: Boolean = false

private val BRIDGE_FLAG_NAME = "com.usercentrics.sdk.bridge.UCPredefinedUIFlag"
private val BRIDGE_FLAG_ALIAS = "com.usercentrics.sdk.bridge.UCPredefinedUIFlag"

fun now(): Long = System.currentTimeMillis()

val bridgeFlagName: String
    get() = BRIDGE_FLAG_NAME

val bridgeFlagAlias: String
    get() = BRIDGE_FLAG_ALIAS

val isFlagEnabled: Boolean
    get() = ENABLED
