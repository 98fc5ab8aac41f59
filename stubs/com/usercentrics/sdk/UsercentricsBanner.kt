// Stands in for com.usercentrics.sdk.UsercentricsBanner, the consent banner view of the
// Usercentrics consent SDK (not served by the registry). The app only builds it from a context and
// its banner settings (the app's own settings type, kept as given).
package com.usercentrics.sdk

import android.content.Context

/** The consent banner for one screen, styled by the settings it was built with. */
class UsercentricsBanner(
    val context: Context,
    val settings: Any? = null
)
