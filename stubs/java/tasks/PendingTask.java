// Stands in for GMS Tasks Task (renamed).
package tasks;

public class PendingTask {
}
