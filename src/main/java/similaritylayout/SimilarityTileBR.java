// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package similaritylayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class SimilarityTileBR {
    /**
     * The field is not a final constant, so callers read the layout id at run time instead of
     * inlining it.
     */
    private SimilarityTileBR() {
    }

    /** The layout resource similarity_tile_component. */
    public static int similarityTileComponent = R.layout.similarity_tile_component;
}
