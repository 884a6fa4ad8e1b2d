package app.session;

import app.logs.LogEntry;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The session log: entries go in under lock; size counts them up to maxSize, beyond which the
 * oldest entries are dropped.
 */
public class SessionLog {
    public static int nextId;

    public final ReentrantLock lock = new ReentrantLock();
    public int size;
    public int maxSize;
    private final ArrayDeque<LogEntry> entries = new ArrayDeque<LogEntry>() {
        @Override
        public boolean add(LogEntry entry) {
            boolean added = super.add(entry);
            while (maxSize > 0 && super.size() > maxSize) {
                pollFirst();
            }
            return added;
        }
    };

    public SessionLog(int maxSize) {
        this.maxSize = maxSize;
    }

    /** The entries, oldest first. Callers hold lock while using it. */
    public ArrayDeque<LogEntry> buffer() {
        return entries;
    }
}
