package app.resources2;

/**
 * Holds R.id values in static fields; they are not final, so they can be reassigned at runtime.
 */
public final class ViewIds {
    public static int VIEW_ID_1 = R.id.action_search;
    public static int VIEW_ID_2 = R.id.constraintLayout2;
    public static int VIEW_ID_3 = R.id.constraintLayout3;
    public static int VIEW_ID_4 = R.id.constraintLayout4;
    public static int VIEW_ID_5 = R.id.constraintLayout5;
}
