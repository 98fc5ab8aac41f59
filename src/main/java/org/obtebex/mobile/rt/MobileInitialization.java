/*
 * Keeps one process-wide registry that maps module guids to singleton objects. instance() creates
 * it once by reflection from the class named in SingletonClassNames.MOBILE_INITIALIZATION.
 * Subclasses own the backing map through getInitializationMap and putInitializationMap, and this
 * class only reads that map or swaps in a fresh one. Class-keyed calls turn the class into a guid
 * through MobilePersistence and then go through the String-keyed versions, so overriding those
 * covers both.
 */
package org.obtebex.mobile.rt;

import m.java.util.HashMap;
import m.java.util.Map;
import m.org.apache.log4j.helpers.LogLog;

import org.obtebex.mobile.rt.persistence.MobilePersistence;
import org.slf4j.LoggerFactory;

public abstract class MobileInitialization {
    
    private static MobileInitialization singleton = null;
    
    public static MobileInitialization instance(){
        if(singleton == null){
            synchronized(MobileInitialization.class){
                if(singleton == null){
                    try {
                            // Any failure, including a class that is not a MobileInitialization,
                            // surfaces as a RuntimeException carrying only the cause's message.
                            singleton = (MobileInitialization)SingletonClassNames.MOBILE_INITIALIZATION.newInstance();
                    } catch (Throwable e) {
                            throw new RuntimeException(e.getMessage());
                    }
                }
            }
        }
        return singleton;
    }
    
    /**
     * Singleton control.
     */
    protected MobileInitialization(){
        // This runs before subclass field initializers. A subclass that sets its map in a field
        // initializer sees null here, is handed a new map, and its own initializer then replaces
        // that map.
        initializeMap(false);
    }
        
    private synchronized void initializeMap(boolean force) {
        if (getInitializationMap() == null || force) {
            synchronized (MobileInitialization.class) {
                if (getInitializationMap() == null || force) {
                    HashMap tempMap = new HashMap();

                    try {
                        // With force set, as reset passes it, the registry becomes an empty map
                        // and every stored singleton is dropped; a failure here is logged, not
                        // thrown.
                        putInitializationMap(tempMap);
                    } catch (Throwable t) {
                        LogLog.error("Error accessing runtime store.", t);
                    }
                }
            }
        }
    }
    
    /**
     * Clears the initialization map.
     */
    public void reset() {
        LoggerFactory.getLogger(MobileInitialization.class).debug("Resetting initialization map");
        initializeMap(true);
    }
    
    private String toGuid(Class key) {
        return String.valueOf(MobilePersistence.instance().getModuleGuid(key.getName()));
    }
    
    public final void putSingleton(Class key, Object value) {
        putSingleton(toGuid(key), value);
    }
    
    public void putSingleton(String guid, Object value) {
        Object existing = getSingleton(guid);
        
        // A guid that already holds a non-null value is rejected rather than overwritten, so a
        // singleton must be removed before it can be replaced.
        if(existing != null) {
            throw new IllegalStateException(
                    "putSingleton(" + guid + ", " + value + "): " +
                    "Singleton[" + existing + "] already added to RuntimeStore.");
        }
        
        getInitializationMap().put(guid, value);
    }
    
    public final Object getSingleton(Class key) {
        return getSingleton(toGuid(key));
    }
    
    public Object getSingleton(String guid) {
        if(guid == null) {
            throw new IllegalArgumentException("Singleton guid cannot be null");
        }
        
        return getInitializationMap().get(guid);
    }
    
    public final void removeSingleton(Class key) {
        removeSingleton(toGuid(key));
    }
    
    public void removeSingleton(String guid){
        getInitializationMap().remove(guid);
    }
    
    abstract protected Map getInitializationMap();
    
    abstract protected void putInitializationMap(Map value);
}
