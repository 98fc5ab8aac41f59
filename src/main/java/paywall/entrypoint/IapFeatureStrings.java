package paywall.entrypoint;

import de.bravivan.app.R;

/**
 * Boolean resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class IapFeatureStrings {
    /**
     * Never instantiated. The fields hold resource ids, not flag values; read a flag's true or
     * false through Resources.getBoolean(id).
     */
    private IapFeatureStrings() {
    }

    /** The bool resource feature_flag_a. */
    public static int FEATURE_FLAG_A = R.bool.feature_flag_a;

    /** The bool resource feature_flag_b. */
    public static int FEATURE_FLAG_B = R.bool.feature_flag_b;

    /** The bool resource terms_and_conditions_link_enabled_is_enabled. */
    public static int TERMS_AND_CONDITIONS_LINK_ENABLED_IS_ENABLED = R.bool.terms_and_conditions_link_enabled_is_enabled;
}
