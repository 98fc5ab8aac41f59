package messengerstrings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MessengerStrings {
    /**
     * Never instantiated. Because the fields are static but not final, they are not compile-time
     * constants, so callers read the ids at run time rather than having the values copied in.
     */
    private MessengerStrings() {
    }

    /** The string resource match_request_channel_description. */
    public static int matchRequestChannelDescription = R.string.match_request_channel_description;

    /** The string resource match_request_channel_name. */
    public static int matchRequestChannelName = R.string.match_request_channel_name;

    /** The string resource message_channel_description. */
    public static int messageChannelDescription = R.string.message_channel_description;

    /** The string resource message_channel_name. */
    public static int messageChannelName = R.string.message_channel_name;

    /** The string resource visitor_channel_description. */
    public static int visitorChannelDescription = R.string.visitor_channel_description;

    /** The string resource visitor_channel_name. */
    public static int visitorChannelName = R.string.visitor_channel_name;
}
