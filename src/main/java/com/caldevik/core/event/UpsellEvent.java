/*
 * Immutable bus event describing an upsell click. It can only be created through its Builder,
 * which collects a purchase reason, a subscription entry and a promo code before build copies them
 * in. Any value that is never set stays null.
 */
package com.caldevik.core.event;

import com.caldevik.core.util.PurchaseReason;
import com.caldevik.dto.subscription.SubscriptionEntry;

public class UpsellEvent extends TraceableEvent {
    public static final String UPSELL_CLICKED_EVENT = "upsellClickedEvent";

    private final PurchaseReason purchaseReason;
    private final String subscriptionEntry;
    private final String promoCode;

    public PurchaseReason getPurchaseReason() { return purchaseReason; }
    public String getSubscriptionEntry() { return subscriptionEntry; }
    public String getPromoCode() { return promoCode; }

    private UpsellEvent(Builder builder) {
        this.purchaseReason = builder.purchaseReason;
        this.subscriptionEntry = builder.subscriptionEntry;
        this.promoCode = builder.promoCode;
    }

    public static class Builder {
        private PurchaseReason purchaseReason;
        private String subscriptionEntry;
        private String promoCode;

        public Builder withPurchaseReason(PurchaseReason purchaseReason) {
            this.purchaseReason = purchaseReason;
            return this;
        }

        /**
         * Stores the entry's string value rather than the object, so the event always holds a
         * String; passing a null entry throws a NullPointerException here.
         */
        public Builder withSubscriptionEntry(SubscriptionEntry subscriptionEntry) {
            this.subscriptionEntry = subscriptionEntry.getValue();
            return this;
        }

        /**
         * Sets the same field as withSubscriptionEntry, so whichever of the two is called last
         * wins.
         */
        public Builder withSubscriptionEntryString(String entry) {
            this.subscriptionEntry = entry;
            return this;
        }

        public Builder withPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * Copies the builder's current fields; later builder calls do not change an event that has
         * already been built.
         */
        public UpsellEvent build() {
            return new UpsellEvent(this);
        }
    }
}
