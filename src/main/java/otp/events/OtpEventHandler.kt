/*
 * Turns OTP screen side effects into Android actions. It can close the screen through
 * ScreenClosure, open the translated help address in a browser, or show a debug prefill code in a
 * toast. Each action runs against the activity passed at construction.
 */
package otp.events

import android.app.Activity
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.translation.domain.Translator
import app.toast.ToastFactory
import translation.TranslationKey

class OtpEventHandler(
    private val activity: Activity,
    private val webBrowserLauncher: ContextStringCallback,
    private val translator: Translator,
    private val screenClosure: ScreenClosure,
    private val toastFactory: ToastFactory
) {
    fun navigate(event: OtpSideEffect) = when (event) {
        is OtpSideEffect.CloseScreenEvent -> closeScreen()
        is OtpSideEffect.OpenHelpEffect -> openTranslatedLink()
        is OtpSideEffect.DebugPrefillEffect -> showOtpToast(event.code)
    }

    private fun closeScreen() {
        screenClosure.close()
    }

    private fun openTranslatedLink() {
        // The address comes from the translator, so the help link follows the current translation.
        val helpAdress = translator.getTranslation(TranslationKey.HelpAdress)
        openWebBrowser(helpAdress)
    }

    private fun openWebBrowser(url: String) {
        webBrowserLauncher(url, activity)
    }

    private fun showOtpToast(otpCode: String) {
        val message = String.format("OTP CODE: %s", otpCode)
        toastFactory.makeToast(activity, message, 1).show()
    }
}
