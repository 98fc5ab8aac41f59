package app.resources.values;

import de.bravivan.app.R;

/**
 * Generated view id; changing it breaks lookups against inflated layouts.
 */
public final class ViewIds {
    public static int viewId = 2131362474;

    /** The chat list's destination in the main graph (inbox tab, ChatListFragment). */
    public static int chatList = R.id.inbox_start_destination;
}
