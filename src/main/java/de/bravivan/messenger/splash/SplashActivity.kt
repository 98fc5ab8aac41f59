/*
 * Shows the launch splash screen for as long as this activity lives, while a view model runs
 * bootstrap loading and emits navigation events. onCreate installs the splash screen, injects the
 * fields, passes any push tracking data from the launch intent into Initialize, builds the
 * navigator, starts collecting navigation events and then requests loading. Lifecycle callbacks
 * pass resume and destroy on to the view model as UI events.
 */
package de.bravivan.messenger.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.bravivan.messenger.splash.view.model.SplashUiEvent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import app.visitor.api.SettingsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.launch.SplashNavigator
import app.launch.SplashNavigatorFactory
import app.navigation6.AppNavigator
import app.platform.version.SdkVersionGateImpl
import app.injection.SplashViewModel
import app.injection.SplashViewModelFactory

class SplashActivity : AppCompatActivity() {
    @Inject
    lateinit var silentLoginNavigatorFactory: SplashNavigatorFactory

    @Inject
    lateinit var pushNotificationManager: AppNavigator

    @Inject
    lateinit var splashViewModelFactory: SplashViewModelFactory

    private lateinit var navigator: SplashNavigator

    /**
     * The factory is an injected field, so the view model must not be touched before injection
     * runs in onCreate.
     */
    private val viewModel: SplashViewModel by viewModels { splashViewModelFactory }

    private fun dispatchInitializeEvent() {
        val pushTrackingData = intent?.extractTrackingData()
        viewModel.onUiEvent(SplashUiEvent.Initialize(pushTrackingData))
    }

    private fun Intent.extractTrackingData() = extras?.getPushTrackingData()

    private fun Bundle.getPushTrackingData(): PushNotificationTrackingData? {
        // The typed getParcelable overload exists only from Android 13 on, so older versions use
        // the deprecated untyped one; missing extras or a missing key give null.
        return if (SdkVersionGateImpl().isAtLeastAndroid13()) {
            getParcelable("pushTrackingData", PushNotificationTrackingData::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<PushNotificationTrackingData>("pushTrackingData")
        }
    }

    private fun createSilentLoginNavigator() {
        navigator = silentLoginNavigatorFactory.create(navigationOrigin = this)
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts each time it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { event ->
                    navigator.navigate(event)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen().apply {
            // The splash screen stays visible for as long as this activity is shown.
            setKeepOnScreenCondition { true }
        }

        super.onCreate(savedInstanceState)

        (application.applicationContext as? SettingsProvider ?: throw IllegalStateException(
            "${application.applicationContext::class.java.simpleName} does not implement " +
                "${SettingsProvider::class.java.simpleName} required by ${application::class.java.simpleName}"
        ))
            .settings.create()
            .inject(this)

        // The navigator is built before collection starts, because reading the lateinit field
        // earlier would throw, and loading is requested only once events are being collected.
        dispatchInitializeEvent()
        createSilentLoginNavigator()
        observeNavigationEvents()

        viewModel.onUiEvent(SplashUiEvent.StartBootstrapLoading)
    }

    override fun onDestroy() {
        viewModel.onUiEvent(SplashUiEvent.CancelBootstrapLoading)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUiEvent(SplashUiEvent.OnResume)
    }

    override fun onStart() {
        super.onStart()
        pushNotificationManager.startIntent(intent)
    }
}
