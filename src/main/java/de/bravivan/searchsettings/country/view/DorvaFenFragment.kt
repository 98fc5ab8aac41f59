/*
 * Shows a Compose screen for picking countries and regions, backed by a view model that an
 * injected assisted factory builds. Injection runs in onAttach, before the lazy viewModels
 * delegate can first read the factory. Both ways out of the screen, its own done callback and the
 * system back press, first post an empty "regionRequest" fragment result to the parent fragment
 * manager and then leave.
 */
package de.bravivan.searchsettings.country.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.searchsettings.country.DorvaFenScreen
import de.bravivan.searchsettings.core.di.SearchSettingsComponentProvider
import app.android.ext.enableEdgeToEdgeFragment
import javax.inject.Inject
import app.ui.theme.ProvideDlsTheme

class DorvaFenFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: DorvaFenViewModel.ViewModelFactory

    /**
     * The factory lambda runs only on first access of viewModel, so viewModelFactory must already
     * be injected by then.
     */
    private val viewModel: DorvaFenViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as SearchSettingsComponentProvider)
            .dorvaFenComponent()
            .inject(this@DorvaFenFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            val navController = findNavController()
            ProvideDlsTheme {
                // The done callback sends the result before popping, so the parent is told the
                // screen closed.
                DorvaFenScreen(viewModel) {
                    sendRegionRequest()
                    navController.popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableEdgeToEdgeFragment()
        // The callback is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and cannot outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            sendRegionRequest()
            // Removing itself before re-dispatching lets the back press reach the next callback or
            // the default handling instead of looping back into this one.
            this.remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun sendRegionRequest() {
        // The bundle is empty, so listeners only learn that the screen closed and must read the
        // new selection elsewhere.
        parentFragmentManager.setFragmentResult("regionRequest", Bundle())
    }
}
