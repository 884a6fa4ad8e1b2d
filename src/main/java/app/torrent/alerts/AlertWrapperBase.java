package app.torrent.alerts;

import android.content.IntentFilter;

import org.libtorrent4j.swig.alert;

/**
 * Base of the alert wrappers: the kind-0 role of AlertHandler. The other roles' hooks do nothing for
 * an alert.
 */
public class AlertWrapperBase extends AlertHandler {
    public AlertWrapperBase(alert nativeAlert) {
        super(nativeAlert);
    }

    @Override
    public void onChange() {}

    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void handle(t7.c_2 item) {}

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void release() {}
}
