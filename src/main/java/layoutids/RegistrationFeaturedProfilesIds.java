// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package layoutids;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class RegistrationFeaturedProfilesIds {
    /**
     * Only static ids live here; the private constructor keeps the class from being instantiated.
     */
    private RegistrationFeaturedProfilesIds() {
    }

    /** The layout resource activity_registration_featured_profiles. */
    public static int activitySyvaLio = R.layout.activity_registration_featured_profiles;

    /** The layout resource fragment_registration_featured_profiles. */
    public static int fragmentSyvaLio = R.layout.fragment_registration_featured_profiles;
}
