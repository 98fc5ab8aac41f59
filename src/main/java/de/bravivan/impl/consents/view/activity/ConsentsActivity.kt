/*
 * Hosts the consents screen. onCreate injects dependencies through the application's factory, sets
 * the layout, and then starts collecting navigation events from the view model, handing each one
 * to the navigator. Injection must happen before the view model is first read, because the lazy
 * delegate builds it from the injected factory. On every resume, the activity reports OnResume to
 * the view model.
 */
package de.bravivan.impl.consents.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import consents.R
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityUiEvent
import consents.injection.InjectorFactoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import consents.navigation.ConsentsNavigator
import viewmodel.viewModelOf

class ConsentsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ConsentsActivityViewModel.ConsentsActivityViewModelFactory

    @Inject
    lateinit var navigator: ConsentsNavigator

    private val viewModel: ConsentsActivityViewModel by viewModelOf {
        viewModelFactory.create()
    }

    private fun processViewEffectEvents() = lifecycleScope.launch {
        // Collection runs while the lifecycle is at least CREATED and is cancelled when the
        // activity is destroyed.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels the handling of an earlier event if a newer one arrives first.
            viewModel.navigationEvents().collectLatest { event ->
                navigator.navigate(event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = application.applicationContext
        // Throws IllegalStateException naming both classes when the context lacks
        // InjectorFactoryProvider. After this check, the smart cast lets provideFactory be called.
        check(applicationContext is InjectorFactoryProvider) {
            "${applicationContext::class.java.simpleName} does not implement ${InjectorFactoryProvider::class.java.simpleName} " +
                    "required by ${application::class.java.simpleName}"
        }
        applicationContext.provideFactory().create(supportFragmentManager).inject(this)
        setContentView(R.layout.activity_consents)
        processViewEffectEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleUiEvent(ConsentsActivityUiEvent.OnResume)
    }
}
