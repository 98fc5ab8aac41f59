/*
 * Maps picker events to dialog actions. Dismiss closes the dialog. OpenAboutMes sends an intent
 * from the profile question picker factory and then closes the dialog. Factory.create supplies the
 * dialog and context for each instance, and its implementer supplies the intent factory.
 */
package app.fragments.di

import android.content.Context
import androidx.fragment.app.DialogFragment
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import notification3.ProfileQuestionPickerIntentFactory

class PickerEventHandler(
    private val context: Context,
    private val dialogFragment: DialogFragment,
    private val profileQuestionPickerDeeplinkFactory: ProfileQuestionPickerIntentFactory,
) {
    interface Factory {
        fun create(dialogFragment: DialogFragment, context: Context): PickerEventHandler
    }

    fun handleEvent(event: PickerEvent) {
        when (event) {
            PickerEvent.Dismiss -> dismissDialog()
            PickerEvent.OpenAboutMes -> openQuestionAboutMePicker()
        }
    }

    private fun openQuestionAboutMePicker() {
        // Passes an empty list as the picker's navigation args.
        profileQuestionPickerDeeplinkFactory.createPendingIntent(context, ProfileQuestionPickerNavigationArgs(emptyList())).send()
        dismissDialog()
    }

    private fun dismissDialog() {
        dialogFragment.dismiss()
    }
}
