/*
 * Persists one boolean flag under the key APPINSTALLER_REGISTERED. It reads false until
 * markRegistered stores true, and nothing here clears it again.
 */
package app.install.registration

import app.preferences.PreferenceStore

class AppInstallerRegistrationStore(private val localStorage: PreferenceStore) {

    suspend fun isRegistered(): Boolean {
        return localStorage.getBooleanOrDefault("APPINSTALLER_REGISTERED", false)
    }

    suspend fun markRegistered() {
        localStorage.setBoolean("APPINSTALLER_REGISTERED", true)
    }
}
