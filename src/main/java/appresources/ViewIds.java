package appresources;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * Never instantiated. The fields are not final, so callers read them at runtime instead of
     * copying the values into their own compiled code.
     */
    private ViewIds() {
    }

    /** The id resource image_progress_completeness. */
    public static int image_progress_completeness = R.id.image_progress_completeness;

    /** The id resource layout_completeness_components. */
    public static int layout_completeness_components = R.id.layout_completeness_components;

    /** The id resource text_completeness_component. */
    public static int text_completeness_component = R.id.text_completeness_component;

    /** The id resource text_completeness_no_communication. */
    public static int text_completeness_no_communication = R.id.text_completeness_no_communication;

    /** The id resource text_completeness_progress. */
    public static int text_completeness_progress = R.id.text_completeness_progress;
}
