package app.config

import android.content.Context
import android.content.pm.ApplicationInfo
import settings.ConsentStatus

/**
 * The build facts of the installed app, read from the package manager: label is the version name
 * (e.g. "24.3.1"), code the application id. isActive (internal build) and isRequired (debug
 * logging, sandbox tracking) both hold for a debuggable build only, so a release build never
 * turns them on.
 */
class BuildConfigWrapper(private val context: Context) : ConsentStatus {
    /**
     * Looked up once per instance. A null versionName becomes an empty string.
     */
    override val label: String by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    override val isActive: Boolean
        get() = isDebuggable()

    override val code: String
        get() = context.packageName

    override val isRequired: Boolean
        get() = isDebuggable()

    fun isDebug(): Boolean = isDebuggable()

    /**
     * Tests the debuggable flag of the installed package, so the value follows the build type at
     * run time.
     */
    private fun isDebuggable(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
