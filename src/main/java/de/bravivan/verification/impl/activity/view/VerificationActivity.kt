/*
 * Hosts the verification flow. onCreate injects the navigator and view model factory from the
 * application's component, sets the system bars and the navigation graph, then collects navigation
 * events into the navigator and sends the creation event. The view model is built on first access
 * by the injected factory, so injection must come before that access. Back presses do nothing.
 */
package de.bravivan.verification.impl.activity.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.android.ext.activityArgument
import app.android.ext.enableEdgeToEdge
import app.android.ext.setNavigationBarAppearance
import app.android.ext.setStatusBarAppearance
import androidx.activity.viewModels
import de.bravivan.verification.contract.view.model.VerificationType
import de.bravivan.verification.impl.activity.view.model.VerificationUiEvent
import de.bravivan.verification.impl.activity.view.navigation.VerificationNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sharedres.R as SharedResR
import verificationres.R
import verificationui.VerificationViewModel
import verificationui.VerificationViewModelFactory
import verificationui.VerificationViewModelImpl
import verificationui.setupNavGraph

/**
 * Activity hosting the verification flows.
 */
class VerificationActivity : AppCompatActivity(R.layout.activity_verification) {

    /**
     * The verification type passed to the activity under KEY_VERIFICATION_TYPE; it is read only
     * when the view model is first built.
     */
    private val verificationType by activityArgument<VerificationType>("KEY_VERIFICATION_TYPE")

    /**
     * [VerificationNavigator] handling the navigation events emitted by the view model.
     */
    lateinit var navigator: VerificationNavigator

    /**
     * View model factory for creation of [VerificationViewModel].
     */
    lateinit var viewModelFactory: VerificationViewModelFactory

    private val viewModel: VerificationViewModel by viewModels<VerificationViewModelImpl> {
        viewModelFactory {
            addInitializer(VerificationViewModelImpl::class) {
                // Creates the SavedStateHandle for this view model; the handle itself is not used.
                createSavedStateHandle()
                // This initializer runs only when the store has no instance yet, so a recreated
                // activity reuses the existing view model.
                viewModelFactory.create(verificationType)
            }
        }
    }

    private val navController: NavController by lazy {
        // Resolved lazily by setupNavGraph; the cast throws if nav_host_fragment is absent or is
        // not a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and the view model factory come from the application's graph, before the
        // view model is first read.
        val applicationContext = application.applicationContext
        // Fails with an IllegalStateException naming both classes when the application lacks the
        // component provider.
        check(applicationContext is VerificationActivityComponent.Provider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${VerificationActivityComponent.Provider::class.java.simpleName} required by ${javaClass.simpleName}"
        }
        applicationContext.verificationActivityComponent().inject(this)
        enableEdgeToEdge()
        setupWindowInsets()
        setupNavGraph(navController)
        title = null
        registerBackCallback()
        observeNavigationEvents()
        viewModel.onEvent(VerificationUiEvent.OnCreate)
    }

    private fun setupWindowInsets() {
        setStatusBarAppearance(SharedResR.color.systemBarColor_withAlpha, dark = false)
        setNavigationBarAppearance(SharedResR.color.systemBarColor_withAlpha, dark = false, enforceContrastIfAvailable = false)
    }

    private fun registerBackCallback() {
        // Consumes back presses without any action.
        this.onBackPressedDispatcher.addCallback(this) {
        }
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity is destroyed, and collectLatest cancels an
            // unfinished navigate call when a newer event arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigationEvents.collectLatest(navigator::navigate)
            }
        }
    }
}
