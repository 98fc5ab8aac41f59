/*
 * Supplies MobileInitialization with its registry map as a plain instance field, which reset
 * replaces by way of putInitializationMap.
 */
package org.obtebex.mobile.rt.android;

import m.java.util.HashMap;
import m.java.util.Map;

import org.obtebex.mobile.rt.MobileInitialization;

public class Initialization extends MobileInitialization {

    private Map initializationMap = new HashMap();

    protected Map getInitializationMap() {
        return initializationMap;
    }

    protected void putInitializationMap(Map value) {
        initializationMap = value;
    }
}
