// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served): a single-row query found no row.
package database;

public class EmptyResultException extends RuntimeException {
    public EmptyResultException(String message) {
        super(message);
    }
}
