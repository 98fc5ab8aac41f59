/*
 * Resets the session toggle cache after logout, so session-stable toggles can take fresh values
 * afterwards.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.logout.domain.listener.PostLogoutListener

class ResetToggleSessionUseCaseImpl(private val toggleSessionRepository: ToggleSessionRepository) :
    PostLogoutListener {
    override fun onPostLogout() {
        toggleSessionRepository.reset()
    }
}
