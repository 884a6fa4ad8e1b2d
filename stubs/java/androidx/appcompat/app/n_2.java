// Stand-in for an R8-merged Runnable in the appcompat package (obfuscated n_2); kind 1 writes the app's
// baseline profile through the real ProfileInstaller.
package androidx.appcompat.app;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class n_2 implements Runnable {
    private final Context context;
    private final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ProfileInstaller.writeProfile(context);
        }
    }
}
