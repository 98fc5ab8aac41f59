/*
 * Packs the outcome of a suggestion submit into a result Bundle and reads it back, using one
 * shared key.
 */
package app.lifestyle.suggestion

import android.os.Bundle
import bundle.BundleFactory

class LifestyleSuggestionSubmitResult(
    private val bundleProvider: BundleFactory,
) {

    fun createResultBundle(submitSuccess: Boolean): Bundle = bundleProvider.emptyBundle()
        .apply { putBoolean(RESULT_ARG_NAME, submitSuccess) }

    /**
     * A bundle without the key reads as false, so a missing result looks the same as a failed
     * submit.
     */
    fun getResult(bundle: Bundle): Boolean = bundle.getBoolean(RESULT_ARG_NAME, false)

    companion object {
        private const val RESULT_ARG_NAME = "suggestion.submit.result.arg"
    }

    /**
     * Both the sending and the receiving fragment must use this key for a result to be delivered.
     */
    val requestKey = "suggestion.submit.fragment.request"
}
