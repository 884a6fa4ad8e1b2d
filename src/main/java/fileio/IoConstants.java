package fileio;

/**
 * Constants of the torrent manager's stream helpers (commons-io IOUtils-like). writeToUri reads
 * defaultValue, the copy buffer size, where the helper class was inlined.
 */
public final class IoConstants {
    public static final int defaultValue = 8192;

    private IoConstants() {
    }
}
