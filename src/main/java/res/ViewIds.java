package res;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * This is a static-only holder. navHostFragment holds the same R.id.nav_host_fragment as
     * profileresources.ViewResourceIds. The fields are mutable, so reassigning one affects every
     * reader.
     */
    private ViewIds() {
    }

    /** The id resource completed_icebreaker_destination. */
    public static int completedIcebreakerDestination = R.id.completed_icebreaker_destination;

    /** The id resource dev_nav_host_fragment. */
    public static int devNavHostFragment = R.id.dev_nav_host_fragment;

    /** The id resource nav_host_fragment. */
    public static int navHostFragment = R.id.nav_host_fragment;

    /** The id resource toolbar. */
    public static int toolbar = R.id.toolbar;

    /** The id resource progress_bar. */
    public static int progressBar = R.id.progress_bar;

    /** The id resource top_level_toolbar. */
    public static int topLevelToolbar = R.id.top_level_toolbar;

    /** The id resource compose_view. */
    public static int composeView = R.id.compose_view;
}
