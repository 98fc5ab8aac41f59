package zp;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * Not instantiable: the class only holds the static, reassignable view ids below.
     */
    private ViewIds() {
    }

    /** The id resource acl_layer. */
    public static int aclLayer = R.id.acl_layer;

    /** The id resource nav_contacts. */
    public static int navContacts = R.id.nav_contacts;

    /** The id resource nav_host_fragment. */
    public static int navHostFragment = R.id.nav_host_fragment;

    /** The id resource nav_match_requests. */
    public static int navMatchRequests = R.id.nav_match_requests;

    /** The id resource own_profile_fragment. */
    public static int ownProfileFragment = R.id.own_profile_fragment;
}
