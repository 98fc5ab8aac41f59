/*
 * Defines two final int view type constants whose values are 0 and 11.
 */
package cynovio;

public class ViewTypes {
    public static final int VIEW_TYPE_1 = 0;
    public static final int VIEW_TYPE_2 = 11;
}
