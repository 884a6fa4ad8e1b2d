// Stand-in for a GMS/Firebase request-deduplication key (renamed tasks.PendingKey; type name only).
package tasks;

public final class PendingKey {
}
