/*
 * A behavior named "STREAMING" with a two-entry path sequence: Wi-Fi, then the carrier path. Its
 * ID is taken from the class's hash code.
 */
package org.obtebex.mobile.rt.net;

public class StreamingNetworkPathBehavior extends NetworkPathBehavior {

    public static final int ID = StreamingNetworkPathBehavior.class.hashCode();

    private static int[] networkPathIds = new int[]{
            WiFiNetworkPath.ID,
            CarrierNetworkPath.ID
        };

    protected int[] getNetworkPathSequence() {
        return networkPathIds;
    }

    public int getId() {
        return ID;
    }

    protected String getName() {
        return "STREAMING";
    }

}
