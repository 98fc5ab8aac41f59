package corestrings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CoreStrings {
    /**
     * Static ids only, so the class is never instantiated.
     */
    private CoreStrings() {
    }

    /** The string resource default_channel_name. */
    public static int defaultChannelName = R.string.default_channel_name;
}
