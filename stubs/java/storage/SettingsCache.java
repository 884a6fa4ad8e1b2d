// Stand-in for Crashlytics CachedSettingsIo (renamed): payload is the settings cache file.
package storage;

import java.io.File;

public class SettingsCache {
    public File payload;

    public SettingsCache(File payload) {
        this.payload = payload;
    }
}
