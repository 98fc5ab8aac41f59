/*
 * A behavior named "UNIVERSAL" whose sequence lists four path IDs in order: Wi-Fi, carrier,
 * default, then Bisb. Its ID is the class's hash code.
 */
package org.obtebex.mobile.rt.net;

public class UniversalNetworkPathBehavior extends NetworkPathBehavior {

    public static final int ID = UniversalNetworkPathBehavior.class.hashCode();

    private static final int[] networkPathIds = new int[] {
        WiFiNetworkPath.ID,
        CarrierNetworkPath.ID,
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
        return "UNIVERSAL";
    }

}
