package de.bravivan.messenger.app.settings.debugsettings.view

fun EnvUpdateJob(fragment: DevSettingsFragment, envString: String) {
    // The URL is read back after setting, because the stored value may differ from the raw input.
    val oldBaseUrl = fragment.apiBaseUrlDebugUtil.getBaseUrl()
    fragment.apiBaseUrlDebugUtil.setBaseUrl(envString)
    val newBaseUrl = fragment.apiBaseUrlDebugUtil.getBaseUrl()

    // Only a real environment change clears the session and restarts the app.
    if (newBaseUrl != oldBaseUrl) {
        fragment.oAuthAuthenticator.clear()
        // Restart runs before finishing the current activity, so the new instance picks up the new
        // URL.
        fragment.restartApp()
        fragment.requireActivity().finish()
    }
}
