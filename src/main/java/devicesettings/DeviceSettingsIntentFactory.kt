package devicesettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The intent that opens this app's page in the system settings, where its permissions are granted.
 */
class DeviceSettingsIntentFactory(private val context: Context) {
    /**
     * The settings page is chosen by the data Uri, "package:" followed by this app's package name.
     * The context is used only for that name.
     */
    fun createIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
