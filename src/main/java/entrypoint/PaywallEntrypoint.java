package entrypoint;

import de.bravivan.app.R;

/**
 * The images of the show room paywall pages, by page; each field holds the id of a drawable
 * resource, and is not final, like the other id holders.
 */
public final class PaywallEntrypoint {
    /**
     * The private constructor keeps the class from being instantiated; callers read the fields
     * statically. Reassigning a field changes it for every reader.
     */
    private PaywallEntrypoint() {
    }

    /** The drawable resource showroom_page_one. */
    public static int PAGE_ONE = R.drawable.showroom_page_one;

    /** The drawable resource showroom_page_two. */
    public static int PAGE_TWO = R.drawable.showroom_page_two;

    /** The drawable resource showroom_page_three. */
    public static int PAGE_THREE = R.drawable.showroom_page_three;

    /** The drawable resource showroom_page_four. */
    public static int PAGE_FOUR = R.drawable.showroom_page_four;

    /** The drawable resource showroom_page_five. */
    public static int PAGE_FIVE = R.drawable.showroom_page_five;
}
