/*
 * Persists the last entered user name in PreferenceStore under one fixed key; loading returns the
 * given default when nothing is stored.
 */
package di.mapper

import app.preferences.PreferenceStore

class LastUserNameStore(private val localStorage: PreferenceStore) {
    private val KEY_LAST_USER_NAME = "authorization_sigInUp_lastUserName"

    suspend fun loadLastUserName(): String? {
       return localStorage.getStringOrDefault(KEY_LAST_USER_NAME, "")
    }

    suspend fun saveLastUserName(userName: String) {
        localStorage.setString(KEY_LAST_USER_NAME, userName)
    }
}
