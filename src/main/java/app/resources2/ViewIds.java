package app.resources2;

import de.bravivan.app.R;

/**
 * Holds R.id values in static fields; they are not final, so they can be reassigned at runtime.
 */
public final class ViewIds {
    public static int VIEW_ID_1 = R.id.action_search;
    public static int VIEW_ID_2 = R.id.constraintLayout2;
    public static int VIEW_ID_3 = R.id.constraintLayout3;
    public static int VIEW_ID_4 = R.id.constraintLayout4;
    public static int VIEW_ID_5 = R.id.constraintLayout5;

    /** The favorite menu item: the id MatchProfileMenuMapper gives it. */
    public static int FAVORITE = VIEW_ID_4;

    /** The id resource match_profile_graph. */
    public static int MATCH_PROFILE_GRAPH = R.id.match_profile_graph;

    /** The contact (remove partner) menu item: the id MatchProfileMenuMapper gives it. */
    public static int REMOVE_PARTNER = VIEW_ID_2;

    /** The report menu item: the id MatchProfileMenuMapper gives it. */
    public static int REPORT_PROFILE = VIEW_ID_3;

    /** The id resource match_profile_destination. */
    public static int matchProfileDestination = R.id.match_profile_destination;
}
