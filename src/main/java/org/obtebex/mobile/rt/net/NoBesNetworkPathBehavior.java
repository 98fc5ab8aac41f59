/*
 * A network path behavior named "No BES" whose path sequence lists Wi-Fi, then the Bisb path, then
 * the carrier path. Its ID is the class's hash code.
 */
package org.obtebex.mobile.rt.net;

public class NoBesNetworkPathBehavior extends NetworkPathBehavior {

    public static final int ID = NoBesNetworkPathBehavior.class.hashCode();

    private static int[] networkPathIds = new int[]{
            WiFiNetworkPath.ID,
            BisbNetworkPath.ID,
            CarrierNetworkPath.ID
        };

    public int getId() {
        return ID;
    }

    protected String getName() {
        return "No BES";
    }

    protected int[] getNetworkPathSequence() {
        return networkPathIds;
    }

}
