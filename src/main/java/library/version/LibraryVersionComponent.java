/*
 * Builds a user-agent style string of name/version pairs. The component lambda passes a Set of
 * LibraryVersion to the constructor, which joins it once. getUserAgent then appends the entries of
 * the process-wide LibraryVersionRegistry, read again on each call.
 */
package library.version;

import java.util.Iterator;
import java.util.Set;

import q7.q_2;

public class LibraryVersionComponent implements LibraryInfo {
    private final LibraryVersionRegistry registry;
    private final String versionString;

    LibraryVersionComponent(Set<LibraryVersion> versions, LibraryVersionRegistry registry) {
        this.versionString = joinVersions(versions);
        this.registry = registry;
    }

    public static q7.c_2<LibraryInfo> component() {
        return q7.c_2.c(LibraryInfo.class)
                .b(q_2.o(LibraryVersion.class))
                .f(container -> new LibraryVersionComponent(container.c(LibraryVersion.class), LibraryVersionRegistry.getInstance()))
                .d();
    }

    @Override // library.version.LibraryInfo
    public String getUserAgent() {
        // With an empty registry the result is just the string joined at construction. Otherwise a
        // single space separates the two joins.
        if (this.registry.getVersions().isEmpty()) {
            return this.versionString;
        }
        return this.versionString + " " + joinVersions(this.registry.getVersions());
    }

    /**
     * Joins entries as name/version with single spaces and no trailing space, in the set's
     * iteration order. Example: a 1.0 and b 2.1 give "a/1.0 b/2.1". An empty set gives an empty
     * string.
     */
    private static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            builder.append(version.getLibraryName());
            builder.append('/');
            builder.append(version.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
