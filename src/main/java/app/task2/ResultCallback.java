package app.task2;

/**
 * Marker for the screen that receives a torrent result task's outcome (ResultActivity); the tasks
 * cast it back to ResultActivity.
 */
public interface ResultCallback {
}
