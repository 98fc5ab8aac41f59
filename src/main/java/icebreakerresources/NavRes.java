package icebreakerresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavRes {
    /**
     * The class is never instantiated; its fields are mutable, so reassigning one changes it for
     * every reader.
     */
    private NavRes() {
    }

    /** The id resource ice_breaker. */
    public static int iceBreaker = R.id.ice_breaker;

    /** The id resource ice_breaker_result. */
    public static int iceBreakerResult = R.id.ice_breaker_result;
}
