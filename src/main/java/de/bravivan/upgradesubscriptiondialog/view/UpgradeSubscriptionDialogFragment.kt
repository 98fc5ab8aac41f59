/*
 * Shows the upgrade subscription dialog as a Compose view and connects it to its view model. In
 * onAttach, the application's navigator factory injects the view model factory and the navigator.
 * The view model is built lazily from that factory, so injection must come first. UI events from
 * the Compose content and from each resume go to handleUiEvent. Navigation events flow back and
 * are passed to the navigator while the fragment is started.
 */
package de.bravivan.upgradesubscriptiondialog.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.fragment.compose.createComposeView
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import sytaro.upgrade.NavigatorFactoryProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.UpgradeSubscriptionComponent
import app.ui.theme.ProvideDlsTheme
import app.upgradesubscription.compose.UpgradeSubscriptionContent

class UpgradeSubscriptionDialogFragment : DialogFragment() {

    /**
     * Created lazily on first access. The initializer reads the lateinit viewModelFactory, so
     * reading viewModel before injection in onAttach throws UninitializedPropertyAccessException.
     */
    private val viewModel: UpgradeSubscriptionDialogViewModel by viewModels<UpgradeSubscriptionDialogViewModelImpl>(factoryProducer = {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    })

    lateinit var viewModelFactory: UpgradeSubscriptionDialogViewModel.ViewModelFactory
    lateinit var navigator: UpgradeSubscriptionComponent

    private fun collectNavigationEvent() {
        // Collects only while the fragment is at least STARTED, and events sent in the meantime
        // wait in the view model's channel; collectLatest cancels an unfinished navigate when a
        // newer event arrives.
        this.viewLifecycleOwner.lifecycleScope.launch {
            this@UpgradeSubscriptionDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { navigationEvent ->
                    with(navigator) { navigate(navigationEvent) }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = this.requireContext().applicationContext
        val applicationContext2 = applicationContext.applicationContext

        // Fails fast with a named error when the application cannot supply the navigator factory,
        // since without injection the lateinit fields stay unset.
        if (applicationContext2 !is NavigatorFactoryProvider) {
            throw IllegalStateException(
                "${applicationContext2.javaClass.simpleName} does not implement ${NavigatorFactoryProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}",
            )
        }

        // Injects the dependencies of this fragment through the application's factory
        (applicationContext2 as NavigatorFactoryProvider).getNavigatorFactory().create(this)
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // A transparent window background leaves visible only what the Compose content draws.
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            ProvideDlsTheme {
                // Keyed on the fragment, so recompositions reuse one handler lambda.
                val eventHandler = remember(this@UpgradeSubscriptionDialogFragment) {
                    { event: UpgradeSubscriptionDialogUiEvent ->
                        viewModel.handleUiEvent(event)
                    }
                }
                UpgradeSubscriptionContent(
                    uiEventHandler = eventHandler,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the screen view is tracked each time the dialog returns to the
        // foreground.
        viewModel.handleUiEvent(UpgradeSubscriptionDialogUiEvent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner exists only once the view has been created.
        collectNavigationEvent()
    }
}
