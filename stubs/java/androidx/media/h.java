// Stand-in for an R8-merged runnable relocated to androidx.media.h. Kind 3 is Firebase Analytics'
// get-conditional-user-properties task (EventManager, AtomicReference, app id, prefix). Kind 2 is
// used by app.torrent.alerts2.DispatchAdapter (appcompat submenu runnable) and has no body here yet.
package androidx.media;

import java.util.concurrent.atomic.AtomicReference;

import app.analytics.EventManager;

public final class h implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public h(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((EventManager) a).getConditionalUserProperties((AtomicReference) b, (String) c, (String) d);
                break;
            default:
                break;
        }
    }
}
