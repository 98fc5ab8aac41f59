package org.obtebex.mobile.rt.net;

import org.obtebex.mobile.util.IntHashMap;

/**
 * Establishes a strategy based on Networks Paths for the HttpRequests to follow for 
 * active failover, if supported.
 * 
 * NOTE being that this will always degrade to follow some path if possible and that 
 * some network paths may not currently be supported in all configurations, defining 
 * a NetworkPathBehavior does not guarantee certainty of being followed.
 */
public abstract class NetworkPathBehavior {
    
    public static final int NOT_SPECIFIED = -1;
    
    private static final NetworkPathBehavior DEFAULT_BEHAVIOR = new DefaultNetworkPathBehavior();
    private static final NetworkPathBehavior STREAMING_BEHAVIOR = new StreamingNetworkPathBehavior();
    private static final NetworkPathBehavior NO_BES_BEHAVIOR = new NoBesNetworkPathBehavior();
    private static final NetworkPathBehavior BES_ONLY_BEHAVIOR = new BesOnlyNetworkPathBehavior();
    private static final NetworkPathBehavior BES_FIRST_BEHAVIOR = new BesFirstNetworkPathBehavior();
    private static final NetworkPathBehavior BIS_ONLY_BEHAVIOR = new BisOnlyNetworkPathBehavior();
    private static final NetworkPathBehavior WIFI_ONLY_BEHAVIOR = new WiFiOnlyNetworkPathBehavior();
    private static final NetworkPathBehavior UNIVERSAL_BEHAVIOR = new UniversalNetworkPathBehavior();
    private static final NetworkPathBehavior NO_CARRIER_BEHAVIOR = new NoCarrierNetworkPathBehavior();
    
    private static final IntHashMap behaviorTable = new IntHashMap();
    private static boolean defaultsRegistered = false;
    
    private static void registerDefaults() {
        
        behaviorTable.put(DEFAULT_BEHAVIOR.getId(), DEFAULT_BEHAVIOR);
        behaviorTable.put(STREAMING_BEHAVIOR.getId(), STREAMING_BEHAVIOR);
        behaviorTable.put(NO_BES_BEHAVIOR.getId(), NO_BES_BEHAVIOR);
        behaviorTable.put(BES_ONLY_BEHAVIOR.getId(), BES_ONLY_BEHAVIOR);
        behaviorTable.put(BES_FIRST_BEHAVIOR.getId(), BES_FIRST_BEHAVIOR);
        behaviorTable.put(BIS_ONLY_BEHAVIOR.getId(), BIS_ONLY_BEHAVIOR);
        behaviorTable.put(WIFI_ONLY_BEHAVIOR.getId(), WIFI_ONLY_BEHAVIOR);
        behaviorTable.put(UNIVERSAL_BEHAVIOR.getId(), UNIVERSAL_BEHAVIOR);
        behaviorTable.put(NO_CARRIER_BEHAVIOR.getId(), NO_CARRIER_BEHAVIOR);
    }
    
    /**
     * Uses the sequence to get the NetworkPath following the current index
     * @param currentNetworkPathIndex
     */
    public NetworkPath nextNetworkPath(int currentNetworkPathIndex) {
        int[] map = getNetworkPathSequence();
        if (map == null) {
            throw new IllegalStateException("NetworkPath triage cannot be null.");
        } else {
            // Returns the entry after currentNetworkPathIndex, or null once the end of the list is
            // reached. Pass -1 to get the first entry, e.g. length 3 with index -1 gives map[0],
            // and index 2 gives null.
            if (map.length - 1 > currentNetworkPathIndex) {
                // An ID missing from the path table resolves to the default path, not null.
                return NetworkPath.getNetworkPath(map[currentNetworkPathIndex + 1]);
            } else {
                return null;
            }
        }
    }
    
    /**
     * An unknown ID silently falls back to the default behavior.
     */
    public static NetworkPathBehavior getNetworkPathBehavior(int id) {
        IntHashMap table = getBehaviorTable();
        if (table.containsKey(id)) {
            return (NetworkPathBehavior) table.get(id);
        }
        //Return default if we don't find
        return DEFAULT_BEHAVIOR;
    }
    
    public static String getNetworkPathBehaviorName(int id) {
        IntHashMap table = getBehaviorTable();
        NetworkPathBehavior behavior = DEFAULT_BEHAVIOR;
        
        if (table.containsKey(id)) {
            behavior = (NetworkPathBehavior) table.get(id);
        }
        
        return behavior.getName();
    }
    
    /**
     * Checks for the index of a Network Path ID in the Network Path Behavior sequence.
     * @param networkPathId
     * @return the index of the Network Path ID in the Network Path Behavior sequence
     */
    public int getIndexOfPathInSequence(int networkPathId) {
        int[] sequence = getNetworkPathSequence();
        if (sequence != null) {
            for (int i = 0; i < sequence.length; i++) {
                if (networkPathId == sequence[i]) {
                    return i;
                }
            }
        }
        
        // -1 means the ID is absent, or the sequence is null.
        return -1;
    }
    
    public static void addBehavior(NetworkPathBehavior behavior) {
        // The first registration wins: unlike NetworkPath.addNetworkPath, a duplicate ID here is
        // ignored. A null behavior throws NullPointerException.
        if(!getBehaviorTable().containsKey(behavior.getId())){
            getBehaviorTable().put(behavior.getId(), behavior);
        }
    }
    
    private static synchronized IntHashMap getBehaviorTable() {
        if (!defaultsRegistered) {
            defaultsRegistered = true;
            registerDefaults();
        }
        return behaviorTable;
    }
    
    /**
     * The ID of the NetworkPathBehavior is used to lookup the behavior defined system wide.
     * Returns the ID of the NetworkPathBehavior.  
     * The ID is system wide and should avoid conflict by using the 
     * NetworkPathBehavior's class.hashCode() result for the id return:
     * e.g. return MyNetworkPathBehavior.class.hashCode();
     */
    public abstract int getId();
    
    protected abstract String getName();
    
    /**
     * Returns the IDs of the Network Paths that will be accessed in order.
     */
    protected abstract int[] getNetworkPathSequence();

}
