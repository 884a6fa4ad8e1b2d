/*
 * Builds a space-separated name/version string from a fixed set of LibraryVersion values once, at
 * construction. Each call to describe then appends the versions currently registered in the shared
 * TaggedHolder set.
 */
package versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionReport {
    public final String description;
    public final TaggedHolder store;

    public VersionReport(Set<LibraryVersion> versions, TaggedHolder store) {
        this.description = joinVersions(versions);
        this.store = store;
    }

    /**
     * For example, {a/1, b/2} gives "a/1 b/2" and an empty set gives "". Order follows the set's
     * iterator, and the space is added only between entries.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libVersion = iterator.next();
            builder.append(libVersion.libraryName);
            builder.append('/');
            builder.append(libVersion.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public String describe() {
        TaggedHolder taggedHolder = this.store;
        Set registered;
        // The copy is made under the set's own lock, so the rest of describe works on a snapshot
        // rather than the live set.
        synchronized ((HashSet) taggedHolder.payload) {
            registered = Collections.unmodifiableSet(new LinkedHashSet((HashSet) taggedHolder.payload));
        }
        // With nothing registered, the precomputed description is returned alone, with no trailing
        // space.
        if (registered.isEmpty()) {
            return this.description;
        }
        StringBuilder builder = new StringBuilder().append(this.description).append(' ');
        return builder.append(joinVersions(registered)).toString();
    }
}
