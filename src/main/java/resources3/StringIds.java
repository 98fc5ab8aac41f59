/*
 * Groups nine named public static int identifiers so other code can refer to each number by field
 * name; being non-final, they are read at runtime rather than inlined as constants.
 */
package resources3;

public final class StringIds {
    public static int bodyStringId = 2132017949;
    public static int buttonStringId = 2132018673;
    public static int errorStringId = 2132018674;
    public static int footerStringId = 2132018675;
    public static int hintStringId = 2132018676;
    public static int labelStringId = 2132018677;
    public static int messageStringId = 2132018678;
    public static int subtitleStringId = 2132018679;
    public static int titleStringId = 2132018680;
}
