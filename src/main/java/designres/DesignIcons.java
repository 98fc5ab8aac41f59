package designres;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DesignIcons {
    /**
     * Private, so there are no instances. Both icon ids are plain static fields that callers read
     * at runtime.
     */
    private DesignIcons() {
    }

    /** The drawable resource my_song_icon. */
    public static int mySongIcon = R.drawable.my_song_icon;

    /** The drawable resource opt_in_hint_icon. */
    public static int optInHintIcon = R.drawable.opt_in_hint_icon;
}
