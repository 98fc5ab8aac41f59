package profilecard;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileCardDimenIds {
    /**
     * Private constructor: no code outside this class can create an instance.
     */
    private ProfileCardDimenIds() {
    }

    /** The dimen resource placeholder_spacing. */
    public static int placeholderSpacing = R.dimen.placeholder_spacing;
}
