// Stands in for com.usercentrics.sdk.UsercentricsBanner, the consent banner view of the
// Usercentrics consent SDK (not served by the registry). The app builds it from a context and
// its banner settings (the app's own settings type, kept as given) and shows its first layer
// (accept all / deny all / more) or its second layer (one choice per service). The choices are
// stored through the set-up Usercentrics SDK; without a set-up SDK nothing is shown and the
// callback gets null, as when the user leaves the banner without deciding.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import com.usercentrics.sdk.ui.PredefinedUIResponse

/** The consent banner for one screen, styled by the settings it was built with. */
class UsercentricsBanner(
    val context: Context,
    val settings: Any? = null
) {
    private var dialog: AlertDialog? = null

    /** Shows the short layer: accept all, deny all, or on to the second layer. */
    fun showFirstLayer(callback: (PredefinedUIResponse?) -> Unit) {
        val sdk = sdkOrNull() ?: return callback(null)
        show(
            AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setPositiveButton(ACCEPT_ALL) { _, _ -> callback(response(sdk.acceptAll(), UsercentricsUserInteraction.ACCEPT_ALL)) }
                .setNegativeButton(DENY_ALL) { _, _ -> callback(response(sdk.denyAll(), UsercentricsUserInteraction.DENY_ALL)) }
                .setNeutralButton(MORE) { _, _ -> showSecondLayer(callback) }
                .setOnCancelListener { callback(null) }
        )
    }

    /** Shows the detailed layer: one switch per known service, saved as the user's choice. */
    fun showSecondLayer(callback: (PredefinedUIResponse?) -> Unit) {
        val sdk = sdkOrNull() ?: return callback(null)
        val consents = sdk.getConsents()
        val checked = BooleanArray(consents.size) { consents[it].status }
        show(
            AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setMultiChoiceItems(consents.map { it.dataProcessor }.toTypedArray(), checked) { _, which, isChecked ->
                    checked[which] = isChecked
                }
                .setPositiveButton(SAVE) { _, _ ->
                    val decisions = consents.mapIndexed { index, consent -> UserDecision(consent.templateId, checked[index]) }
                    callback(response(sdk.saveDecisions(decisions), UsercentricsUserInteraction.GRANULAR))
                }
                .setNegativeButton(DENY_ALL) { _, _ -> callback(response(sdk.denyAll(), UsercentricsUserInteraction.DENY_ALL)) }
                .setNeutralButton(ACCEPT_ALL) { _, _ -> callback(response(sdk.acceptAll(), UsercentricsUserInteraction.ACCEPT_ALL)) }
                .setOnCancelListener { callback(null) }
        )
    }

    /** Closes the banner without an answer. */
    fun dismiss() {
        dialog?.setOnCancelListener(null)
        dialog?.dismiss()
        dialog = null
    }

    private fun show(builder: AlertDialog.Builder) {
        dismiss()
        dialog = builder.create().also { it.show() }
    }

    private fun sdkOrNull(): UsercentricsSDK? =
        try {
            Usercentrics.instance
        } catch (e: IllegalStateException) {
            null
        }

    // Without the consent backend there is no controller id; the answer carries an empty one.
    private fun response(consents: List<UsercentricsServiceConsent>, interaction: UsercentricsUserInteraction) =
        PredefinedUIResponse(interaction, consents, controllerId = "")

    private companion object {
        const val TITLE = "Privacy settings"
        const val MESSAGE = "We use services to run and improve the app. Choose which ones may process your data."
        const val ACCEPT_ALL = "Accept all"
        const val DENY_ALL = "Deny all"
        const val MORE = "More"
        const val SAVE = "Save"
    }
}
