package de.bravivan.authentication.registration.mygender.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.registration.gender.RegistrationSelectMyGenderArgs
import app.registration.gender.RegistrationSelectMyGenderViewModel
import app.registration.gender.RegistrationSelectMyGenderViewModelFactory
import app.registration.gender.RegistrationSelectMyGenderViewModelImpl
import app.ui.theme.ProvideDlsTheme
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import mygender.RegistrationSelectMyGenderContent
import mygender.MyGenderComponentProvider
import registration.gender2.RegistrationGenderNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Registration step where the user picks their own gender. Its fields are filled by
 * GenderFragmentInjector through the MyGenderInjector built for this screen's NavController.
 */
class RegistrationSelectMyGenderFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: RegistrationSelectMyGenderViewModelFactory

    @Inject
    lateinit var registrationGenderNavigator: RegistrationGenderNavigator

    @Inject
    lateinit var animationFactory: ComponentTransitions

    /**
     * Built on first access from the injected factory and the sign-up data of the arguments.
     */
    private val viewModel: RegistrationSelectMyGenderViewModel by viewModels<RegistrationSelectMyGenderViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                // requireArguments throws when the fragment was opened without arguments;
                // signUpData comes from the navigation args.
                viewModelFactory.create(
                    RegistrationSelectMyGenderArgs.fromBundle(requireArguments()).signUpData,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application hands out the injector factory; the NavController is bound per screen.
        val componentProvider = requireContext().applicationContext as? MyGenderComponentProvider
            ?: error(
                "${requireContext().applicationContext.javaClass.simpleName} does not implement " +
                    "${MyGenderComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        // findNavController throws unless the fragment is hosted by a NavHostFragment when it
        // attaches.
        componentProvider.myGenderComponentFactory().create(findNavController()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        return createComposeView {
            ProvideDlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                RegistrationSelectMyGenderContent(
                    uiState = uiState,
                    onEvent = { viewModel.onUiEvent(it) },
                    animationFactory = animationFactory,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs on the fragment, not viewLifecycleOwner. Collection follows
            // the fragment's STARTED state, while the launching scope ends with the view.
            this@RegistrationSelectMyGenderFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect, not collectLatest, so each navigation event is handled fully before the
                // next one.
                viewModel.navigationEvents.collect { registrationGenderNavigator.navigate(it) }
            }
        }
        // Back is decided by the view model; the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onUiEvent(RegistrationSelectMyGenderUiEvent.OnNavigateBack)
        }
        // Sent on every view creation, including when the screen returns from the back stack.
        viewModel.onUiEvent(RegistrationSelectMyGenderUiEvent.OnViewCreated)
    }
}
