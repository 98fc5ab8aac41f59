/*
 * Runs a video call screen: it injects its collaborators from the application, binds a
 * CallViewModel and asks for call permissions. When the permission result arrives and the
 * permissions are held, it configures the RTC engine, adds a local surface and starts the call
 * with the callee taken from the launching intent. Call state changes drive the ringtone, a tagged
 * overlay fragment and the error dialogs. The view model's big and small preview streams are each
 * drawn into their own FrameLayout as a new surface view bound to local or remote video. Both
 * video canvases are cleared on destroy.
 */
package de.bravivan.videocall.ui

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import calling.RingtonePlayer
import calling.VideoCallViewModelFactory
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.videocall.domain.model.CallState
import de.bravivan.videocall.domain.model.SoundFile
import dialogs.CalleeNotAvailableDialogFactory
import dialogs.InternalServerErrorDialogFactory
import dialogs.VideoCallPermissionDeniedDialogFactory
import devicesettings.DeviceSettingsIntentFactory
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import javax.inject.Inject
import rtc.RtcEngineProvider
import rtc.VideoEngineFactory
import callbinding.CallActivityBinding
import injection.CallComponentProvider
import permission.VideoCallPermissionService
import videocall.R

/**
 * Registers itself as the view model's call event listener in onCreate.
 */
class CallActivity : AppCompatActivity(), CallViewModel.CallEventListener {

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var ringtonePlayer: RingtonePlayer

    @Inject
    lateinit var videoCallViewModelFactory: VideoCallViewModelFactory

    @Inject
    lateinit var videoCallPermissionService: VideoCallPermissionService

    @Inject
    lateinit var videoCallPermissionDeniedDialogFactory: VideoCallPermissionDeniedDialogFactory

    @Inject
    lateinit var deviceSettingsIntentFactory: DeviceSettingsIntentFactory

    @Inject
    lateinit var internalServerErrorDialogFactory: InternalServerErrorDialogFactory

    @Inject
    lateinit var calleeNotAvailableDialogFactory: CalleeNotAvailableDialogFactory

    @Inject
    lateinit var rtcEngineProvider: RtcEngineProvider

    @Inject
    lateinit var videoEngineFactory: VideoEngineFactory

    private lateinit var viewModel: CallViewModel
    private lateinit var binding: CallActivityBinding

    /**
     * The view model is told only after the platform finish runs; if finish were called before
     * onCreate assigned viewModel, the lateinit access would throw.
     */
    override fun finish() {
        super.finish()
        viewModel.onFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hosting application must implement CallComponentProvider, otherwise creation fails
        // with an IllegalStateException that names the application class, the interface and this
        // activity.
        val module = application as? CallComponentProvider
            ?: throw IllegalStateException("${application::class.java.simpleName} does not implement ${CallComponentProvider::class.java.simpleName} required by ${CallActivity::class.java.simpleName}")

        // Must run before anything below, since every @Inject field stays uninitialised until
        // then.
        module.provideCallComponent().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)
        viewModel = videoCallViewModelFactory.create(CallViewModel::class.java)
        viewModel.setCallEventListener(this)
        binding.setViewModel(viewModel)
        // The outcome arrives later through onRequestPermissionsResult, which is where the call is
        // actually started.
        videoCallPermissionService.requestPermissionsIfNeeded(this)

        // Observers are tied to this activity's lifecycle; null stream values are ignored by the
        // show methods.
        viewModel.bigPreviewStream.observe(this) { showBigPreview(it) }
        viewModel.callState.observe(this) { onCallStateChanged(it) }
        viewModel.smallPreviewStream.observe(this) { showSmallPreview(it) }

        // Back presses end the call through the view model instead of using the default back
        // handling.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.endCall()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null detaches the local and remote canvases from the shared engine when the
        // activity is destroyed.
        rtcEngineProvider.get().apply {
            setupLocalVideo(null)
            setupRemoteVideo(null)
        }
    }

    /**
     * A null state or any state not listed, such as a connected call, stops the ringtone and
     * removes the overlay.
     */
    private fun onCallStateChanged(state: CallState?) {
        when (state) {
            CallState.ESTABLISHING -> playEstablishingCall()
            CallState.CALLEE_NOT_AVAILABLE -> showCalleeNotAvailableDialog()
            CallState.ERROR -> showInternalServerErrorDialog()
            else -> stopRingingAndHideOverlay()
        }
    }

    private fun onCalleeNotAvailableConfirmed() {
        viewModel.endCall()
    }

    private fun onInternalServerErrorConfirmed() {
        viewModel.endCall()
    }

    private fun showInternalServerErrorDialog() {
        internalServerErrorDialogFactory.create(this) { _: DialogInterface, _: Int ->
            onInternalServerErrorConfirmed()
        }.show()
    }

    private fun showCalleeNotAvailableDialog() {
        calleeNotAvailableDialogFactory.create(context = this) { _: DialogInterface, _: Int ->
            onCalleeNotAvailableConfirmed()
        }.show()
    }

    private fun playEstablishingCall() {
        ringtonePlayer.play(SoundFile.ESTABLISHING_CALL, streamRingtone = true)
        showOverlayFragment()
    }

    private fun showOverlayFragment() {
        // Uses replace with a fixed tag, so a repeated ESTABLISHING state swaps the overlay
        // instead of stacking a second one, and removeOverlayFragment can find it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, OverlayFragment.newInstance(), OVERLAY_FRAGMENT_TAG)
            .commit()
    }

    private fun stopRingingAndHideOverlay() {
        ringtonePlayer.stop()
        removeOverlayFragment()
    }

    private fun removeOverlayFragment() {
        // If no overlay is present, nothing happens; commitAllowingStateLoss lets the removal go
        // through even after the activity state has been saved.
        supportFragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG)
            ?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only this request code is handled, and the decision rests on hasPermission rather
            // than on grantResults.
            REQUEST_CODE_ASK_PERMISSIONS -> when {
                videoCallPermissionService.hasPermission(this) -> startVideoCall()
                else -> showPermissionDeniedDialog()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showPermissionDeniedDialog() {
        videoCallPermissionDeniedDialogFactory.create(
            context = this,
            onPositiveClicked = { _: DialogInterface, _: Int ->
                onPermissionSettingsClicked()
            },
            onNegativeClicked = { _: DialogInterface, _: Int ->
                onPermissionDialogCancelled()
            }
        ).show()
    }

    private fun onPermissionSettingsClicked() {
        // Opens the device settings and ends the call, so the user must start a new call after
        // granting permissions.
        startActivity(deviceSettingsIntentFactory.createIntent())
        viewModel.endCall()
    }

    private fun onPermissionDialogCancelled() {
        viewModel.endCall()
    }

    private fun startVideoCall() {
        setupVideoEngine()

        // A missing extra, or one of another type, gives null to startCall.
        val calleeContact = intent.getSerializableExtra(CALLEE_CONTACT_EXTRA) as? VideocallContact
        viewModel.startCall(calleeContact)
    }

    /**
     * The encoder is configured before the first surface is attached.
     */
    private fun setupVideoEngine() {
        configureVideoEncoder()
        attachLocalPreview()
    }

    private fun configureVideoEncoder() {
        // Asks for 640x480 at 15 fps in fixed portrait orientation.
        rtcEngineProvider.get().setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    private fun attachLocalPreview() {
        // This surface stays in the big container until the first big stream arrives, because
        // renderPreview clears the container.
        val view = rtcEngineProvider.get().createSurfaceView(this)
        binding.bigPreviewLayout.addView(view)
    }

    private fun showBigPreview(videoStream: CallViewModel.VideoStream?) {
        videoStream?.let { stream -> renderPreview(binding.bigPreviewLayout, stream) }
    }

    private fun showSmallPreview(videoStream: CallViewModel.VideoStream?) {
        videoStream?.let { stream -> renderPreview(binding.smallPreviewLayout, stream) }
    }

    private fun renderPreview(
        container: FrameLayout,
        videoStream: CallViewModel.VideoStream
    ) {
        // Clearing the container first keeps at most one surface in each container, for example
        // when the stream swaps between the big and small views.
        if (container.childCount != 0) {
            container.removeAllViews()
        }

        // Render mode 1 crops the video to fill the surface
        if (videoStream.source == CallViewModel.VideoStreamSource.LOCAL) {
            // Local streams are bound with setupLocalVideo and every other source with
            // setupRemoteVideo, each on a new surface with the stream's uid.
            rtcEngineProvider.get().createSurfaceView(this).apply {
                rtcEngineProvider.get().setupLocalVideo(
                    VideoCanvas(
                        this,
                        1,
                        videoStream.uid
                    )
                )
                container.addView(this)
            }
        } else {
            rtcEngineProvider.get().createSurfaceView(this).apply {
                rtcEngineProvider.get().setupRemoteVideo(
                    VideoCanvas(
                        this,
                        1,
                        videoStream.uid
                    )
                )
                container.addView(this)
            }
        }
    }

    companion object {
        private const val OVERLAY_FRAGMENT_TAG = "overlay_fragment"
        /**
         * onRequestPermissionsResult acts only on results that carry this code.
         */
        private const val REQUEST_CODE_ASK_PERMISSIONS = 10000
        /**
         * Key of the intent extra that startVideoCall reads as the VideocallContact to call.
         */
        private const val CALLEE_CONTACT_EXTRA = "callee_contact"
    }
}
