package profileresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileIds {
    /**
     * Same simple name as profileres.ProfileIds, but different ids; the import decides which one
     * is used.
     */
    private ProfileIds() {
    }

    /** The destination the highlight editor's close returns to: the own profile (own_profile_destination). */
    public static int closeDestination = R.id.own_profile_destination;

    /** The highlight editor's destination (valvoNoEditorFragment in dorsa_no_graph). */
    public static int valvoNoEditor = R.id.valvoNoEditorFragment;
}
