/*
 * Hosts the payment funnel screen. On creation it injects its dependencies through a Dagger
 * component, inflates the layout, reads the paywall origin from the launch extras and tracks it,
 * then fetches the funnel fragment for that origin and places it in the fragment container.
 * Injection has to run first, because the injected fields are used later in onCreate.
 */
package de.bravivan.messenger.payment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import appcomponent.AppComponentProvider
import base.BaseActivity
import com.caldevik.R
import de.bravivan.core.android.model.PaywallOrigin
import extras.ActivityExtras
import javax.inject.Inject
import kotlinx.coroutines.launch
import paymentfunnel.DaggerPaymentFunnelComponent
import paymentfunnel.PaymentFunnelFragmentProvider
import paywalltracking.PaywallOriginTrackerUsecase

class PaymentFunnelActivity : BaseActivity() {

    @Inject
    lateinit var paymentFunnelFragmentProvider: PaymentFunnelFragmentProvider

    @Inject
    lateinit var paywallOriginTrackerUsecase: PaywallOriginTrackerUsecase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerPaymentFunnelComponent.builder()
            .appComponent(AppComponentProvider.from(this))
            .build()
            .inject(this)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_payment_funnel)

        // The cast throws if the "origin" extra is missing or is not a PaywallOrigin, so whoever
        // starts this screen must supply it.
        val paywallOrigin = ActivityExtras.get(this, "origin") as PaywallOrigin
        paywallOriginTrackerUsecase.track(paywallOrigin)

        // The fragment lookup is a suspend call, so it runs in the lifecycle scope and is
        // cancelled if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            val paymentFunnelFragment = paymentFunnelFragmentProvider.getFragment(paywallOrigin.originForWebApi, paywallOrigin.chiffreForWebApi)
            replaceFragment(paymentFunnelFragment)
        }
    }

    private fun replaceFragment(paymentFragment: Fragment) {
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.fragmentContainer, paymentFragment)
            commit()
        }
    }
}
