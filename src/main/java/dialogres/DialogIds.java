package dialogres;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DialogIds {
    /**
     * Private, so there are no instances; only the static ids are read. None of the fields is
     * final, so Java callers read each id at runtime instead of inlining a copied constant.
     */
    private DialogIds() {
    }

    /** The id resource cancel_button. */
    public static int cancelButton = R.id.cancel_button;

    /** The id resource custom_view_container. */
    public static int customViewContainer = R.id.custom_view_container;

    /** The id resource image. */
    public static int image = R.id.image;

    /** The id resource message. */
    public static int message = R.id.message;

    /** The id resource message2. */
    public static int message2 = R.id.message2;

    /** The id resource negative_button. */
    public static int negativeButton = R.id.negative_button;

    /** The id resource positive_button. */
    public static int positiveButton = R.id.positive_button;

    /** The id resource title. */
    public static int title = R.id.title;
}
