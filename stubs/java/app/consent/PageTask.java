// Stand-in for Google UMP's form page task (renamed): tells the form's page relay that the form is about to show.
package app.consent;

public final class PageTask implements Runnable {
    public final Object relay;
    public final int kind;

    public PageTask(Object relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
