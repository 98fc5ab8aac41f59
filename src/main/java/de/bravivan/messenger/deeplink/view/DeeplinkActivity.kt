/*
 * Entry screen for incoming links. It injects its dependencies, starts collecting navigation
 * events from DeepLinkViewModel, and then passes the intent's URI to that view model. Each emitted
 * event is handed to Navigator with this activity as context.
 */
package de.bravivan.messenger.deeplink.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appcomponent.AppComponentProvider
import de.bravivan.ui.legacy.activity.FraudDetectionActivity
import deeplinkdi.DaggerDeeplinkComponent
import dralavan.Navigator
import deeplinkviewmodel.DeepLinkViewModel
import deeplinkviewmodel.DeepLinkViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeeplinkActivity : FraudDetectionActivity() {

    private val viewModel: DeepLinkViewModel by viewModels { deepLinkViewModelFactory }

    @Inject
    lateinit var deepLinkViewModelFactory: DeepLinkViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before viewModel is first read, because the viewModels delegate
        // reads deepLinkViewModelFactory lazily on first access.
        DaggerDeeplinkComponent.builder()
            .appComponent(AppComponentProvider.getComponentOrigin(this))
            .build()
            .inject(this)

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // falls below that state, which is on destroy.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigationEvents.collect { navigator.navigate(it, this@DeeplinkActivity) }
            }
        }

        // A missing intent URI becomes an empty string, so onDeepLink always receives a non-null
        // String.
        viewModel.onDeepLink(intent.data?.toString().orEmpty())
    }
}
