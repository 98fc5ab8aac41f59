/*
 * Defines a failover behavior that tries the carrier path first, then BISB, then WiFi; every
 * caller shares the one sequence array.
 */
package org.obtebex.mobile.rt.net;

public class CarrierDefaultNetworkPathBehavior extends NetworkPathBehavior {
    
    private static final String NAME = "CARRIER_DEFAULT";
    public static final int ID;

    static {
        ID = CarrierDefaultNetworkPathBehavior.class.hashCode();
    }

    private static int[] carrierDefaultSequence = new int[] {
            CarrierNetworkPath.ID,
            BisbNetworkPath.ID,
            WiFiNetworkPath.ID
    };
    
    protected int[] getNetworkPathSequence() {
        return carrierDefaultSequence;
    }

    public int getId() {
        return ID;
    }

    protected String getName() {
        return NAME;
    }

}
