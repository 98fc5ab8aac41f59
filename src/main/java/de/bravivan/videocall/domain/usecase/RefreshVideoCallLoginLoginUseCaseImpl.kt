/*
 * Login refresh use case: it clears the stored signaling information, then asks the login service
 * to refresh.
 */
package de.bravivan.videocall.domain.usecase

import oc0.SignalingInformationRepository
import og.VideoCallLoginService
import og.VideoCallLoginUseCase

class RefreshVideoCallLoginLoginUseCaseImpl(
    private val signalingInformationRepository: SignalingInformationRepository,
    private val videoCallLoginService: VideoCallLoginService
) : VideoCallLoginUseCase {

    override operator fun invoke() {
        // Clearing runs first, so the refresh starts with no stored signaling data.
        signalingInformationRepository.clearSignalingInformation()
        videoCallLoginService.refreshLogin()
    }
}
