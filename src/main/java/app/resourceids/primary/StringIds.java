/*
 * Groups public static int string resource ids into three blocks: header texts, action labels, and
 * feedback texts such as error, hint, empty state, retry and help. The class only stores the ids;
 * no code here resolves them to text.
 */
package app.resourceids.primary;

public final class StringIds {

    public static int labelStringId = 2132017222;
    public static int titleStringId = 2132017223;
    public static int subtitleStringId = 2132017224;

    /**
     * Action labels for buttons and dialog choices.
     */
    public static int buttonStringId = 2132017225;
    public static int confirmStringId = 2132017226;
    public static int cancelStringId = 2132017227;
    public static int saveStringId = 2132017228;
    public static int deleteStringId = 2132017229;
    public static int editStringId = 2132017231;
    public static int shareStringId = 2132017232;

    /**
     * Feedback and guidance texts.
     */
    public static int errorStringId = 2132017233;
    public static int hintStringId = 2132017234;
    public static int emptyStateStringId = 2132017235;
    public static int retryStringId = 2132017236;
    public static int helpStringId = 2132017237;
}
