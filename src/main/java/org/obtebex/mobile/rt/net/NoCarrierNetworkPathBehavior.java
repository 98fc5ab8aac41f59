/*
 * A behavior named "NOCARRIER" whose path sequence leaves out the carrier path and lists Wi-Fi,
 * the default path and Bisb in that order. Its ID comes from the class hash code.
 */
package org.obtebex.mobile.rt.net;

public class NoCarrierNetworkPathBehavior extends NetworkPathBehavior {

    public static final int ID = NoCarrierNetworkPathBehavior.class.hashCode();

    private static final int[] networkPathIds = new int[] {
        WiFiNetworkPath.ID,
        DefaultNetworkPath.ID,
        BisbNetworkPath.ID
    };

    protected int[] getNetworkPathSequence() {
        return networkPathIds;
    }

    public int getId() {
        return ID;
    }

    protected String getName() {
        return "NOCARRIER";
    }

}
