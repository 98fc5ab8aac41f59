/*
 * Produces the text of a feedback link. It is either a Play Store details URL built from the app
 * code, or a mailto URL whose recipient, subject and body come from translations, a resource
 * string and device info.
 */
package appfeedback

import android.content.res.Resources

import app.resources8.StringResourceIds
import app.screen.BuildInfo
import de.bravivan.contract.translation.domain.Translator
import settings.ConsentStatus

class AppRatingUrlFactory(
    private val buildConfigWrapper : ConsentStatus,
    private val systemInfoWrapper: BuildInfo,
    private val translator: Translator,
    private val resources: Resources
) {

    fun buildRatingUrl(useStoreUrl: Boolean, myChiffre: String?): String {
        return if (useStoreUrl) {
            val marketUrl = "https://play.google.com/store/apps/details?id=${buildConfigWrapper.code}"
            marketUrl
        } else {
            val subject = translator.getTranslation(StringResourceIds.retryText)
            val email = translator.getTranslation(StringResourceIds.errorText)

            // String.format writes a null chiffre as the text "null", so the body line is still
            // present.
            var body = String.format("%s: %s\n", resources.getString(StringResourceIds.titleText), myChiffre)
            val androidVersion = systemInfoWrapper.getRelease()
            body += "Device: ${systemInfoWrapper.getModel()} ${systemInfoWrapper.getId()}\n"
            // An empty release string falls back to the fixed text "Android 1.0" rather than
            // leaving the version blank.
            body += if (androidVersion.isNotEmpty()) "OS Version: Android $androidVersion\n" else "OS Version: Android 1.0\n"
            body += "App Version: ${buildConfigWrapper.label}\n\n\n"

            "mailto:" + email + "?subject=" + subject + "&body=" + body
        }
    }
}
