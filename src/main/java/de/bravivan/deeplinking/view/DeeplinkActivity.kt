/*
 * Handles incoming deeplinks. On creation the activity injects its dependencies from the
 * application and starts collecting view model effects, forwarding each one to the navigator. It
 * then passes the intent's URI to the view model. Injection must happen before the viewModel is
 * first read, because the lazy delegate uses the injected factory.
 */
package de.bravivan.deeplinking.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.deeplinking.DeeplinkComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import dralavan.DralaVanHandler
import app.deeplinking2.DeeplinkViewModel
import app.deeplinking2.DeeplinkViewModelFactory

class DeeplinkActivity : AppCompatActivity() {

    @Inject
    lateinit var deepLinkViewModelFactory: DeeplinkViewModelFactory

    @Inject
    lateinit var navigator: DralaVanHandler

    private val viewModel: DeeplinkViewModel by viewModels { deepLinkViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before any use of viewModel. If the application context lacks the
        // holder interface, the activity fails at once with a message naming the context class,
        // the interface and the application class.
        val componentHolder = application.applicationContext
        if (componentHolder is DeeplinkComponentHolder) {
            componentHolder.deeplinkComponent.inject(this)
        } else {
            throw IllegalStateException(
                "${componentHolder::class.java.simpleName} does not implement " +
                "${DeeplinkComponentHolder::class.java.simpleName} required by " +
                "${application::class.java.simpleName}"
            )
        }

        lifecycleScope.launch {
            // Collection is set up before launch is called below, so effects produced by it can
            // reach the navigator. It stops when the activity drops below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getEffectFlow().collect { effect ->
                    navigator.handleEvent(effect, this@DeeplinkActivity)
                }
            }
        }

        // A missing intent URI becomes an empty string rather than null.
        viewModel.launch(intent.data?.toString().orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the activity starts fraud detection again.
        viewModel.startFraudDetection()
    }
}
