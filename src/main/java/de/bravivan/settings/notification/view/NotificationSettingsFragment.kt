/*
 * Hosts the notification settings screen as a Compose view inside a fragment. Dependencies are
 * injected in onAttach from the application context, and the view model is built from the injected
 * factory. The view model's state feeds NotificationSettingsScreen, and screen events go back to
 * viewModel.onEvent. Every resume also sends OnResume. If the system reports notifications off for
 * the app, a dialog offers to open the app's system notification settings.
 */
package de.bravivan.settings.notification.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import app.notification.strings.DrawableIds
import app.notification.ConfirmationDialogFactory
import settings.notification.di.NotificationSettingsInjectorProvider
import javax.inject.Inject
import settings.notification.compose.NotificationSettingsScreen
import app.android.ext.setStatusBarAppearanceFragment
import app.settings.NotificationSettingsViewModel
import app.settings.NotificationSettingsViewModelFactory

class NotificationSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: NotificationSettingsViewModelFactory
    /**
     * The factory lambda runs lazily on first access, which must come after onAttach has set
     * viewModelFactory; earlier access throws UninitializedPropertyAccessException.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var notificationsAreDisabledDialogFactory: ConfirmationDialogFactory

    @Inject
    lateinit var translator: Translator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val injectorProvider = applicationContext.applicationContext

        // A host application that lacks the provider fails fast here: error throws
        // IllegalStateException naming both classes.
        if (injectorProvider is NotificationSettingsInjectorProvider) {
            injectorProvider.injector().inject(this)
        } else {
            error(
                "${
                    injectorProvider::class.java.simpleName
                } does not implement ${NotificationSettingsInjectorProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            // Collection stops while the view lifecycle is below STARTED, so a view in the
            // background receives no state.
            val uiState by viewModel.state.collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)
            val navController = findNavController()
            // Remembering the reference, keyed on viewModel, keeps one lambda instance across
            // recompositions.
            val uiEventHandler = remember(viewModel) {
                viewModel::onEvent
            }

            NotificationSettingsScreen(
                navController = navController,
                uiState = uiState,
                uiEventHandler = uiEventHandler,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from the system settings screen opened below.
        viewModel.onEvent(NotificationSettingsUiEvent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarAppearanceFragment(DrawableIds.statusBarColor, true)

        // Checked only when the view is created, not on resume, so coming back with notifications
        // still off does not show the dialog again.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            showDisabledDialog()
        }
    }

    /**
     * The confirm callback ignores its dialog and button arguments and only launches the system
     * settings.
     */
    private fun showDisabledDialog() = notificationsAreDisabledDialogFactory
        .createConfirmationDialog(requireContext()) { _, _ ->
            openNotificationSettings()
        }
        .show()

    private fun openNotificationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        startActivity(intent)
    }
}
