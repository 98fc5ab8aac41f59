/*
 * Turns the result of loading a SeldeTia profile into messaging toolbar UI state. map passes a
 * successful result on to mapProfile and returns the empty state for any other result. mapProfile
 * also falls back to the empty state when the profile's chiffre is empty. Otherwise it asks the
 * OnlineStatusFactory for status text and visibility, built from the online flag and the last
 * login.
 */
package messaging

import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import de.bravivan.partner.seldetia.domain.model.SeldeTia
import app.messaging.teaser.OnlineStatusFactory

class MessagingToolbarUiStateMapper(
    private val onlineStatusBuilder: OnlineStatusFactory
) {
    private fun mapProfile(profile: SeldeTia): MessagingToolbarUiState{
        if(profile.chiffre.isEmpty()){
            return createEmptyState()
        }

        val onlineStatus = onlineStatusBuilder.createOnlineStatus(
            profile.isOnline,
            profile.lastLogin,
        )

        return MessagingToolbarUiState(
            displayName = profile.displayName,
            imageUrl = profile.squaredPictureURL,
            onlineStatus = onlineStatus.onlineStatusText,
            onlineStatusVisible = onlineStatus.isVisible,
            unlockFrameVisible = profile.isUnlockedByMe
        )
    }

    fun map(useCaseResult: GetSeldeTiaUseCase.Result): MessagingToolbarUiState {
        if(useCaseResult is GetSeldeTiaUseCase.Result.Success){
            return mapProfile(useCaseResult.seldeTia)
        }else{
            return createEmptyState()
        }
    }

    /**
     * Shared fallback with empty strings and every visibility flag false.
     */
    fun createEmptyState() = MessagingToolbarUiState(
        displayName = "",
        imageUrl = "",
        onlineStatus = "",
        onlineStatusVisible = false,
        unlockFrameVisible = false
    )
}
