package app.screen

import android.os.Build

/**
 * Provider for build-specific information of the device.
 */
class BuildInfo {
    /**
     * Returns the SDK level of the running device as an integer, for example 34.
     */
    fun getSdkInt() = Build.VERSION.SDK_INT

    fun getRelease(): String = Build.VERSION.RELEASE

    fun getId(): String = Build.ID

    fun getModel(): String = Build.MODEL

    fun getCodename(): String = Build.VERSION.CODENAME
}
