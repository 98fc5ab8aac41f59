/*
 * Hosts the paywall flow inside a single navigation host. It reads its launch arguments, which are
 * the origin, an optional product target, optional push-notification tracking data and a fallback
 * flag. It then gets its dependencies from the component factory that the application context
 * provides and sets up an edge-to-edge data-bound layout. Finally it inflates the paywall
 * navigation graph into the layout's nav host and passes those arguments to the graph. The order
 * in onCreate matters: injection comes first, then the layout, and the graph is set last because
 * it needs the layout's nav host.
 */
package de.bravivan.paywall.funnel.view

import android.os.Bundle

import app.android.ext.activityArgument
import app.android.ext.activityOptionalArgument
import app.android.ext.enableEdgeToEdge
import binding.ActivityPaywallBinding
import app.util.coalesce

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import res.LayoutIds
import res.NavigationIds
import paywall.PaywallActivityComponentProvider as PaywallComponentFactoryProvider

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData

class PaywallActivity : AppCompatActivity() {

	/**
	 * Delegated arguments are read under these keys. Origin and openFallbackPaywall are declared
	 * non-null; paywallTarget and pushNotificationTrackingData are nullable.
	 */
	private val origin: PaywallOrigin by activityArgument("origin")

	private val paywallTarget: PaywallProductTarget? by activityOptionalArgument("paywallTarget")

	private val pushNotificationTrackingData: PushNotificationTrackingData? by activityOptionalArgument("pushTrackingData")

	private val openFallbackPaywall: Boolean by activityArgument("openFallbackPaywall")

	private fun showPaywallFragment(
		navController: NavController
	) {
		val navGraph = navController.navInflater.inflate(NavigationIds.paywallGraph)
		// The graph is set together with the actionPaywall arguments, so its start destination
		// receives them. ShowBrimeLio is always false from this entry point, and paywallTarget is
		// coalesced with PREMIUM.
		navController.setGraph(
			navGraph,
			PaywallActions.actionPaywall(
				origin,
				showBrimeLio = false,
				paywallTarget = coalesce(paywallTarget, PaywallProductTarget.PREMIUM),
				pushNotificationTrackingData = pushNotificationTrackingData,
				openFallbackPaywall = openFallbackPaywall
			).arguments
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val application = application

		val applicationContext = application.applicationContext
		// If the application context lacks the provider, error throws IllegalStateException naming
		// both classes. After this check, the smart cast allows the factory call below.
		if (applicationContext !is PaywallComponentFactoryProvider) {
			error(
				"${applicationContext::class.java.simpleName} does not implement " +
						"${PaywallComponentFactoryProvider::class.java.simpleName} required by " +
						application::class.java.simpleName
			)
		}

		// Injection runs before the layout and graph are set up, so injected members are available
		// for the rest of onCreate.
		applicationContext.paywallActivityComponentFactory().create().inject(this)

		enableEdgeToEdge()
		val binding = DataBindingUtil.setContentView<ActivityPaywallBinding>(this, LayoutIds.paywallActivity)

		// The NavController comes from the layout's nav host fragment, and showPaywallFragment
		// sets its graph in code.
		val navController = binding.navHostFragment.getFragment<Fragment>().findNavController()
		showPaywallFragment(navController)
	}
}
