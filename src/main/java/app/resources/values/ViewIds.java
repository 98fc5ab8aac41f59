package app.resources.values;

import de.bravivan.app.R;

/**
 * Generated view id; changing it breaks lookups against inflated layouts.
 */
public final class ViewIds {
    public static int viewId = 2131362474;

    /** The id resource chat_list. */
    public static int chatList = R.id.chat_list;
}
