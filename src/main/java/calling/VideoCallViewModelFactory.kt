package calling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.messenger.videocall.domain.CipherNameToEncryptionModeMapper
import de.bravivan.videocall.domain.usecase.GetRtcChannelInformationUseCase
import de.bravivan.videocall.ui.CallViewModel
import de.bravivan.videocall.ui.CallViewModelImpl
import engine.EngineEventListener
import kotlinx.coroutines.CoroutineDispatcher
import og.VideoCallLoginUseCase
import rtc.RtcEngineProvider
import rtm.RtmClient

/**
 * Builds the video call screen's view model (CallViewModel) with the call's collaborators.
 */
class VideoCallViewModelFactory(
    private val videoCallLoginUseCase: VideoCallLoginUseCase,
    private val getRtcChannelInformationUseCase: GetRtcChannelInformationUseCase,
    private val rtmClientProvider: RtmClient,
    private val rtcEngineProvider: RtcEngineProvider,
    private val engineEventListener: EngineEventListener,
    private val cipherNameToEncryptionModeMapper: CipherNameToEncryptionModeMapper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact CallViewModel class matches; asking for CallViewModelImpl or any other
        // class ends in the exception.
        if (modelClass == CallViewModel::class.java) {
            // The check above makes T CallViewModel, which is what the unchecked cast relies on.
            @Suppress("UNCHECKED_CAST")
            return CallViewModelImpl(
                videoCallLoginUseCase,
                getRtcChannelInformationUseCase,
                rtmClientProvider,
                rtcEngineProvider,
                engineEventListener,
                cipherNameToEncryptionModeMapper,
                ioDispatcher
            ) as T
        }
        // Any other class is an error rather than a fallback.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
