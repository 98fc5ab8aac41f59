/*
 * Drives a questionnaire WebView: it tracks main-frame load errors, forwards navigation and page
 * events to a callback, and injects system bar insets into loaded pages as CSS variables. Error
 * state is kept in hasLoadError. onPageStarted clears it, onReceivedError sets it for main-frame
 * failures, and onPageFinished reads it to choose between tracking a loading error and normal page
 * handling. The callback is held weakly, so each callback call is skipped once the callback has
 * been collected.
 */
package questionnaire.webview2

import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.android.ext.getSystemBarInsets
import app.util.coalesce
import app.util.containsAnyOf
import app.util.toBooleanOrFalse
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireErrorTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireLoadingErrorTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireWebViewIllegalStateTrackingEvent
import java.lang.ref.WeakReference

class QuestionnaireWebViewClient(
    private val trackEvent: TrackEventUseCase,
    questionnaireWebViewClientCallback: QuestionnaireWebViewClientCallback
) : WebViewClient() {

    private var hasLoadError = false
    /**
     * The weak reference keeps this client, which the WebView retains, from keeping the callback's
     * owner alive.
     */
    private val callbackRef: WeakReference<QuestionnaireWebViewClientCallback> = WeakReference(questionnaireWebViewClientCallback)

    override fun onPageFinished(view: WebView?, url: String?) {
        callbackRef.get()?.hideLoadingIndicator()

        // A null view or null url is tracked as a loading failure even when no error was recorded.
        if (hasLoadError || view == null || url == null) {
            trackEvent(QuestionnaireLoadingErrorTrackingEvent)
        }

        if (!hasLoadError) {
            val uri = url?.let { Uri.parse(it) }
            callbackRef.get()?.onPathChanged(uri?.path)
            view?.let { applyInsets(it) }
            super.onPageFinished(view, url)
        }

        // This check runs whether or not an error occurred. For example, a finished url containing
        // /registration/persondata still triggers onRegistrationPage.
        if (url?.containsAnyOf(setOf(REGISTRATION_QUESTIONNAIRE_URL, REGISTRATION_PAYMENT_URL)).toBooleanOrFalse()
                || url?.contains(REGISTRATION_PERSON_DATA_URL).toBooleanOrFalse()
        ) {
            callbackRef.get()?.onRegistrationPage()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        setErrorState(error = false)
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource failures are ignored, and only main-frame errors switch to the error screen.
        if (request?.isForMainFrame == true && error != null) {
            handleError(error.errorCode)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return try {
            // Every request that has a url is handed to the callback and reported as handled, so
            // the WebView does not load it itself. A missing request or url returns false, and the
            // WebView then loads normally.
            return request?.url?.let {
                callbackRef.get()?.onUrlNavigation(it.toString())
                true
            }.toBooleanOrFalse()
        } catch (ex: IllegalStateException) {
            trackEvent(QuestionnaireWebViewIllegalStateTrackingEvent)
            false
        }
    }

    // Exposes the system bar insets to the page as CSS variables.
    private fun applyInsets(view: WebView) {
        val systemBarInsets = view.getSystemBarInsets()
        // getSystemBarInsets can yield null, and in that case the fallback dp constants are the
        // values passed to coalesce.
        val bottomInset = coalesce(systemBarInsets?.bottom, FALLBACK_BOTTOM_INSET_DP)
        val topInset = coalesce(systemBarInsets?.top, FALLBACK_TOP_INSET_DP)

        val topInsetPx = topInset.dpToPx(view.context.resources.displayMetrics)
        val footerInsetPx = bottomInset.dpToPx(view.context.resources.displayMetrics)

        // Loading a javascript: url runs the script in the current page. The script appends a
        // style element that defines --Android-inset-top and --Android-inset-bottom on :root.
        view.loadUrl(
            (
                "javascript:(function() { \n" +
                    "        var node = document.createElement('style');\n" +
                    "        node.type = 'text/css';\n" +
                    "        node.innerHTML = ':root {\n" +
                    "            --Android-inset-top: ${topInsetPx}px;\n" +
                    "            --Android-inset-bottom: ${footerInsetPx}px;\n" +
                    "        }';\n" +
                    "        document.head.appendChild(node);\n" +
                    "    })()"
                ).trimIndent()
        )
    }

    private fun Int.dpToPx(displayMetrics: DisplayMetrics): Int =
        (this / (displayMetrics.densityDpi / 160f)).toInt()

    private fun trackError(errorCode: Int) {
        trackEvent(QuestionnaireErrorTrackingEvent(errorCode = errorCode.toString()))
    }

    private fun handleError(errorCode: Int) {
        trackError(errorCode)
        callbackRef.get()?.hideLoadingIndicator()
        setErrorState(error = true)
        callbackRef.get()?.showErrorScreen()
    }

    private fun setErrorState(error: Boolean) {
        hasLoadError = error
    }

    companion object {
        private const val FALLBACK_TOP_INSET_DP = 80
        private const val FALLBACK_BOTTOM_INSET_DP = 126
        private const val REGISTRATION_QUESTIONNAIRE_URL = "/registration/questionnaire/start"
        private const val REGISTRATION_PAYMENT_URL = "/payment/method/paypal"
        private const val REGISTRATION_PERSON_DATA_URL = "/registration/persondata"
    }
}
