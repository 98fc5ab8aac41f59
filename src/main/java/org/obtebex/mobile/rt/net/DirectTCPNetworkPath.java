package org.obtebex.mobile.rt.net;

/**
 * This path will send direct tcp over the carrier network.
 * It will first attempt the device side path and then if that fails
 * it will attempt the explicit apn path
 *
 */
public class DirectTCPNetworkPath extends CarrierNetworkPath {
    public static final int ID;

    static {
        ID = DirectTCPNetworkPath.class.hashCode();
    }

    /**
     * Carrier options tried by this path
     */
    private static final int[] DIRECT_TCP_OPTIONS = new int[] { DEVICESIDEONLY,
        DEVICESIDEONLY_EXPLICIT_APN,
    };

    /**
     * Returns the ID of the NetworkPath. The ID is system wide and should
     * avoid conflict by using the NetworkPath's class.hashCode() result for
     * the id return.
     *
     * e.g. return MyNetworkPath.class.hashCode();
     */
    public int getId() {
        // This path is not registered in NetworkPath's static table, so lookups by this ID return
        // the default path unless it is added elsewhere.
        return ID;
    }

    protected String getName() {
        return "DIRECT_TCP_ONLY";
    }

    protected int[] getCarrierOptions(){
        return DIRECT_TCP_OPTIONS;
    }
}
