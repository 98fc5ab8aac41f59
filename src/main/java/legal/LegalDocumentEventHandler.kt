/*
 * Contract for reacting to navigation events from the login credentials info dialog.
 */
package legal

import de.bravivan.messenger.app.login.remember.view.model.LoginCredentialsInfoNavigationEvent

interface LegalDocumentEventHandler {
    fun handle(event: LoginCredentialsInfoNavigationEvent)
}
