/*
 * A behavior named "WIFI ONLY" whose sequence holds only the Wi-Fi path; a new one-element array
 * is built on each call.
 */
package org.obtebex.mobile.rt.net;

public class WiFiOnlyNetworkPathBehavior extends NetworkPathBehavior {

    public static final int ID = WiFiOnlyNetworkPathBehavior.class.hashCode();
    
    public int getId() {
        return ID;
    }

    protected String getName() {
        return "WIFI ONLY";
    }

    protected int[] getNetworkPathSequence() {
        return new int[] { WiFiNetworkPath.ID };
    }

}
