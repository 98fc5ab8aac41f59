/*
 * Chooses the failover order from platform state. A simulator gets WiFi, carrier, then default; a
 * platform without active failover gets BISB then carrier; any other device gets WiFi, BISB, then
 * carrier.
 */
package org.obtebex.mobile.rt.net;

import org.obtebex.mobile.rt.system.MobileDevice;

public class DefaultNetworkPathBehavior extends NetworkPathBehavior {

    public static final int ID;
    static {
        ID = DefaultNetworkPathBehavior.class.hashCode();
    }
    
    private static int[] defaultSequence = new int[] {
                                                  WiFiNetworkPath.ID,
                                                  BisbNetworkPath.ID,
                                                  CarrierNetworkPath.ID
                                              };

    private static int[] simulatorSequence = new int[] {
        WiFiNetworkPath.ID,
        CarrierNetworkPath.ID,
        DefaultNetworkPath.ID
    };

    private static int[] noFailoverSequence = new int[] {
        BisbNetworkPath.ID,
        CarrierNetworkPath.ID
    };

    protected int[] getNetworkPathSequence() {
        
        
        // The simulator check comes first, so the active failover setting is never consulted on a
        // simulator.
        if (MobileDevice.instance().isSimulator()) {
            return simulatorSequence;
        } else if (!MobileHttpConfigurer.instance().isPlatformSupportsActiveFailover()) {
            return noFailoverSequence;
        }
        
        return defaultSequence;
    }

    public int getId() {
        return ID;
    }

    protected String getName() {
        return "DEFAULT";
    }

}
