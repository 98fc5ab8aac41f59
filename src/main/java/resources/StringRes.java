package resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class StringRes {
    private StringRes() {
    }

    /** The string resource loading_story_text1. */
    public static int loadingStoryText1 = R.string.loading_story_text1;

    /** The string resource loading_story_text10. */
    public static int loadingStoryText10 = R.string.loading_story_text10;

    /** The string resource loading_story_text11. */
    public static int loadingStoryText11 = R.string.loading_story_text11;

    /** The string resource loading_story_text12. */
    public static int loadingStoryText12 = R.string.loading_story_text12;

    /** The string resource loading_story_text13. */
    public static int loadingStoryText13 = R.string.loading_story_text13;

    /** The string resource loading_story_text14. */
    public static int loadingStoryText14 = R.string.loading_story_text14;

    /** The string resource loading_story_text15. */
    public static int loadingStoryText15 = R.string.loading_story_text15;

    /** The string resource loading_story_text2. */
    public static int loadingStoryText2 = R.string.loading_story_text2;

    /** The string resource loading_story_text3. */
    public static int loadingStoryText3 = R.string.loading_story_text3;

    /** The string resource loading_story_text4. */
    public static int loadingStoryText4 = R.string.loading_story_text4;

    /** The string resource loading_story_text5. */
    public static int loadingStoryText5 = R.string.loading_story_text5;

    /** The string resource loading_story_text6. */
    public static int loadingStoryText6 = R.string.loading_story_text6;

    /** The string resource loading_story_text7. */
    public static int loadingStoryText7 = R.string.loading_story_text7;

    /** The string resource loading_story_text8. */
    public static int loadingStoryText8 = R.string.loading_story_text8;

    /** The string resource loading_story_text9. */
    public static int loadingStoryText9 = R.string.loading_story_text9;
}
