package resourceids;

/** String resource ids. */
public final class StringResourceIds {
    /** String resource id for the title. */
    public static int titleResId = 2132018717;

    /** String resource id for the subtitle. */
    public static int subtitleResId = 2132018718;

    /** String resource id for the button text. */
    public static int buttonResId = 2132018719;

    /** String resource id for the message text. */
    public static int messageResId = 2132018720;
}
