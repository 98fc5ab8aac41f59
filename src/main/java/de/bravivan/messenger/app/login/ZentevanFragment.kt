/*
 * Shows the zentevan entry screen of the login flow and plays entrance animations whenever it
 * resumes. Dependencies are injected through a Dagger component in onAttach, before onCreateView
 * first reads the view model. The view model emits navigation events, and each one goes to the
 * navigator, whose result is passed back to the view model. The fragment records the chosen
 * destination in selectedStep, and on later resumes that value picks which animation set runs.
 * When no recorded destination matches, the animation direction store decides between the full
 * entrance and a slide-in.
 */
package de.bravivan.messenger.app.login

import Eh.FragmentZentevanBinding
import If.GalleryViewIds
import If.NavigationIds
import Jh.CoreComponentProvider
import base.BaseFragment
import Tf.AnimationDirectionStore
import Tf.LoginAnimationFactory
import Tf.ZentevanViewModel
import Tf.ZentevanViewModelFactory
import Tf.RegistrationCountryActionProvider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import c9.LoginTracker
import ga.LoginAnimations
import javax.inject.Inject
import kotlinx.coroutines.launch
import lg.DaggerZentevanComponent
import mg.ZentevanNavigationEvent
import mg.ZentevanNavigationResult
import mg.ZentevanNavigator

class ZentevanFragment : BaseFragment() {
    @Inject
    lateinit var zentevanViewModelFactory: ZentevanViewModelFactory

    @Inject
    lateinit var zentevanNavigator: ZentevanNavigator

    @Inject
    lateinit var loginTracker: LoginTracker

    @Inject
    lateinit var zentevanAnimationDirectionStore: AnimationDirectionStore

    @Inject
    lateinit var zentevanToRegistrationCountryActionProvider: RegistrationCountryActionProvider

    @Inject
    lateinit var loginAnimationFactory: LoginAnimationFactory

    /**
     * Registered when the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created. It is handed to the component builder so that injected
     * objects can request permissions, and this callback ignores the grant result.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // no-op
    }

    /**
     * Created lazily, so the factory is first read in onCreateView, after onAttach has injected
     * it; reading it without that injection throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<ZentevanViewModel> { zentevanViewModelFactory }

    /**
     * Cleared in onDestroyView so the fragment holds no views beyond its view lifecycle, which is
     * why onResume checks it for null.
     */
    private var viewBinding: FragmentZentevanBinding? = null

    /**
     * Starts at 0 and is set to a navigation id each time an event navigates away, so later
     * resumes can tell which destination was left.
     */
    private var selectedStep = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If there is no activity to attach this Fragment, the dependency injection is not required
        (activity ?: return).run {
            // Gives the component the core component, context, navigation controller and
            // permission launcher, then fills every @Inject field of this fragment.
            DaggerZentevanComponent.builder()
                .coreComponent(CoreComponentProvider.get(context))
                .context(context)
                .navController(this@ZentevanFragment.findNavController())
                .requestPermissionLauncher(requestPermissionLauncher)
                .build()
                .inject(this@ZentevanFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through DataBindingUtil so that the layout's viewModel variable can be bound.
        val binding: FragmentZentevanBinding =
            DataBindingUtil.inflate(
                inflater,
                GalleryViewIds.ZENTEVAN,
                container,
                false
            )

        viewBinding = binding

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.viewModel = viewModel

        // Runs on every view creation, including recreation after returning to this screen.
        viewModel.start()

        // Observed with the view lifecycle owner, so events stop arriving once the view is
        // destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer(::onNavigationEvent))

        return binding.root
    }

    private fun onNavigationEvent(navigationEvent: ZentevanNavigationEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs while the view lifecycle is at least CREATED and restarts if it falls
            // below that state and comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                zentevanNavigator.navigate(navigationEvent, ::onNavigationResult)

                // The registration id comes from the provider on each call rather than from a
                // constant.
                when (navigationEvent) {
                    ZentevanNavigationEvent.Login -> selectedStep =
                        NavigationIds.ZENTEVAN_TO_LOGIN
                    ZentevanNavigationEvent.Registration -> selectedStep =
                        zentevanToRegistrationCountryActionProvider.provide().value
                }
            }
        }
    }

    private fun onNavigationResult(result: ZentevanNavigationResult) {
        // Only Success results reach the view model, and any other result type is ignored.
        when (result) {
            is ZentevanNavigationResult.Success -> viewModel.onResult(result.value)
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.let {
            // Animations run only when a view exists and shouldSkipAnimation returns false.
            if (!shouldSkipAnimation()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        when {
                            // For example, after a Login event the content slides in and only the
                            // logo animates; after a Registration event the content slides in and
                            // the logo and background fade.
                            selectedStep == NavigationIds.ZENTEVAN_TO_LOGIN -> {
                                animateSlideIn(it)
                                animateLogoOnly(it)
                            }
                            selectedStep == zentevanToRegistrationCountryActionProvider.provide().value -> {
                                animateSlideIn(it)
                                animateFadeIn(it)
                            }
                            zentevanAnimationDirectionStore.isForward() -> animateFullEntrance(it)
                            else -> animateSlideIn(it)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the launcher registered at construction once the fragment itself is destroyed.
        requestPermissionLauncher.unregister()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back handling ends up in finishActivityIfNeeded, which this class overrides to finish
        // the activity.
        registerBackPressedCallback()
    }

    /**
     * Leaving the zentevan closes the whole activity instead of popping back to an earlier
     * screen.
     */
    override fun finishActivityIfNeeded() {
        requireActivity().finish()
    }

    /**
     * Animates the logo, the content and the footer, each with its own animation instance.
     */
    private fun animateFullEntrance(binding: FragmentZentevanBinding) {
        val logoAnimation =
            loginAnimationFactory.create(requireContext(), LoginAnimations.LOGO_IN).apply {
                // Lengthens the logo entrance to 1000 milliseconds for the full entrance only.
                duration = 1000
            }
        binding.logo.startAnimation(logoAnimation)

        val contentAnimation =
            loginAnimationFactory.create(requireContext(), LoginAnimations.CONTENT_IN)
        binding.bottomLayout.content.startAnimation(contentAnimation)

        val footerAnimation = loginAnimationFactory.create(
            requireContext(),
            LoginAnimations.CONTENT_IN,
            1
        )
        binding.bottomLayout.footer.startAnimation(footerAnimation)
    }

    /**
     * Moves only the bottom content and footer, leaving the logo and background untouched.
     */
    private fun animateSlideIn(binding: FragmentZentevanBinding) {
        val contentAnimation =
            loginAnimationFactory.create(requireContext(), LoginAnimations.SLIDE_IN)
        binding.bottomLayout.content.startAnimation(contentAnimation)

        val footerAnimation = loginAnimationFactory.create(
            requireContext(),
            LoginAnimations.SLIDE_IN,
            1
        )
        binding.bottomLayout.footer.startAnimation(footerAnimation)
    }

    private fun animateFadeIn(binding: FragmentZentevanBinding) {
        // The logo and background each get their own fade instance instead of sharing one
        // animation object.
        val logoAnimation = loginAnimationFactory.create(requireContext(), LoginAnimations.FADE_IN)
        binding.logo.startAnimation(logoAnimation)

        val backgroundAnimation =
            loginAnimationFactory.create(requireContext(), LoginAnimations.FADE_IN)
        binding.background.startAnimation(backgroundAnimation)
    }

    private fun animateLogoOnly(binding: FragmentZentevanBinding) {
        val logoAnimation =
            loginAnimationFactory.create(requireContext(), LoginAnimations.LOGO_IN)
        binding.logo.startAnimation(logoAnimation)
    }
}
