/*
 * Writes and reads a ValueCompensationAction in a Bundle under one fixed argument key, so the
 * posting and receiving sides agree on the format.
 */
package app.network2

import android.os.Build
import android.os.Bundle
import bundle.BundleFactory

/**
 * Utility class to parse results from a value compensation decision.
 */
class ValueCompensationResultUtil constructor(
    private val bundleProvider: BundleFactory
) {

    /**
     * The value compensation actions.
     */
    enum class ValueCompensationAction {
        POSITIVE_ACTION,
        NEGATIVE_ACTION
    }

    /**
     * Public so the sender and the listener use the same fragment-result key.
     */
    val requestKey = "value.compensation.result.request"

    private val actionArg = "value.compensation.result.arg"

    fun createBundle(action: ValueCompensationAction): Bundle =
        bundleProvider.emptyBundle().apply {
            putSerializable(actionArg, action)
        }

    /**
     * API 33 and later use the typed getSerializable overload; older versions cast, so a missing
     * or differently typed value yields null.
     */
    fun getAction(bundle: Bundle): ValueCompensationAction? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(actionArg, ValueCompensationAction::class.java)
        } else {
            bundle.getSerializable(actionArg) as? ValueCompensationAction
        }
}
