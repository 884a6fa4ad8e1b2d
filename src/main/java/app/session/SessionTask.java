package app.session;

/** Restarts the session when it is not running. */
public class SessionTask implements Runnable {
    public final SessionEngine session;

    public SessionTask(SessionEngine session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (!session.isRunning()) {
            session.start();
        }
    }
}
