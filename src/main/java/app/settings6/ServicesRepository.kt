/*
 * Declares a suspending load of Usercentrics services from basic consent templates, with optional
 * forced refresh.
 */
package app.settings6

import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import consent.settings.BasicConsentTemplate

interface ServicesRepository {
    suspend fun loadServices(
        settingsId: String,
        basicServices: List<BasicConsentTemplate>,
        forceRefresh: Boolean
    ): List<UsercentricsService>
}
