/*
 * Defines a behavior whose only path is DefaultNetworkPath, so nextNetworkPath never finds a path
 * to fail over to.
 */
package org.obtebex.mobile.rt.net;

public class BesOnlyNetworkPathBehavior extends NetworkPathBehavior {
    
    public static final int ID;
    static {
        ID = BesOnlyNetworkPathBehavior.class.hashCode();
    }

    
    public int getId() {
        return ID;
    }

    protected String getName() {
        return "BES ONLY";
    }

    protected int[] getNetworkPathSequence() {
        return new int[] { DefaultNetworkPath.ID };
    }

}
