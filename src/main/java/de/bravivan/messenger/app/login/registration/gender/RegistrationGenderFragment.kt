/*
 * Drives the gender step of registration: it shows a view model's state through a data-bound
 * layout, follows the view model's navigation, UI and error events, and animates the six main
 * views in or out. Dependencies are injected in onAttach, before the view model is first touched
 * in onCreateView, because the lazy view-model factory reads the injected assisted factory and the
 * navigation arguments. Navigation started by playNavigationAnimations waits until the last view's
 * exit animation reports to a listener that holds the NavController, and that listener is released
 * in onDestroy.
 */
package de.bravivan.messenger.app.login.registration.gender

import registration.RegistrationGenderFragmentArgs
import registration.AssistedViewModelFactory
import registration.ViewModelAssistedFactory
import authentication.AuthenticationErrorDialogFactory
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import resources.ErrorDialogResources
import resources.LoginAnimationResources
import de.bravivan.contract.translation.domain.Translator
import di.AppComponentProvider
import dialogs.DlsAlertDialogBuilderProvider
import javax.inject.Inject
import loginanimation.LoginAnimationFactory
import loginanimation.NavigationAnimationListener
import base.BaseFragment
import databinding.RegistrationGenderBinding

class RegistrationGenderFragment : BaseFragment() {

    /**
     * Held only between onCreateView and onDestroyView; every later use goes through safe calls,
     * so animations or events arriving without a view do nothing.
     */
    private var binding: RegistrationGenderBinding? = null
    private val args: RegistrationGenderFragmentArgs by navArgs()
    /**
     * Built lazily on first access, which happens in onCreateView, so viewModelAssistedFactory
     * must already have been injected by then.
     */
    private val viewModel: RegistrationGenderViewModel by viewModels {
        AssistedViewModelFactory(viewModelAssistedFactory, args.registrationParams)
    }

    @Inject
    lateinit var loginAnimationFactory: LoginAnimationFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    @Inject
    lateinit var authenticationErrorDialogFactory: AuthenticationErrorDialogFactory

    @Inject
    lateinit var viewModelAssistedFactory: ViewModelAssistedFactory

    /**
     * Created in onCreateView from this fragment's NavController and released in onDestroy.
     */
    private var navigationAnimationListener: NavigationAnimationListener? = null

    @Inject
    lateinit var registrationGenderNavigator: RegistrationGenderNavigator

    /**
     * Uses the popEnter resource for the same six views in the same order as the other two
     * animation methods; the first create call omits the Int argument that the others pass as 1 to
     * 5.
     */
    private fun playExitAnimations() {
        val popEnterAnimation = LoginAnimationResources.popEnter

        val animation1 = loginAnimationFactory.create(requireContext(), popEnterAnimation)
        val animation2 = loginAnimationFactory.create(requireContext(), popEnterAnimation, 1)
        val animation3 = loginAnimationFactory.create(requireContext(), popEnterAnimation, 2)
        val animation4 = loginAnimationFactory.create(requireContext(), popEnterAnimation, 3)
        val animation5 = loginAnimationFactory.create(requireContext(), popEnterAnimation, 4)
        val animation6 = loginAnimationFactory.create(requireContext(), popEnterAnimation, 5)

        binding?.headline?.startAnimation(animation1)
        binding?.description?.startAnimation(animation2)
        binding?.firstOption?.startAnimation(animation3)
        binding?.secondOption?.startAnimation(animation4)
        binding?.thirdOption?.startAnimation(animation5)
        binding?.nextButton?.startAnimation(animation6)
    }

    /**
     * Unlike the other two animation methods, this one attaches the navigation listener, so
     * navigation only happens after the next button's animation reports back.
     */
    override fun playNavigationAnimations() {
        val loginAnimationResources = LoginAnimationResources.exit

        val animation1 = loginAnimationFactory.create(requireContext(), loginAnimationResources)
        val animation2 = loginAnimationFactory.create(requireContext(), loginAnimationResources, 1)
        val animation3 = loginAnimationFactory.create(requireContext(), loginAnimationResources, 2)
        val animation4 = loginAnimationFactory.create(requireContext(), loginAnimationResources, 3)
        val animation5 = loginAnimationFactory.create(requireContext(), loginAnimationResources, 4)
        val animation6 = loginAnimationFactory.create(requireContext(), loginAnimationResources, 5)
        // The last animation notifies the listener, which performs the navigation
        animation6.setAnimationListener(navigationAnimationListener)

        binding?.headline?.startAnimation(animation1)
        binding?.description?.startAnimation(animation2)
        binding?.firstOption?.startAnimation(animation3)
        binding?.secondOption?.startAnimation(animation4)
        binding?.thirdOption?.startAnimation(animation5)
        binding?.nextButton?.startAnimation(animation6)
    }

    /**
     * Injection runs after super.onAttach so that requireContext() is already available to look up
     * the app component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerViewModelAssistedFactoryHolderComponent
            .builder()
            .appComponent(AppComponentProvider.get(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local binding is kept non-null for the setup below, and the field copy is the one
        // read later through safe calls.
        val binding = RegistrationGenderBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel

        observeErrorEvent()

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the fragment itself may live on.
        viewModel.navigationEvent().observe(viewLifecycleOwner) {
            registrationGenderNavigator.navigate(it, NavHostFragment.findNavController(this))
        }

        viewModel.uiEvent().observe(viewLifecycleOwner) {
            handleUiEvent(it)
        }

        // Called only after all three observers are registered, so events it triggers at once are
        // still received.
        viewModel.initialize()

        navigationAnimationListener = NavigationAnimationListener(NavHostFragment.findNavController(this))

        return binding.root
    }

    /**
     * The view model supplies a string resource id. Its local string is passed as the fallback, so
     * the dialog still has text when the translator returns nothing for that id.
     */
    private fun observeErrorEvent() {
        viewModel.errorEvent().observe(viewLifecycleOwner) {
            val errorMessage = viewModel.errorMessageResId()
            val translation = translator.getTranslationOrFallback(
                errorMessage,
                getStringFromResources(errorMessage)
            )
            authenticationErrorDialogFactory.create(
                translation,
                dlsAlertDialogBuilderProvider.provide(requireContext()),
                { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // After the user dismisses the error dialog, the views are animated with the
                    // same sequence onResume uses when the user comes back to this screen.
                    playExitAnimations()
                },
                ErrorDialogResources.theme
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releasing before dropping the reference keeps the NavController from being held through
        // an animation callback after the fragment is gone.
        navigationAnimationListener?.release()
        navigationAnimationListener = null
    }

    override fun onDestroyView() {
        // Cleared before super so nothing can reach the old view hierarchy once it is torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The decisions to skip and the direction come from BaseFragment. When moving forward the
        // enter set plays, otherwise the popEnter set plays.
        if (!isAnimationSkipped()) {
            if (isEnteringForward()) {
                playEnterAnimations()
            } else {
                playExitAnimations()
            }
        }
    }

    private fun playEnterAnimations() {
        val enterAnimation = LoginAnimationResources.enter

        val animation1 = loginAnimationFactory.create(requireContext(), enterAnimation)
        val animation2 = loginAnimationFactory.create(requireContext(), enterAnimation, 1)
        val animation3 = loginAnimationFactory.create(requireContext(), enterAnimation, 2)
        val animation4 = loginAnimationFactory.create(requireContext(), enterAnimation, 3)
        val animation5 = loginAnimationFactory.create(requireContext(), enterAnimation, 4)
        // The next button gets a fade-in fixed at 600 ms, built without an Int argument, in
        // addition to its enter animation below.
        val animation6 = loginAnimationFactory.create(requireContext(), LoginAnimationResources.fadeIn)
        animation6.duration = 600

        val animation7 = loginAnimationFactory.create(requireContext(), enterAnimation, 5)

        binding?.headline?.startAnimation(animation1)
        binding?.description?.startAnimation(animation2)
        binding?.firstOption?.startAnimation(animation3)
        binding?.secondOption?.startAnimation(animation4)
        binding?.thirdOption?.startAnimation(animation5)
        binding?.nextButton?.startAnimation(animation6)
        binding?.nextButton?.startAnimation(animation7)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    /**
     * Uses the activity's resources, so it needs the fragment to be attached when the error event
     * fires.
     */
    private fun getStringFromResources(@StringRes resources: Int): String = requireActivity().resources.getString(resources)

    private fun handleUiEvent(event: RegistrationGenderUiEvent) {
        when (event) {
            is RegistrationGenderUiEvent.ScrollDown -> {
                binding?.apply {
                    // The scroll is posted to the scroll view and runs 100 ms later, so it scrolls
                    // to the bottom of the layout as it stands then, not as it was when the event
                    // arrived.
                    scrollView.postDelayed({
                        scrollView.fullScroll(View.FOCUS_DOWN)
                    }, 100)
                }
            }
            else -> {
                // Other events need no handling here
            }
        }
    }
}
