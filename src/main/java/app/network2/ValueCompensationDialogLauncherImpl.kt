/*
 * Bridges a dialog's two button callbacks into the FragmentManager fragment-result channel. Each
 * choice is wrapped into a Bundle by ValueCompensationResultUtil and posted under that util's
 * requestKey, so a listener registered on the same FragmentManager with the same key can read it
 * back with getAction.
 */
package app.network2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.network2.ValueCompensationResultUtil.ValueCompensationAction
import authentication.errordialog.ValueCompensationDialog

/**
 * Displays the [ValueCompensationDialog] and posts the chosen action as a fragment result.
 */
class ValueCompensationDialogLauncherImpl constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val unconfirmedValueCompensationLoginResponseHandler: ValueCompensationDialog,
    private val valueCompensationResultUtil: ValueCompensationResultUtil
) : ValueCompensationDialogLauncher {

    private fun createResultBundle(action: ValueCompensationAction): Bundle = valueCompensationResultUtil.createBundle(action)

    override fun showValueCompensationDialog() {
        // OK posts POSITIVE_ACTION and cancel posts NEGATIVE_ACTION; both use one key, so the
        // listener tells them apart only by the action stored in the bundle.
        unconfirmedValueCompensationLoginResponseHandler.showDialog(
            context = context,
            onOkAction = {
                val positiveActionBundle = createResultBundle(ValueCompensationAction.POSITIVE_ACTION)

                fragmentManager.setFragmentResult(valueCompensationResultUtil.requestKey, positiveActionBundle)
            },
            onCancelAction = {
                val negativeActionBundle = createResultBundle(ValueCompensationAction.NEGATIVE_ACTION)

                fragmentManager.setFragmentResult(valueCompensationResultUtil.requestKey, negativeActionBundle)
            }
        )
    }
}
