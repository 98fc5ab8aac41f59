/*
 * Defines a behavior whose only path is BisbNetworkPath, so there is no other path to fail over
 * to.
 */
package org.obtebex.mobile.rt.net;

public class BisOnlyNetworkPathBehavior extends NetworkPathBehavior {
    
    public static final int ID;
    static {
        ID = BisOnlyNetworkPathBehavior.class.hashCode();
    }

    
    public int getId() {
        return ID;
    }

    protected String getName() {
        return "BIS ONLY";
    }

    protected int[] getNetworkPathSequence() {
        return new int[] { BisbNetworkPath.ID };
    }

}
