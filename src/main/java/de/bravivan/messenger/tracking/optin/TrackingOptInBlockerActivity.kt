/*
 * Shows the tracking opt-in blocker screen. After the base activity's creation, it injects its
 * dependencies through a Dagger component and inflates the blocker layout. It then styles the
 * system bars and forwards the view model's navigation events to the navigator before starting the
 * view model. Injection must come before the first read of viewModel, because the lazy delegate
 * reads viewModelFactory.
 */
package de.bravivan.messenger.tracking.optin

import trackingoptin.TrackingOptInBlockerViewModel
import trackingoptin.TrackingOptInBlockerViewModelFactory
import trackingoptin.Navigator
import tracking.TrackingHelper

import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.bravivan.ui.legacy.activity.FraudDetectionActivity

import di.AppDependencies
import optinui.LayoutIds
import themes.ColorIds
import ui.SystemBarUtils

import javax.inject.Inject

class TrackingOptInBlockerActivity : FraudDetectionActivity() {

    @Inject
    lateinit var viewModelFactory: TrackingOptInBlockerViewModelFactory

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: TrackingOptInBlockerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerTrackingOptInBlockerComponent.builder()
            .dependencies(AppDependencies.from(application))
            .build()
            .inject(this)

        // The binding is inflated without a parent and becomes the content view. Setting the
        // lifecycle owner lets bound LiveData refresh the layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, LayoutIds.trackingOptInBlocker, null, false).apply {
            lifecycleOwner = this@TrackingOptInBlockerActivity
        }

        setContentView(binding.root)

        SystemBarUtils.setLightStatusBar(this, ColorIds.blockerBackground, false)
        SystemBarUtils.setLightNavigationBar(this, ColorIds.blockerBackground, false, false)
        SystemBarUtils.setBlockerSecureWindow(this)

        viewModel.navigationEvent.observe(this) { navigator.navigate(this, it) }

        viewModel.start()
    }
}
