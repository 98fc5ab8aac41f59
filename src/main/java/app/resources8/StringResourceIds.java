/*
 * Collects string resource ids as public static ints. The literal fields keep their numbers no
 * matter what R contains. The four snake-case fields below read R.string when the class is
 * initialized, so they follow the generated resource table instead.
 */
package app.resources8;

import de.bravivan.app.R;

public final class StringResourceIds {
    public static int titleText = 2132017509;
    public static int errorText = 2132018470;
    public static int retryText = 2132018471;
    public static int cancelText = 2132018472;
    public static int confirmText = 2132018473;
    public static int closeText = 2132018474;
    public static int saveText = 2132018475;
    public static int deleteText = 2132018476;
    public static int editText = 2132018477;
    public static int shareText = 2132018478;
    public static int searchText = 2132018479;
    public static int filterText = 2132018480;
    public static int sortText = 2132018481;
    public static int emptyText = 2132018482;
    public static int loadingText = 2132018724;
    public static int offlineText = 2132018725;
    public static int successText = 2132018726;
    public static int warningText = 2132018727;
    /**
     * helpText holds a literal, while help_text reads R.string.help_text; they are separate
     * fields, and nothing in this class keeps them equal.
     */
    public static int helpText = 2132018728;

    /** The string resource help_text. */
    public static int help_text = R.string.help_text;

    /** The string resource loading_text. */
    public static int loading_text = R.string.loading_text;

    /** The string resource success_text. */
    public static int success_text = R.string.success_text;

    /** The string resource warning_text. */
    public static int warning_text = R.string.warning_text;
}
