package de.bravivan.matchrequest.outgoing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import app.inject.dispatch.MatchProfileNavigatorFactory
import app.fragment.compose.createComposeView
import di.matchrequest.OutgoingMatchRequestComponentProvider
import kotlinx.coroutines.launch
import matchrequest.outgoing.compose.OutgoingMatchRequestScreen

/**
 * List of the match requests the user has sent; tapping one opens that partner's profile.
 */
class OutgoingMatchRequestFragment : Fragment() {

    /**
     * Set in onAttach by the component; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var navigatorFactory: MatchProfileNavigatorFactory

    internal lateinit var viewModelFactory: OutgoingMatchRequestViewModel.Factory

    /**
     * Created on first access, after onAttach has injected the factory.
     */
    private val viewModel: OutgoingMatchRequestViewModel by viewModels<OutgoingMatchRequestViewModelImpl> {
        // Fully qualified so it names the library builder, not the viewModelFactory property of
        // this fragment.
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                // create returns the Impl, matching the type argument of viewModels; callers see
                // only the abstract type.
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // Injection must run before the factories are read; an application without the component
        // fails here with the class names involved.
        check(applicationContext is OutgoingMatchRequestComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${OutgoingMatchRequestComponentProvider::class.java.simpleName} required by ${context::class.java.simpleName}"
        }
        applicationContext.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            OutgoingMatchRequestScreen(
                viewModel = viewModel,
                navController = findNavController(),
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A navigator per view, bound to this view's nav controller.
        val navigator = navigatorFactory.createNavigator(findNavController())
        // Tied to the view lifecycle, so a recreated view never leaves an older collector running.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED, so no navigation happens while the screen is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(navigator::handle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included.
        viewModel.onScreenResumed()
    }
}
