/*
 * Runs the video call screen: it builds a Dagger component on the app's user-scope component,
 * injects its collaborators and binds a CallViewModel to the layout. It watches the view model's
 * call state to start or stop the establishing ringtone and overlay, or to show error dialogs
 * whose actions hang up. It also watches the big and small video streams and places renderer views
 * in two preview layouts. The call is accepted only after a permission result with request code
 * 10000. Then the encoder and local preview are set up and the callee from the intent extras goes
 * to the view model; onDestroy clears both local and remote canvases on the engine.
 */
package de.bravivan.messenger.videocall.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.caldevik.R
import databinding.CallActivityBinding
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.model.Contact
import de.bravivan.messenger.videocall.domain.RtcEngineProvider
import di.DaggerVideoCallComponents
import di.VideoCallViewModelFactory
import dialogfactory.CalleeNotAvailableDialogFactory
import dialogfactory.InternalServerErrorDialogFactory
import dialogfactory.VideoCallPermissionDeniedDialogFactory
import dialogs.SafeActionHelper
import engine.EngineEventListener
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import javax.inject.Inject
import logging.Logger
import overlay.OverlayFragment
import permission.VideoCallPermissionService
import ringtone.RingtonePlayer
import ringtone.RingtoneType
import safeaction.SafeAction
import settings.DeviceSettingsIntentFactory
import translation.Translator

class CallActivity : AppCompatActivity(), CallViewModel.CallSessionListener {

    @Inject
    lateinit var rtcEngineProvider: RtcEngineProvider

    @Inject
    lateinit var rtcEngineRegistry: EngineEventListener

    @Inject
    lateinit var ringtonePlayer: RingtonePlayer

    @Inject
    lateinit var videoCallPermissionService: VideoCallPermissionService

    @Inject
    lateinit var videoCallPermissionDeniedDialogFactory: VideoCallPermissionDeniedDialogFactory

    @Inject
    lateinit var deviceSettingsIntentFactory: DeviceSettingsIntentFactory

    @Inject
    lateinit var calleeNotAvailableDialogFactory: CalleeNotAvailableDialogFactory

    @Inject
    lateinit var internalServerErrorDialogFactory: InternalServerErrorDialogFactory

    @Inject
    lateinit var videoCallViewModelFactory: VideoCallViewModelFactory

    @Inject
    lateinit var callTracker: Translator

    private lateinit var viewModel: CallViewModel

    private lateinit var binding: CallActivityBinding

    /**
     * Finds the overlay by the tag that showOverlayFragment uses and returns quietly if there is
     * none. commitAllowingStateLoss lets the removal run without throwing even after the
     * activity's state has been saved.
     */
    private fun hideOverlayFragment() {
        val overlayFragment =
            supportFragmentManager.findFragmentByTag("overlay_fragment") ?: return
        supportFragmentManager.beginTransaction().remove(overlayFragment).commitAllowingStateLoss()
    }

    private fun setupVideo() {
        configureVideoEncoder()
        attachLocalPreview()
    }

    /**
     * Encodes 640x480 frames at 15 fps with the standard bitrate, in fixed portrait orientation.
     */
    private fun configureVideoEncoder() {
        val videoEncoderConfiguration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            VideoEncoderConfiguration.STANDARD_BITRATE,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        rtcEngineProvider.get().setVideoEncoderConfiguration(videoEncoderConfiguration)
    }

    /**
     * This view is temporary: renderVideoStream clears bigPreviewLayout as soon as a non-null big
     * stream arrives.
     */
    private fun attachLocalPreview() {
        val videoSurface = rtcEngineProvider.get().createRendererView(this)
        binding.bigPreviewLayout.addView(videoSurface)
    }

    /**
     * The dialog is built around a callback that hangs up through the view model and is handed to
     * SafeActionHelper together with this activity.
     */
    private fun showCalleeNotAvailableDialog() {
        with(calleeNotAvailableDialogFactory) {
            SafeActionHelper.run(this@CallActivity, create(object : SafeAction.Callback() {
                override fun onSafeAction() {
                    viewModel.hangUp()
                }
            }))
        }
    }

    private fun showInternalServerErrorDialog() {
        with(internalServerErrorDialogFactory) {
            SafeActionHelper.run(this@CallActivity, create(object : SafeAction.Callback() {
                override fun onSafeAction() {
                    viewModel.hangUp()
                }
            }))
        }
    }

    private fun showOverlayFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.overlay_container,
                OverlayFragment.newInstance(),
                "overlay_fragment"
            )
            .commit()
    }

    /**
     * Both outcomes end the call: confirming opens device settings and then hangs up, and
     * onSafeNever hangs up after its default handling.
     */
    private fun showPermissionDeniedDialog() {
        with(videoCallPermissionDeniedDialogFactory) {
            SafeActionHelper.run(
                this@CallActivity,
                create(object : SafeAction.Callback() {
                    override fun onSafeAction() {
                        val intent = deviceSettingsIntentFactory.create()
                        startActivity(intent)
                        viewModel.hangUp()
                    }

                    override fun onSafeNever() {
                        super.onSafeNever()
                        viewModel.hangUp()
                    }
                })
            )
        }
    }

    /**
     * Clearing first keeps at most one renderer in each layout. A LOCAL stream is bound with
     * setupLocalVideo and any other type with setupRemoteVideo, both in hidden render mode with
     * the stream's uid. For example, a remote big stream with uid 42 fills bigPreviewLayout with a
     * remote canvas for 42.
     */
    private fun renderVideoStream(
        previewLayout: FrameLayout,
        videoStream: CallViewModel.VideoStream
    ) {
        if (previewLayout.childCount != 0) {
            previewLayout.removeAllViews()
        }

        if (videoStream.type == CallViewModel.VideoStreamType.LOCAL) {
            val videoSurface = RtcEngine.CreateRendererView(this)
            rtcEngineProvider.get().setupLocalVideo(
                VideoCanvas(videoSurface, VideoCanvas.RENDER_MODE_HIDDEN, videoStream.uid)
            )
            previewLayout.addView(videoSurface)
        } else {
            val videoSurface = RtcEngine.CreateRendererView(this)
            rtcEngineProvider.get().setupRemoteVideo(
                VideoCanvas(videoSurface, VideoCanvas.RENDER_MODE_HIDDEN, videoStream.uid)
            )
            previewLayout.addView(videoSurface)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)

        val application = application as MessengerApp
        // The component depends on the application's user-scope component, so MessengerApp must
        // already hold it.
        val videoCallComponent = DaggerVideoCallComponents
            .builder()
            .userScopeComponent(application.userScopeComponent)
            .build()

        // Injection must happen before the next line, which uses the injected view model factory.
        videoCallComponent.inject(this)

        viewModel = videoCallViewModelFactory.create(CallViewModel::class.java)
        viewModel.setCallSessionListener(this)
        binding.viewModel = viewModel
        // The permission request raised by the service comes back to onRequestPermissionsResult.
        videoCallPermissionService.attach(this)

        viewModel.bigVideoStream.observe(this, {
            if (it != null) {
                renderVideoStream(binding.bigPreviewLayout, it)
            }
        })

        // ESTABLISHING starts the ringtone with vibration and shows the overlay.
        // CALLEE_NOT_AVAILABLE and ERROR show dialogs, and every other state stops the ringtone
        // and removes the overlay.
        viewModel.callState.observe(this, {
            when (it) {
                CallState.ESTABLISHING -> startEstablishingCall()
                CallState.CALLEE_NOT_AVAILABLE -> showCalleeNotAvailableDialog()
                CallState.ERROR -> showInternalServerErrorDialog()
                else -> endCall()
            }
        })

        viewModel.smallVideoStream.observe(this, {
            if (it != null) {
                renderVideoStream(binding.smallPreviewLayout, it)
            }
        })
    }

    /**
     * Null canvases unbind the renderer views of this activity from the engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(rtcEngineProvider.get()) {
            setupLocalVideo(null)
            setupRemoteVideo(null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Grants are checked again through the service rather than read from grantResults. A
        // refusal leads to the settings dialog, which hangs up either way.
        when (requestCode) {
            10000 -> {
                if (videoCallPermissionService.hasPermissions(this)) {
                    Logger.debug("Permissions granted now. Accepting Call.")
                    acceptCall()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Video is set up before the callee is passed on, so the encoder and local preview exist
     * before the view model acts. The callee is null when the extra is missing or is not a
     * Contact.
     */
    private fun acceptCall() {
        setupVideo()
        // set the callee passed in the intent extras
        val callee = intent.getSerializableExtra(EXTRA_CALLEE) as? Contact
        viewModel.setCallee(callee)
    }

    private fun endCall() {
        ringtonePlayer.stop()
        hideOverlayFragment()
    }

    private fun startEstablishingCall() {
        ringtonePlayer.play(RingtoneType.ESTABLISHING_CALL, vibrate = true)
        showOverlayFragment()
    }

    /**
     * The view model is told only after the default finish has run.
     */
    override fun finish() {
        super.finish()
        viewModel.onActivityFinished()
    }

    /**
     * Leaving by the back button also hangs up, after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.hangUp()
    }

    companion object {
        /**
         * Intent extra key for the Contact that acceptCall reads.
         */
        const val EXTRA_CALLEE = "callee_contact"
    }
}
