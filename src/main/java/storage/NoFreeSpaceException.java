package storage;

import java.io.IOException;

/** The download storage has no room for the torrent. */
public class NoFreeSpaceException extends IOException {
    public NoFreeSpaceException() {
        super("No free space");
    }

    public NoFreeSpaceException(String message) {
        super(message);
    }
}
