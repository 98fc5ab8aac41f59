/*
 * Defines a failover behavior that tries the default path first, then WiFi, then the carrier path.
 */
package org.obtebex.mobile.rt.net;

public class BesFirstNetworkPathBehavior extends NetworkPathBehavior {
    
    public static final int ID;
    static {
        ID = BesFirstNetworkPathBehavior.class.hashCode();
    }

    /**
     * getNetworkPathSequence returns this array as is, so every caller shares the same array.
     */
    private static int[] besFirstSequence = new int[] {
                                                  DefaultNetworkPath.ID,
                                                  WiFiNetworkPath.ID,
                                                  CarrierNetworkPath.ID
    };
    
    
    public int getId() {
        return ID;
    }

    protected String getName() {
        return "BES FIRST";
    }

    protected int[] getNetworkPathSequence() {
        return besFirstSequence;
    }

}
