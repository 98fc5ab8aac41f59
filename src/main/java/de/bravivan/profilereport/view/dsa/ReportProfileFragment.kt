/*
 * Hosts the report-profile Compose screen and connects it to navigation and to results from other
 * fragments. onAttach injects the dependencies from a component that the application object must
 * provide. The view model is then created lazily from the injected factory and the params
 * argument. onViewCreated feeds fragment results into the view model and builds a navigator on the
 * child fragment manager. It passes the view model's effects to that navigator while the fragment
 * is started and sends system back presses to the view model.
 */
package de.bravivan.profilereport.view.dsa

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import de.bravivan.profilereport.view.model.ReportProfileParams
import app.android.ext.fragmentArgument
import app.android.ext.setLightStatusBarsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.platform.version.SdkVersionGateImpl
import app.profilereport.compose.ReportProfileScreen
import reportprofile.ReportProfileComponentProvider
import reportprofile.ui.ReportProfileNavigatorFactory
import reportprofile.ui.ReportingCalleVelResult

class ReportProfileFragment : Fragment() {

    private val params: ReportProfileParams by fragmentArgument(key = "params")

    /**
     * This is lazy, so it is first read in onCreateView, after onAttach has set viewModelFactory;
     * reading it earlier would hit an uninitialized lateinit property.
     */
    private val viewModel by viewModels<ReportProfileViewModel> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(params)
            }
        }
    }

    @Inject
    lateinit var reportProfileNavigatorFactory: ReportProfileNavigatorFactory

    @Inject
    lateinit var viewModelFactory: ReportProfileViewModel.ReportProfileViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException when the application does not implement
        // ReportProfileComponentProvider, because injection has no other source.
        check(componentProvider is ReportProfileComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement ${ReportProfileComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }

        componentProvider.getReportProfileComponentFactory().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setLightStatusBarsFragment(true)
        return createComposeView {
            ReportProfileScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the child fragment manager, so it only receives results posted by this
        // fragment's children; the bundle contents are not read.
        childFragmentManager.setFragmentResultListener("DO_NOT_REPORT", this) { _, _ ->
            viewModel.onConfirm()
        }

        setFragmentResultListener("key_reason_selection_result") { _, bundle ->
            val selectionResult = if (SdkVersionGateImpl().isAtLeastAndroid13()) {
                bundle.getSerializable("key_selected_reporting_reason", ReportingCalleVelResult::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getSerializable("key_selected_reporting_reason") as ReportingCalleVelResult?
            }
            viewModel.setReason(selectionResult)
        }

        val navigationProvider = reportProfileNavigatorFactory.createNavigator(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            navController = findNavController()
        )

        // Effects are collected only while the fragment is at least STARTED, and collection
        // restarts each time it becomes STARTED again; the outer coroutine ends with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ReportProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { event -> navigationProvider.navigate(event) }
            }
        }

        // The callback is tied to this fragment's lifecycle and takes over system back handling,
        // so the view model decides what back does instead of the fragment popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onEvent(ReportProfileEvent2.GoBack)
        }
    }
}
