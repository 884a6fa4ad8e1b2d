package flags;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a resume-data save is in progress. */
public class ResumeFlag {
    private final AtomicBoolean value = new AtomicBoolean();

    public void set(boolean v) {
        value.set(v);
    }

    public boolean get() {
        return value.get();
    }
}
