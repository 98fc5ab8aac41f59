/*
 * A carrier path variant named "WAP_ONLY" that replaces the carrier options with the two codes
 * held in carrierOptions. It has its own hash-code ID.
 */
package org.obtebex.mobile.rt.net;

public class WAPOnlyNetworkPath extends CarrierNetworkPath {

    public static final int ID = WAPOnlyNetworkPath.class.hashCode();
    
    private static final int[] carrierOptions = new int[] {
        97,
        96
    };
    
    public int getId() {
      return ID;
    }

    protected String getName() {
        return "WAP_ONLY";
    }

    protected int[] getCarrierOptions() {
        return carrierOptions;
    }

}
