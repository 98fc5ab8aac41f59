package app.platform.version

/**
 * Lets callers ask whether the device runs at least a given Android release through an interface
 * rather than reading Build directly.
 */
interface SdkVersionGate {

    fun isAtLeastAndroid15(): Boolean

    fun isAtLeastAndroid13(): Boolean

    fun isAtLeastAndroid12(): Boolean

    fun isAtLeastAndroid11(): Boolean

    fun isAtLeastAndroid10(): Boolean
}
