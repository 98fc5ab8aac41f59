package app.resources.ids10;

/**
 * Generated string ids for this resource set; they differ from app.resources.values.StringIds, so
 * the two classes are not interchangeable.
 */
public final class StringIds {
    public static int stringA = 2131951620;
    public static int stringB = 2131951628;
    public static int stringC = 2131951635;
    public static int stringD = 2131951636;
    public static int stringE = 2131951637;
    public static int stringF = 2131951638;
    public static int stringG = 2131951649;
    public static int stringH = 2131951650;
    public static int stringI = 2131951651;
    public static int stringJ = 2131951652;
    public static int stringK = 2131951653;
}
