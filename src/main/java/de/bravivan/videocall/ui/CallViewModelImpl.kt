package de.bravivan.videocall.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.core.models.Result
import de.bravivan.messenger.videocall.domain.CipherNameToEncryptionModeMapper
import de.bravivan.videocall.domain.model.CallState
import de.bravivan.videocall.domain.model.RtcChannelInformation
import de.bravivan.videocall.domain.usecase.GetRtcChannelInformationUseCase
import engine.EngineEventListener
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.internal.EncryptionConfig
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import og.VideoCallLoginUseCase
import rtc.RtcEngineProvider
import rtm.RtmClient

/**
 * An outgoing video call: signs in to the signalling service, gets the call's channel from the
 * server, invites the callee to it through the signalling service and, once the callee accepts,
 * joins the channel with the video engine. The callee's video is then shown full size and the own
 * one in the corner. A callee who is offline (the invitation fails) or refuses is not available; a
 * failed channel request, an invitation that can't be sent, a channel that can't be joined or an
 * engine error is an error. The call ends when either side hangs up; the screen is then closed.
 */
class CallViewModelImpl(
    private val videoCallLoginUseCase: VideoCallLoginUseCase,
    private val getRtcChannelInformationUseCase: GetRtcChannelInformationUseCase,
    private val rtmClientProvider: RtmClient,
    private val rtcEngineProvider: RtcEngineProvider,
    private val engineEventListener: EngineEventListener,
    private val cipherNameToEncryptionModeMapper: CipherNameToEncryptionModeMapper,
    private val ioDispatcher: CoroutineDispatcher
) : CallViewModel() {

    private val bigPreview = MutableLiveData<CallViewModel.VideoStream?>()
    private val smallPreview = MutableLiveData<CallViewModel.VideoStream?>()
    private val state = MutableLiveData<CallState?>()

    override val bigPreviewStream: LiveData<CallViewModel.VideoStream?> = bigPreview
    override val smallPreviewStream: LiveData<CallViewModel.VideoStream?> = smallPreview
    override val callState: LiveData<CallState?> = state

    private var callEventListener: CallEventListener? = null
    private var setUp: Job? = null

    @Volatile
    private var channel: RtcChannelInformation? = null

    @Volatile
    private var invitation: LocalInvitation? = null

    @Volatile
    private var joined = false

    @Volatile
    private var ended = false

    private val invitationEvents = object : RtmCallEventListener {
        override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) = Unit

        override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String?) {
            synchronized(this@CallViewModelImpl) {
                if (settle(localInvitation, CallState.ESTABLISHED)) channel?.let { joinChannel(it) }
            }
        }

        override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String?) {
            settle(localInvitation, CallState.CALLEE_NOT_AVAILABLE)
        }

        override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) = Unit

        override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
            settle(localInvitation, CallState.CALLEE_NOT_AVAILABLE)
        }

        override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) = Unit
        override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) = Unit
        override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) = Unit
        override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) = Unit
        override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) = Unit
    }

    private val engineEvents = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            bigPreview.postValue(CallViewModel.VideoStream(uid, CallViewModel.VideoStreamSource.REMOTE))
            smallPreview.postValue(CallViewModel.VideoStream(LOCAL_UID, CallViewModel.VideoStreamSource.LOCAL))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            viewModelScope.launch { endCall() }
        }

        override fun onError(err: Int) {
            state.postValue(CallState.ERROR)
        }
    }

    override fun setCallEventListener(listener: CallEventListener) {
        callEventListener = listener
    }

    override fun startCall(calleeContact: VideocallContact?) {
        if (calleeContact == null) {
            state.value = CallState.ERROR
            return
        }
        state.value = CallState.ESTABLISHING
        bigPreview.value = CallViewModel.VideoStream(LOCAL_UID, CallViewModel.VideoStreamSource.LOCAL)
        engineEventListener.addRtcEventHandler(engineEvents)
        engineEventListener.addCallEventListener(invitationEvents)
        setUp = viewModelScope.launch {
            withContext(ioDispatcher) { videoCallLoginUseCase() }
            when (val result = getRtcChannelInformationUseCase(calleeContact.partnerChiffre)) {
                is Result.Error -> state.value = CallState.ERROR
                is Result.Success -> invite(result.data)
            }
        }
    }

    private fun invite(channelInformation: RtcChannelInformation) {
        if (ended) return
        channel = channelInformation
        val client = rtmClientProvider.get()
        val localInvitation = client.createLocalInvitation(channelInformation.agoraPartnerId, channelInformation.channelName)
        if (localInvitation == null) {
            state.value = CallState.ERROR
            return
        }
        invitation = localInvitation
        client.sendLocalInvitation(localInvitation, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) = Unit

            override fun onFailure(errorInfo: ErrorInfo) {
                settle(localInvitation, CallState.ERROR)
            }
        })
    }

    /** Ends the invitation still out with the state it ended in; false for an invitation no longer out. */
    private fun settle(localInvitation: LocalInvitation, outcome: CallState): Boolean {
        if (localInvitation !== invitation) return false
        invitation = null
        state.postValue(outcome)
        return true
    }

    private fun joinChannel(channelInformation: RtcChannelInformation) {
        val encryption = EncryptionConfig().apply {
            encryptionMode = cipherNameToEncryptionModeMapper.map(channelInformation.cipherName)
            encryptionKey = channelInformation.sharedSecret
        }
        joined = rtcEngineProvider.get().joinChannel(
            channelInformation.token,
            channelInformation.channelName,
            channelInformation.agoraUserId.toIntOrNull() ?: 0,
            encryption
        )
        if (!joined) {
            state.postValue(CallState.ERROR)
        }
    }

    /** Hangs up: the invitation is taken back, the channel left, and the screen closed. */
    override fun endCall() {
        hangUp()
        state.value = CallState.CANCELLED
        callEventListener?.finish()
    }

    override fun onFinish() {
        hangUp()
        callEventListener = null
    }

    @Synchronized
    private fun hangUp() {
        if (ended) return
        ended = true
        setUp?.cancel()
        engineEventListener.removeCallEventListener(invitationEvents)
        engineEventListener.removeRtcEventHandler(engineEvents)
        invitation?.let { rtmClientProvider.get().cancelLocalInvitation(it) }
        invitation = null
        if (joined) {
            rtcEngineProvider.get().leaveChannel()
            joined = false
        }
    }

    private companion object {
        /** The engine's user id of the own video. */
        const val LOCAL_UID = 0
    }
}
