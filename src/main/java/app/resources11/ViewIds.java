package app.resources11;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * Only static ids live here, so no instance is ever made.
     */
    private ViewIds() {
    }

    /** The id resource solda_fen_graph. */
    public static int soldaFenGraph = R.id.solda_fen_graph;
}
