/*
 * Shows a full-screen Compose downtime alert backed by an injected view model. onCreate injects
 * dependencies, passes the downtime type from the launching intent to the view model and renders
 * the screen. One-shot events from the view model then either drive navigation or open a link in a
 * browser. Checks resume on every onResume and pause on destroy and before navigating away.
 */
package de.bravivan.messenger.downtime.view

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.android.ext.disableFitsSystemWindows
import app.android.ext.setStatusBarAppearance
import app.launch.SplashNavigator
import app.launch.SplashNavigatorFactory
import app.notification.intent.ViewIntentNavigator
import app.notification.strings.DrawableIds
import de.bravivan.messenger.downtime.model.DowntimeType
import downtime.DowntimeAlertComponentProvider as DowntimeAlertInjectorProvider
import downtime.alert.DowntimeAlertViewModelFactory
import downtime2.MaintenanceAlertScreen
import javax.inject.Inject

class DowntimeAlertActivity : AppCompatActivity() {

    @Inject
    lateinit var downtimeAlertViewModelFactory: DowntimeAlertViewModelFactory

    @Inject
    lateinit var silentLoginNavigatorFactory: SplashNavigatorFactory

    @Inject
    lateinit var webBrowserIntentFactory: ViewIntentNavigator

    /**
     * The lazy delegate reads the injected factory only on first access, so the view model must
     * not be touched before injection in onCreate.
     */
    private val viewModel: DowntimeAlertViewModel by viewModels {
        downtimeAlertViewModelFactory
    }

    private fun handleEvent(silentLoginNavigator: SplashNavigator, event: DowntimeAlertEvent) {
        when (event) {
            is DowntimeAlertEvent.Navigate -> {
                // Checks are paused before navigation hands control to the next screen.
                viewModel.pauseChecks()
                silentLoginNavigator.navigate(event.navigation)
            }

            is DowntimeAlertEvent.OpenUrl -> openUrl(event.url)
        }
    }

    private fun openUrl(url: String) {
        val browserIntent = webBrowserIntentFactory.createViewIntent(Uri.parse(url))
        startActivity(browserIntent)
    }

    // Falls back to an unplanned downtime when the starting intent carries no type.
    private fun getDowntimeTypeExtra(): DowntimeType {
        val defaultValue = DowntimeType.UNPLANNED
        // The extra is read only when present; DowntimeType is an enum and therefore
        // java.io.Serializable, which lets it travel as a serializable extra.
        if (intent.hasExtra("EXTRA_DOWNTIME_TYPE")) {
            return intent.getSerializableExtra("EXTRA_DOWNTIME_TYPE") as DowntimeType
        }
        return defaultValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application
        val context = application.applicationContext
        // Fails fast with an IllegalStateException naming the classes involved when the
        // application context cannot supply the injector.
        if (context !is DowntimeAlertInjectorProvider) {
            error("${context::class.java.simpleName} does not implement ${DowntimeAlertInjectorProvider::class.java.simpleName} required by ${application.javaClass.simpleName}")
        }

        // Injection must run before the lateinit fields or viewModel below are used.
        context.downtimeAlertComponentFactory().create().injectInto(this)

        disableFitsSystemWindows()
        setStatusBarAppearance(
            this,
            DrawableIds.statusBarBackground,
            alwaysUsePrimaryColor = false,
        )

        // Created once and captured by the observer, so every navigation event uses the same
        // navigator.
        val silentLoginNavigator = silentLoginNavigatorFactory.create(this)

        viewModel.events.observe(this) {
            handleEvent(silentLoginNavigator, it)
        }

        viewModel.setDowntimeType(getDowntimeTypeExtra())

        val composeView = ComposeView(context = this)
        composeView.apply {
            // The composition is disposed when this activity's lifecycle reaches destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@DowntimeAlertActivity),
            )

            setContent {
                MaintenanceAlertScreen(viewModel)
            }
        }

        setContentView(composeView)
        // Zero resource IDs suppress the window transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.pauseChecks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeChecks()
    }
}
