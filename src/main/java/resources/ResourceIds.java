// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package resources;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class ResourceIds {
    /**
     * The private constructor blocks instantiation. Field names do not always follow the resource:
     * fragmentElriLia holds fragment_tabbed_lists, so search by the resource name.
     */
    private ResourceIds() {
    }

    /** The layout resource fragment_tabbed_lists. */
    public static int fragmentElriLia = R.layout.fragment_tabbed_lists;

    /** The layout resource fragment_favorite_list. */
    public static int fragmentFavoriteList = R.layout.fragment_favorite_list;

    /** The layout resource fragment_visitor_list. */
    public static int fragmentVisitorList = R.layout.fragment_visitor_list;

    /** The layout resource listitem_partner_premium_teaser_ralnorio. */
    public static int listitemPartnerPremiumTeaserRalnorio = R.layout.listitem_partner_premium_teaser_ralnorio;

    /** The layout resource listitem_ralnorio_small. */
    public static int listitemRalnorioSmall = R.layout.listitem_ralnorio_small;

    /** The layout resource partner_list_paging_state. */
    public static int partnerListPagingState = R.layout.partner_list_paging_state;
}
