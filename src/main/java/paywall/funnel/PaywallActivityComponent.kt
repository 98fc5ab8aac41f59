/*
 * Abstract injector for PaywallActivity, created through its nested factory, whose create takes no
 * arguments.
 */
package paywall.funnel

import de.bravivan.paywall.funnel.view.PaywallActivity

abstract class PaywallActivityComponent {

    interface PaywallActivityComponentFactory {
        fun create(): PaywallActivityComponent
    }

    abstract fun inject(activity: PaywallActivity)
}
