package profileresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileIds {
    private ProfileIds() {
    }

    /** The id resource close_destination. */
    public static int closeDestination = R.id.close_destination;

    /** The id resource valvo_no_editor. */
    public static int valvoNoEditor = R.id.valvo_no_editor;
}
