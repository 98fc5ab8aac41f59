package org.obtebex.mobile.rt.net;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.Connection;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * Represents a networking path to the provided URL in the HttpRequest.
 */
public abstract class NetworkPath {
    
    private static Logger log = Logger.getLogger(NetworkPath.class);
    
    public static final int NOT_SPECIFIED = -1;
    
    /**
     * Keys are the ID converted to a decimal string, e.g. "" + 12345 gives "12345".
     */
    private static final Hashtable pathTable = new Hashtable();
    
    //Never remove unless remapped to another NetworkPath
    private static final NetworkPath DEFAULT_PATH = new DefaultNetworkPath();
    private static boolean defaultsRegistered = false;
    
    // Registered on first use, not in a static block: a subclass whose own initialization
    // triggered this class's (e.g. WiFiNetworkPath.ID) would otherwise still report ID 0.
    private static void registerDefaults() {
        addNetworkPath(DEFAULT_PATH);
        addNetworkPath(new CarrierNetworkPath());
        addNetworkPath(new BisbNetworkPath());
        addNetworkPath(new WiFiNetworkPath());
    }
    
    public static NetworkPath getNetworkPath(int id) {
        NetworkPath np;
        // An unknown ID never returns null; it logs a warning and returns the default path.
        if (getPathTable().containsKey("" + id)) {
            np = (NetworkPath) getPathTable().get("" + id);
        } else {
            np = DEFAULT_PATH;
            log.warn("Network path not found in lookup table! Returning default");
        }
        touch(getPathTable());
        return np;
    }
    
    //No-op that keeps the lookup table referenced
    @SuppressWarnings("unused")
    private static void touch(Object o){}
    
    public static String getNetworkName(int id) {
        NetworkPath np;
        if (getPathTable().containsKey("" + id)) {
            np = (NetworkPath) getPathTable().get("" + id);
        } else {
            np = DEFAULT_PATH;
            log.warn("Network path not found in lookup table! Returning default");
        }
        return np.getName();
    }
    
    public static void addNetworkPath(NetworkPath networkPath) {
        if (networkPath == null) {
            throw new RuntimeException("Network Path is null");
        }
        if (networkPath.getId() != NOT_SPECIFIED) {
            // Despite the log text, the put below still runs, so a duplicate ID replaces the
            // earlier path. An ID of -1 skips the warning but is still stored.
            if (getPathTable().containsKey("" + networkPath.getId())) {
                log.warn("Network Path ID already exists. Not adding network path for ID: " + networkPath.getId() + " and class: " + networkPath.getClass());
            }
        }
        getPathTable().put("" + networkPath.getId(), networkPath);
    }
    
    private static synchronized Hashtable getPathTable() {
        if (!defaultsRegistered) {
            defaultsRegistered = true;
            registerDefaults();
        }
        return pathTable;
    }
    
    /**
     * Returns true if this NetworkPath can currently be used, false otherwise.
     * 
     * Checks on availability of the platform to handle the requests as necessary.
     * 
     * @param profile
     */
    public abstract boolean isAvailable(ExecutionProfile profile);
    
    /**
     * Returns the ID of the NetworkPath. The ID is system wide and should
     * avoid conflict by using the NetworkPath's class.hashCode() result for
     * the id return.
     * 
     * e.g. return MyNetworkPath.class.hashCode();
     */
    public abstract int getId();
    
    /**
     * Opens the HttpRequest as a Connection over this NetworkPath.
     * @param httpRequest
     * @param profile
     */
    public abstract Connection openConnection(HttpRequest httpRequest, ExecutionProfile profile) throws IOException;
    
    /**
     * Returns the platform specific name of this NetworkPath.
     */
    protected abstract String getName();
    
    
}
