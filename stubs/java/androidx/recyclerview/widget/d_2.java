// Stand-in for a Handler-backed executor (obfuscated d) used by a Volley delivery inside AdMob.
package androidx.recyclerview.widget;

import android.os.Handler;

import java.util.concurrent.Executor;

public class d_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public d_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
