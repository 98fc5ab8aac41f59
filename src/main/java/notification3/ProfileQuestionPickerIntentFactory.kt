package notification3

import android.app.PendingIntent
import android.content.Context
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs

/**
 * Factory for creating PendingIntents to the profile question picker.
 */
interface ProfileQuestionPickerIntentFactory {

    /**
     * Creates a PendingIntent to navigate to the profile question picker.
     *
     * @param context The context used to create the PendingIntent.
     * @param navigationArgs Arguments needed to navigate to the question picker.
     * @return PendingIntent for launching profile question picker.
     */
    fun createPendingIntent(
        context: Context,
        navigationArgs: ProfileQuestionPickerNavigationArgs
    ): PendingIntent
}
