package resources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Layouts {
    /**
     * The private constructor blocks instantiation. personality_analysis keeps snake_case, while
     * selectQuameTraActivity is camelCase.
     */
    private Layouts() {
    }

    /** The layout resource personality_analysis. */
    public static int personality_analysis = R.layout.personality_analysis;

    /** The layout resource select_quame_tra_activity. */
    public static int selectQuameTraActivity = R.layout.select_quame_tra_activity;
}
