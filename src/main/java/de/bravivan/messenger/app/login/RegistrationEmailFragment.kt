/*
 * Runs the email step of sign-up and then logs the new user in. On attach, the fragment injects
 * its dependencies and registers itself with the login response handler. The view model is
 * initialized with the SignUpData from the navigation arguments, and its registration events are
 * observed. A success event logs in with the same email and password. The handler's callback,
 * onLoginResponseHandled, can start a further login call, so login responses can cycle through
 * handleLoginResponse more than once. Views slide in on resume and slide out with the navigator
 * listening on the last animation.
 */
package de.bravivan.messenger.app.login

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.caldevik.R
import de.bravivan.messenger.app.HideKeyboardUtils
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.app.legal.LegalClickListener
import de.bravivan.messenger.app.login.method.LoginMethod
import de.bravivan.messenger.app.login.response.LoginEmptyResult
import de.bravivan.messenger.app.login.response.LoginEventListener
import de.bravivan.messenger.app.login.response.LoginResultListener
import de.bravivan.messenger.app.login.response.LoginSuccessResult
import de.bravivan.messenger.app.login.usecase.EmailLoginUseCase
import de.bravivan.messenger.model.SignUpData
import de.bravivan.messenger.widget.AnimationListener
import de.bravivan.messenger.widget.LegalLinkMovementMethod
import de.bravivan.messenger.widget.dialog.LoadingDialog
import shared.app.core.auth.AuthenticationErrorDialogFactory
import shared.app.core.databinding.FragmentRegistrationEmailBinding
import shared.app.core.registration.RegistrationEmailViewModel
import shared.app.core.registration.RegistrationEmailViewModelFactory
import shared.app.core.registration.RegistrationEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationEmailFragment : LoginBaseFragment(), LoginResultListener, LoginEventListener{
    /**
     * These lateinit fields are assigned only by inject in onAttach, and only when an activity is
     * present. Reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var registrationEmailViewModelFactory: RegistrationEmailViewModelFactory
    lateinit var emailLoginUseCase: EmailLoginUseCase
    lateinit var authenticationErrorDialogFactory: AuthenticationErrorDialogFactory

    /**
     * The delegate is lazy, so the factory is first read in onCreateView, after injection has run.
     */
    private val viewModel: RegistrationEmailViewModel by viewModels { registrationEmailViewModelFactory }

    private lateinit var signUpData: SignUpData
    /**
     * Nullable so onDestroy can drop it. onCreateView uses !! because it sets the binding just
     * before.
     */
    private var binding: FragmentRegistrationEmailBinding? = null
    private var navigator: RegistrationNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            val appComponent = (it.application as MessengerApp).appComponent
            LoginComponent.builder().appComponent(appComponent).build().inject(this)
        }
        // The fragment must be registered here so the handler can call onLoginResponseHandled
        // later.
        loginResponseHandler().addListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_email, container, false)
        // requireArguments throws if the fragment was created without arguments.
        signUpData = RegistrationEmailFragmentArgs.fromBundle(requireArguments()).signUpData
        // initialize must run before loadData so the view model has the sign-up data it loads
        // from.
        viewModel.initialize(signUpData)
        viewModel.loadData()
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.registrationEvents().observe(viewLifecycleOwner, Observer(::handleRegistrationEvent))
        binding!!.apply {
            viewModel = this@RegistrationEmailFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Returning false leaves the default IME handling in place. The listener only adds
            // clearing focus and hiding the keyboard on Done.
            actionInputLayout.actionInput.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    view.clearFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                false
            })
            legaltext.text = Html.fromHtml(getString(R.string.reg_legal_hint))
            legaltext.movementMethod = LegalLinkMovementMethod(LegalClickListener(requireContext(), legalLinkProvider()))
        }
        // A new navigator is built with each view and released in onDestroy.
        navigator = RegistrationNavigator(NavHostFragment.findNavController(this))

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator?.release()
        navigator = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if(isActive.not()) animateViewsIn()
    }

    private fun animateViewsIn() {
        val viewsToAnimate = viewAnimationHelper().getViewsToAnimate(binding)
        animateViews(viewsToAnimate, R.anim.fadeandslidein_righttoleft, null)
    }

    override fun animateViewsOut() {
        val viewsToAnimate = viewAnimationHelper().getViewsToAnimate(binding)
        // Passing the navigator means it hears the end of the last view's slide-out. With three
        // views, only the animation at index 2 gets it.
        animateViews(viewsToAnimate, R.anim.slideout_toright, navigator)
    }

    override fun stopLoading() {
        viewModel.stopLoading()
    }

    // The listener is attached to the last animation only
    private fun animateViews(views: List<View>, animRes: Int, animationListener: AnimationListener?) {
        // The index goes to createAnimation, so each view's animation is built with its position
        // in the list.
        views.forEachIndexed { i, view ->
            val animation = loginAnimationFactory().createAnimation(requireContext(), animRes, i)
            // For an empty list, no animation starts and the listener is never attached.
            if (animationListener != null && i == views.size - 1) {
                animation.setAnimationListener(animationListener)
            }
            view.startAnimation(animation)
        }
    }

    private fun onSignUpFlowSuccess(signUpData: SignUpData) {
        viewModel.stopLoading()
        context?.let {
            // Reset the stored last user name
            preferences().put("de.bravivan.messenger.app.LoginActivity#string_lastUserName", null)
            // The coroutine belongs to lifecycleScope, so it is cancelled when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(coroutineDispatchers().main) {
                emailLoginUseCase.login(signUpData.email, signUpData.password).let { handleLoginResponse(it) }
            }
        }
    }

    private fun handleRegistrationEvent(event: RegistrationEvent) {
        when (event) {
            is RegistrationEvent.RegistrationSuccessEvent -> onSignUpFlowSuccess(event.signUpData())
            is RegistrationEvent.RegistrationErrorEvent -> authenticationErrorDialogFactory.create(requireContext(), event.errorMessage, event.errorCode).show().also { viewModel.stopLoading() }
        }
    }

    private suspend fun handleLoginResponse(loginResponse: LoginResponse) {
        // The method is set to EMAIL before every response, including those that come from the
        // follow-up execute call.
        loginMethodTracker().setLoginMethod(LoginMethod.EMAIL)
        withContext(coroutineDispatchers().main) {
            // The handler runs on the main dispatcher and reports back through
            // onLoginResponseHandled on this fragment.
            loginResponseHandler().handle(loginResponse, requireContext(), this@RegistrationEmailFragment, LoadingDialog(requireContext()), childFragmentManager)
        }
    }

    override fun onLoginResponseHandled(result: LoginResultListener.LoginResult) {
        when (result) {
            is LoginEmptyResult -> {
                // An empty result clears the text input and starts no further request.
                binding?.textInputLayout?.textInput?.setText("")
            }
            is LoginSuccessResult -> {
                // The response from execute goes back through handleLoginResponse, so the handler
                // may call this method again.
                lifecycleScope.launch(coroutineDispatchers().main) { emailLoginUseCase.execute(result.request).let { handleLoginResponse(it) } }
            }
            is LoginResultListener.LoginResult.LoginErrorResult -> {
                onLoginError()
                // Shows the error state, then hides the keyboard.
                HideKeyboardUtils.hide(activity, 500L)
            }
        }
    }

    /**
     * Only calls super. The binding is still held here and is cleared only in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
