package paywall6

import paywallui.PaywallEffectController
import paywallui.PaywallRouterController
import paywallui.PaywallStateController

/**
 * Component that hands paywall state, effect and router controllers their dependencies, one setter
 * per target type.
 */
abstract class PaywallComponent {

    abstract fun setState(target: PaywallStateController)

    abstract fun setEffect(target: PaywallEffectController)

    abstract fun setRouter(target: PaywallRouterController)

    interface Factory {
        fun create(): PaywallComponent
    }
}
