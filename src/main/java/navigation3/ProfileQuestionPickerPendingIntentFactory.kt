/*
 * Builds a PendingIntent that opens the profile question picker through a navigation deep link
 * into the given activity class. The navigation args are wrapped in the fragment's args bundle.
 */
package navigation3

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import app.dorsano.aboutme.ProfileQuestionPickerFragmentArgs
import app.resources.ids9.ViewIds
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import deeplinkbuilder.NavDeepLinkBuilderFactory
import notification3.ProfileQuestionPickerIntentFactory

class ProfileQuestionPickerPendingIntentFactory internal constructor(
    private val navDeepLinkBuilderProvider: NavDeepLinkBuilderFactory,
    private val mainActivityClass: Class<out Activity>,
    private val requestCode: Int
): ProfileQuestionPickerIntentFactory {
    override fun createPendingIntent(
        context: Context,
        args: ProfileQuestionPickerNavigationArgs
    ): PendingIntent? = navDeepLinkBuilderProvider.createNavDeepLinkBuilder(context).apply {
        setArguments(ProfileQuestionPickerFragmentArgs(args).toBundle())
        // Every intent from one factory instance shares this request code, which the system uses
        // when deciding whether two PendingIntents are the same.
        setRequestCode(requestCode)
        setDestination(ViewIds.viewRes)
        setDeepLinkClass(mainActivityClass)
    }.build()
}
