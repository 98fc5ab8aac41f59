/*
 * Shows a Compose screen for picking profile questions, backed by a view model built from the open
 * questions in the navigation arguments. Dependencies are injected in onAttach, before the lazily
 * created view model first reads viewModelFactory. The screen renders uiState and sends user
 * actions back through onUiEvent. Navigation events from the view model are collected once the
 * view exists and handed to a navigator bound to this fragment's NavController.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view

import app.dorsano.aboutme.ProfileQuestionPickerFragmentArgs
import app.dorsano.aboutme.ProfileQuestionPickerViewModel
import app.dorsano.aboutme.ProfileQuestionPickerViewModelFactory
import app.dorsano.aboutme.ProfileQuestionPickerViewModelImpl
import app.dorsano.aboutme.inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.android.ext.enableEdgeToEdgeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.module.AboutMeNavigatorFactory
import Zh.ProfileQuestionPickerScreen
import app.ui.theme.ProvideDlsTheme

class ProfileQuestionPickerFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: ProfileQuestionPickerViewModelFactory
    @Inject
    lateinit var navigatorFactory: AboutMeNavigatorFactory

    private val questionViewModel: ProfileQuestionPickerFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so viewModelFactory and the navigation arguments are read
     * only then; the factory receives data.openQuestions.
     */
    private val eventViewModel: ProfileQuestionPickerViewModel by viewModels<ProfileQuestionPickerViewModelImpl> {
        viewModelFactory {
            initializer {
                // The created handle itself is not used
                createSavedStateHandle()
                viewModelFactory.create(questionViewModel.data.openQuestions)
            }
        }
    }

    private fun setupEventObserver(){
        // A new navigator is built for each view, bound to the NavController found at that moment.
        val navigator = navigatorFactory.create(findNavController())
        viewLifecycleOwner.lifecycleScope.launch{
            // Repeats on the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // collectLatest cancels the block still running for an earlier event when a newer
                // one arrives.
                eventViewModel.navigationEvents.collectLatest{
                    navigator.navigate(it)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before eventViewModel is first accessed, because its initializer dereferences
        // the lateinit viewModelFactory and would throw if it were unset.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableEdgeToEdgeFragment()
        return createComposeView{
            ProvideDlsTheme{
                // Collection stops while the lifecycle is below STARTED, and each new state
                // triggers recomposition with the latest value.
                val state = eventViewModel.uiState.collectAsStateWithLifecycle().value
                ProfileQuestionPickerScreen(state, eventViewModel::onUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because viewLifecycleOwner exists only after onCreateView has returned a
        // view, so each recreated view launches a new collector in that view's scope.
        setupEventObserver()
    }
}
