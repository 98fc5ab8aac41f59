/*
 * Hosts the reason-selection screen. On attach it gets a component from the application and
 * injects the view-model factory and the navigation handler factory. The view is a Compose screen
 * bound to the view model. Once the view exists, it asks the view model to load reasons,
 * preselecting the name passed in the arguments. It then forwards each view-model event to the
 * navigation handler while the view is at least started.
 */
package de.bravivan.profilereport.view.dsa.callevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.setLightStatusBarsFragment
import app.fragment.compose.createComposeView
import javax.inject.Inject
import kotlinx.coroutines.launch
import callevel.CalleVelScreen
import reportprofile.ReportProfileComponentProvider
import reporting.reason.navigation.ReportingReasonHandlerFactory

class CalleVelFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: CalleVelViewModel.Factory
    /**
     * The view model is created lazily on first access, and its initializer calls the injected
     * factory, so it must not be read before onAttach has run inject.
     */
    private val viewModel: CalleVelViewModel by viewModels<CalleVelViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    @Inject
    lateinit var navigatorFactory: ReportingReasonHandlerFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val contextFake = requireContext().applicationContext

        // If the application does not implement ReportProfileComponentProvider, error throws
        // IllegalStateException, so attaching fails at once instead of leaving the lateinit fields
        // unset.
        when (val application = contextFake.applicationContext) {
            is ReportProfileComponentProvider -> application.getReportProfileComponentFactory().create()
            else -> error(
                "${application::class.java.simpleName} does not implement " +
                        "${ReportProfileComponentProvider::class.java.simpleName} required " +
                        "by ${contextFake::class.java.simpleName}"
            )
        }.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setLightStatusBarsFragment(dark = true)

        return createComposeView {
            CalleVelScreen(
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments; a missing key yields null,
        // which is passed on unchanged.
        val selectedReasonName: String? = requireArguments().getString("selected_reason_name")
        viewModel.loadReasons(selectedReasonName)

        // Setup navigation handler
        val navigationHandler = this.navigatorFactory.create(this, findNavController())

        // repeatOnLifecycle cancels collection below STARTED and restarts it later; events sent
        // meanwhile stay buffered in the view model's channel and are delivered on restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    navigationHandler.handleEvent(it)
                }
            }
        }
    }
}
