/*
 * Immutable pair holding one billing info response and one microtransaction pricing response,
 * built by the zip combiner in BaseTabFragment's microtransaction dialog request. Both fields are
 * final and set once in the constructor.
 */
package com.caldevik.core.widget.base;

import com.caldevik.dto.subscription.BillingInfoContainer;
import com.caldevik.dto.subscription.microtransaction.pricing.MicrotransactionPricingContainer;

/**
 * Wrapper class to hold the return of zipped data observables
 */
public class ZippedBillingContainer {

    private final BillingInfoContainer billingInfoContainer;
    private final MicrotransactionPricingContainer microtransactionPricingContainer;

    /**
     * Stores both references as given, with no null checks, so either getter can return null.
     */
    public ZippedBillingContainer(BillingInfoContainer billingInfoContainer,
                                  MicrotransactionPricingContainer microtransactionPricingContainer) {
        this.billingInfoContainer = billingInfoContainer;
        this.microtransactionPricingContainer = microtransactionPricingContainer;
    }

    public BillingInfoContainer getBillingInfoContainer() {
        return billingInfoContainer;
    }

    public MicrotransactionPricingContainer getMicrotransactionPricingContainer() {
        return microtransactionPricingContainer;
    }
}
