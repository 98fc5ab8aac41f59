/*
 * Holds a paywall URL that is set only through the constructor and read through
 * Defaults.nonNullString.
 */
package de.bravivan.messenger.model;

import shared.platform.core.util.Defaults;

public class Payment {

    private String paywallUrl;

    public Payment() {
    }

    public Payment(String paywallUrl) {
        this.paywallUrl = paywallUrl;
    }

    public String getPaywallUrl() {
        return Defaults.nonNullString(paywallUrl);
    }

}
