/*
 * Answers each version query by comparing Build.VERSION.SDK_INT with the matching API level, e.g.
 * Android 13 is API 33, so a device on API 34 returns true.
 */
package app.platform.version

import android.os.Build

class SdkVersionGateImpl : SdkVersionGate {

    private fun isSdkAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    override fun isAtLeastAndroid15() = isSdkAtLeast(35)
    override fun isAtLeastAndroid13() = isSdkAtLeast(33)
    override fun isAtLeastAndroid12() = isSdkAtLeast(31)
    override fun isAtLeastAndroid11() = isSdkAtLeast(30)
    override fun isAtLeastAndroid10() = isSdkAtLeast(29)
}
