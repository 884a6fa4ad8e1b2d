// Stand-in for Firebase Crashlytics' file store (renamed reports.MetadataBuilder): the directory crash markers go in.
package reports;

import java.io.File;

public final class MetadataBuilder {
    public File filesDir;
}
