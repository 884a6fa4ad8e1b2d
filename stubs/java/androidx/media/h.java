// Stand-in for an R8-merged runnable relocated to androidx.media.h. Kind 3 is Firebase Analytics'
// get-conditional-user-properties task (EventManager, AtomicReference, app id, prefix). Kind 2 is
// app.torrent.alerts2.DispatchAdapter's cascading-menu hover runnable (b the next shown menu, c the hovered item, d its menu).
package androidx.media;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.atomic.AtomicReference;

import app.analytics.EventManager;
import menu.MenuItemHolder;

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
            case 2: {
                // The menu shown after the hovered one closes, then the hovered item's submenu
                // opens without closing the menu it came from (flag 4).
                MenuItemHolder next = (MenuItemHolder) b;
                if (next != null) {
                    next.menu.close(false);
                }
                MenuItem item = (MenuItem) c;
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) d).performItemAction(item, 4);
                }
                break;
            }
            case 3:
                ((EventManager) a).getConditionalUserProperties((AtomicReference) b, (String) c, (String) d);
                break;
            default:
                break;
        }
    }
}
