/*
 * Keeps a single process-wide registry that maps flow names to their FlowHistory.
 */
package app.flow2;

import java.util.HashMap;

public class Registry {

    private static final Registry INSTANCE = new Registry();

    private HashMap<String, FlowHistory> entries = new HashMap<>();

    /**
     * Returns the shared registry.
     */

    public static Registry getInstance() {
        return INSTANCE;
    }

    public void register(String flow, FlowHistory history) {
        // Registering the same flow name again replaces the earlier history, since a HashMap keeps
        // one value per key.
        entries.put(flow, history);
    }
}
