/*
 * Hosts the notification settings screen as Compose content inside a fragment. Dependencies are
 * injected in onAttach, so the lazily created view model finds its factory set. When the view is
 * created, the screen view is tracked. If the OS then reports notifications as disabled for the
 * app, a dialog offers to open the system notification settings. Each resume asks the view model
 * to recheck the OS status, for example after the user comes back from the system screen.
 */
package de.bravivan.messenger.app.settings.notification.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import ci.trackScreenView

import cj.ScreenName

import de.bravivan.contract.translation.domain.Translator

import javax.inject.Inject

import base.BaseFragment

import pu.NotificationSettingsComponent

import qu.NotificationSettingsViewModel
import qu.NotificationSettingsViewModelFactory

import rv.MessengerDependencies

import ru.NotificationSettingsScreen

import su.NotificationsAreDisabledDialogFactory

class NotificationSettingsFragment : BaseFragment(){

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: NotificationSettingsViewModelFactory

    @Inject
    lateinit var notificationsAreDisabledDialogFactory: NotificationsAreDisabledDialogFactory

    /**
     * Created lazily on first access through the injected factory; reading it before injection
     * would throw, because the lateinit factory would still be unset.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }


    override fun onAttach(context: Context) {
        val notificationSettingsComponent =
            NotificationSettingsComponent.builder()
                .dependencies(MessengerDependencies.from(requireContext()))
                .build()
        // Fills the translator, factory and dialog factory fields from a component built with the
        // messenger dependencies taken from the context.
        notificationSettingsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so the Compose
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                NotificationSettingsScreen(
                    findNavController(),
                    viewModel
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change made in system settings while the user was away is
        // picked up on return.
        viewModel.checkOsNotificationEnabledStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(ScreenName.NOTIFICATION_SETTINGS, true)

        // Checked once per view creation, so the dialog appears only if notifications are disabled
        // at that moment, not on later resumes.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            showNotificationsDisabledDialog()
        }
    }

    private fun showNotificationsDisabledDialog() {
        // The click listener ignores both of its arguments and always opens the app's notification
        // settings.
        notificationsAreDisabledDialogFactory.build(requireContext()) { _, _ ->
            openAppNotificationSettings()
        }.show()
    }

    private fun openAppNotificationSettings() {
        val intent = Intent()
        // Both branches use the same action. Above API 25 the package goes in the standard package
        // extra, while older devices get it as app_package along with app_uid.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        // Launches the system screen while this fragment stays underneath, so onResume triggers
        // the status recheck when the user returns.
        startActivity(intent)
    }
}
