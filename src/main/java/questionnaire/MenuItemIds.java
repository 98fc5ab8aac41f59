// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package questionnaire;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class MenuItemIds {
    /**
     * Each field holds an R.id value, and the private constructor keeps this static-only holder
     * from being instantiated. The fields are mutable, so reassigning one changes it for every
     * reader.
     */
    private MenuItemIds() {
    }

    /** The id resource fragment_container. */
    public static int fragmentContainer = R.id.fragment_container;

    /** The id resource retry_icon. */
    public static int retryIcon = R.id.retry_icon;

    /** The id resource subtitle_text. */
    public static int subtitleText = R.id.subtitle_text;

    /** The id resource title_text. */
    public static int titleText = R.id.title_text;

    /** The id resource web_view. */
    public static int webView = R.id.web_view;
}
