/*
 * An immutable value type for a library name and version. It rejects nulls and compares equal to
 * any LibraryVersion with the same two strings.
 */
package library.version;

final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    LibraryVersionValue(String libraryName, String version) {
        // The name is checked before the version, so when both are null the exception message
        // names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else if (version != null) {
            this.libraryName = libraryName;
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override // library.version.LibraryVersion
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override // library.version.LibraryVersion
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any LibraryVersion implementation is accepted, and it is compared through its getters,
        // not by exact class.
        if (!(other instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) other;
        if (!this.libraryName.equals(that.getLibraryName()) || !this.version.equals(that.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name hash is mixed with the odd constant 1000003 before the version hash is XOR-ed
        // in, with int multiplication wrapping on overflow. Both fields feed this hash and equals,
        // so equal values hash equally.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
