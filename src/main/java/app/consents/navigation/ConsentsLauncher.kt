/*
 * Opens the consents screen by starting ConsentsActivity from whatever context the caller passes,
 * behind the core launcher interface.
 */
package app.consents.navigation

import android.content.Context
import android.content.Intent
import consents.ConsentsLauncher as CoreConsentsLauncher
import de.bravivan.impl.consents.view.activity.ConsentsActivity

internal class ConsentsLauncher : CoreConsentsLauncher {

    override fun show(context: Context) {
        val intent = Intent(context, ConsentsActivity::class.java)
        context.startActivity(intent)
    }
}
