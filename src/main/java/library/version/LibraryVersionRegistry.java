/*
 * A process-wide holder of a set of LibraryVersion entries, created lazily with double-checked
 * locking in getInstance.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {
    /**
     * The field is volatile so that a thread seeing a non-null instance also sees it fully
     * constructed, which the unlocked first check in getInstance relies on.
     */
    private static volatile LibraryVersionRegistry instance;
    private final Set<LibraryVersion> versions = new HashSet<>();

    LibraryVersionRegistry() {
    }

    public static LibraryVersionRegistry getInstance() {
        LibraryVersionRegistry registry = instance;
        if (registry == null) {
            synchronized (LibraryVersionRegistry.class) {
                // The field is read again inside the lock, so threads that both passed the first
                // null check still create only one registry.
                registry = instance;
                if (registry == null) {
                    registry = new LibraryVersionRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    Set<LibraryVersion> getVersions() {
        Set<LibraryVersion> unmodifiableSet;
        synchronized (this.versions) {
            // The returned view is live, not a copy. Later changes to versions show through it,
            // and the lock covers only the creation of the view, not reads made through it.
            unmodifiableSet = Collections.unmodifiableSet(this.versions);
        }
        return unmodifiableSet;
    }
}
