/*
 * Immutable value that pairs a library name with a version string, with equality, hashing and text
 * form all based on both fields.
 */
package versions;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version fails here at construction, so equals and hashCode can call methods on it
        // directly.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion oth = (LibraryVersion) o;
            return this.libraryName.equals(oth.libraryName) && this.version.equals(oth.version);
        }
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes, so two instances that are equal under equals always produce the
        // same hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
