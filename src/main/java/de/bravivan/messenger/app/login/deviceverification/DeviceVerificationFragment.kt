/*
 * Runs the device-verification step of login: dependencies are injected in onAttach, then
 * onCreateView inflates a data-bound layout sized to the code length from the navigation arguments
 * and starts the view model with the email, password and length. Focus-state and event LiveData
 * are observed for the view's lifetime. A consent-denied API error navigates straight to a message
 * screen; other errors and successes go to LoginResponseHandler in a coroutine, with this fragment
 * as listener. onResult turns the handler's outcome into a delayed activity show, a retry,
 * navigation, a back-stack clear or the tracking opt-in screen.
 */
package de.bravivan.messenger.app.login.deviceverification

import activity.ActivityHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import backstack.BackStackHelper
import databinding.FragmentDeviceVerificationBinding
import de.bravivan.auth.model.LoginResponse
import injection.Injector
import javax.inject.Inject
import keyboard.KeyboardUtils
import kotlinx.coroutines.launch
import loginresponse.Cancel
import loginresponse.LoginResponseHandler
import loginresponse.LoginResponseHandlerListener
import loginresponse.Message
import loginresponse.Pending
import loginresponse.Retry
import navigation.navigateSafe
import tracking.Tracker
import trackingoptin.TrackingOptInBlockerActivityIntentFactory
import verification.DeviceVerificationFragmentArgs
import verification.DeviceVerificationViewModelFactory

class DeviceVerificationFragment : Fragment(), LoginResponseHandlerListener {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var loginResponseHandler: LoginResponseHandler

    @Inject
    lateinit var trackingOptInBlockerActivityIntentFactory: TrackingOptInBlockerActivityIntentFactory

    @Inject
    lateinit var viewModelFactory: DeviceVerificationViewModelFactory

    /**
     * Lazy, so viewModelFactory is read only on first access; that happens in onCreateView, after
     * onAttach has injected it, and earlier access would throw for the uninitialized lateinit.
     */
    private val viewModel: DeviceVerificationViewModel by viewModels { viewModelFactory }

    private val argsViewModel: DeviceVerificationFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so every lateinit field is set before onCreateView touches them.
        DeviceVerificationComponent.builder().appComponent(Injector.from(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentDeviceVerificationBinding>(
            inflater,
            R.layout.fragment_device_verification,
            container,
            false
        )

        val params = argsViewModel.params

        binding.apply {
            viewModel = this@DeviceVerificationFragment.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner

            // The input's item count follows the argument, so a code length of 6 gives six items.
            codeInput.setItemCount(params.verificationCodeLength)
        }

        viewModel.initialize(
            userEmail = params.userEmail,
            credential = params.password,
            codeLength = params.verificationCodeLength
        )

        observeEvents(binding)

        return binding.root
    }

    private fun observeEvents(binding: FragmentDeviceVerificationBinding) {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a stale binding.
        viewModel.focusState.observe(viewLifecycleOwner) { focused -> binding.handleFocusChange(focused) }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun FragmentDeviceVerificationBinding.handleFocusChange(focused: Boolean) {
        // False hides the soft keyboard from the activity, and true moves focus back to the code
        // input.
        if (!focused) {
            keyboardUtils.hideKeyboard(requireActivity())
        } else {
            codeInput.requestFocus()
        }
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.ApiError -> handleOnApiError(event)
            is Event.VerificationSuccess -> handleOnVerificationSuccess(event)
            is Event.ShowEmail -> findNavController().navigateSafe(
                DeviceVerificationFragmentDirections.actionToEmail(argsViewModel.params.userEmail)
            )
        }
    }

    private fun handleOnApiError(result: Event.ApiError) {
        // The context is read once here, before the coroutine starts; requireContext throws if the
        // fragment is not attached.
        val context = requireContext()

        // The type check smart-casts result.value, so its message can be passed to the message
        // destination.
        if (result.value is LoginResponse.SensitiveDataConsentDenied) {
            NavHostFragment.findNavController(this).navigateSafe(
                DeviceVerificationFragmentDirections.actionToMessage(result.value.message)
            )
        } else {
            // Launched in lifecycleScope, the handler is cancelled with the fragment; passing this
            // fragment as listener routes outcomes back to onResult.
            lifecycleScope.launch {
                loginResponseHandler.handle(
                    result.value,
                    context,
                    this@DeviceVerificationFragment,
                    childFragmentManager,
                )
            }
        }
    }

    private fun handleOnVerificationSuccess(result: Event.VerificationSuccess) {
        val context = requireContext()

        lifecycleScope.launch {
            loginResponseHandler.handle(
                result.value,
                context,
                this@DeviceVerificationFragment,
                childFragmentManager
            )
        }
    }

    private fun openTrackingOptIn() {
        val intent = trackingOptInBlockerActivityIntentFactory.create(requireActivity())
        startActivity(intent)
    }

    /**
     * Pending and Finish both show the activity after 500 ms, Retry hands the code to the view
     * model, and Cancel clears the back stack.
     */
    override fun onResult(result: LoginResponseHandlerListener.Result) {
        when (result) {
            is Pending ->
                ActivityHelper.showAfterDelay(requireActivity(), delay = 500L)
            is Retry -> viewModel.handleResult(result.code)
            is Message ->
                findNavController().navigateSafe(
                    DeviceVerificationFragmentDirections.actionToError(result.message)
                )
            Cancel -> BackStackHelper.clear()
            is LoginResponseHandlerListener.Result.Finish -> {
                // The opt-in activity is started before the delayed show is scheduled.
                openTrackingOptIn()
                ActivityHelper.showAfterDelay(requireActivity(), delay = 500L)
            }
        }
    }
}
