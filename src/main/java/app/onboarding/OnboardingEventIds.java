package app.onboarding;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class OnboardingEventIds {
    /**
     * Private: only static ids live here, so no instance is made.
     */
    private OnboardingEventIds() {
    }

    /** The event name resource event_few_about_mes_onboarding. */
    public static int FEW_ABOUT_MES_ONBOARDING = R.string.event_few_about_mes_onboarding;
}
