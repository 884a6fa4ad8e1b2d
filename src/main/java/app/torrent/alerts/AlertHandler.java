/*
 * Holds one of five unrelated payloads in primary and secondary, and kind records which
 * constructor filled them: a native alert with its TorrentAlertType (0), a delegate whose
 * broadcast receiver register and unregister manage (1), a Context for cached menu-item wrappers
 * (2), a Context and data class for building a loader (3), or a list of count new t7.m_2 objects
 * (4). Most instance methods cast the fields to the types their own role expects, so calling one
 * on a handler built for another role throws.
 */
package app.torrent.alerts;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;

import org.libtorrent4j.swig.alert;

/**
 * Base class for alert wrappers. The other constructors set up unrelated roles,
 * selected by {@link #kind}.
 */
public abstract class AlertHandler implements o3.r_2 {
    /**
     * Read only by toString; the other methods assume the caller picked the matching role.
     */
    public final int kind;
    public Object secondary;
    public Object primary;

    public AlertHandler(alert nativeAlert) {
        kind = 0;
        primary = nativeAlert;
        int type = nativeAlert.type();
        // The native type code indexes BY_TYPE directly, so a code beyond the table's length
        // throws ArrayIndexOutOfBoundsException.
        secondary = TorrentAlertType.BY_TYPE[type];
    }

    public static float ratio(int value, int start, int range) {
        // The cast makes the division floating point: value 75, start 50, range 100 gives 0.25;
        // range 0 gives Infinity, or NaN when value equals start.
        return (float) (value - start) / range;
    }

    public void unregister() {
        androidx.appcompat.app.b0_2 receiver = (androidx.appcompat.app.b0_2) primary;
        if (receiver != null) {
            try {
                ((androidx.appcompat.app.f0_2) secondary).K.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // the receiver was not registered
            }
            // Clearing primary makes the next register call build a fresh receiver.
            primary = null;
        }
    }

    @Override
    public o3.q_2 e(o3.w_2 factory) {
        Class<File> fileClass = File.class;
        Class dataClass = (Class) secondary;
        // Asks the factory for a File loader and a Uri loader to the same data class and joins
        // both with the context.
        o3.q_2 fileLoader = factory.b(fileClass, dataClass);
        o3.q_2 uriLoader = factory.b(Uri.class, dataClass);
        Context context = (Context) primary;
        return new p3.d_2(context, fileLoader, uriLoader, dataClass);
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof androidx.core.internal.view.SupportMenuItem) {
            androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) item;
            if (secondary == null) {
                secondary = new androidx.collection.ArrayMap();
            }
            // Wrappers are cached per support item, so the same item keeps mapping to the same
            // wrapper object for the life of this handler.
            MenuItem wrapped = (MenuItem) ((androidx.collection.ArrayMap) secondary).getOrDefault(supportItem, null);
            if (wrapped == null) {
                wrapped = new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) primary, supportItem);
                ((androidx.collection.ArrayMap) secondary).put(supportItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public void register() {
        // Unregistering first means two register calls never leave the receiver registered twice.
        unregister();
        IntentFilter filter = createIntentFilter();
        // An empty filter ends here with nothing registered and primary null.
        if (filter.countActions() == 0) {
            return;
        }
        if (primary == null) {
            primary = new androidx.appcompat.app.b0_2(this, 0);
        }
        ((androidx.appcompat.app.f0_2) secondary).K.registerReceiver((androidx.appcompat.app.b0_2) primary, filter);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    String type = String.valueOf((TorrentAlertType) secondary);
                    alert nativeAlert = (alert) primary;
                    return type + " - " + nativeAlert.what() + " - " + nativeAlert.message();
                }
            default:
                return super.toString();
        }
    }

    public AlertHandler(Context context) {
        kind = 2;
        primary = context;
    }

    public AlertHandler(int count) {
        kind = 4;
        secondary = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            ((ArrayList) secondary).add(new t7.m_2());
        }
    }

    public AlertHandler(Context context, Class dataClass) {
        kind = 3;
        primary = context;
        secondary = dataClass;
    }

    public AlertHandler(androidx.appcompat.app.f0_2 delegate) {
        kind = 1;
        secondary = delegate;
    }

    public abstract void onChange();

    public abstract IntentFilter createIntentFilter();

    public abstract int getMode();

    public abstract void start();

    public abstract void stop();

    public abstract void handle(t7.c_2 item);

    public abstract void pause();

    public abstract void resume();

    public abstract void release();
}
