package de.bravivan.payment.domain;

import de.bravivan.core.android.model.PaywallOrigin;

/**
 * Called with the screen the paywall was opened from.
 */
public interface OnPaywallLinkClickListener {
    /**
     * Open the paywall
     * @param origin a enum describing from where the paywall has been opened
     */
    void openPaywall(PaywallOrigin origin);
}
