package errors;

/**
 * The download storage has no room for the torrent, under the name the per-torrent alert listener
 * throws; it is a storage.NoFreeSpaceException, so the callers that check for that one see it.
 */
public class NoFreeSpaceException extends storage.NoFreeSpaceException {
    public NoFreeSpaceException(String message) {
        super(message);
    }
}
