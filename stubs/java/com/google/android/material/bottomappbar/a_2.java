// Stand-in for a Material R8-merged Runnable (obfuscated a_2); kind 1 shows the soft keyboard for the view.
package com.google.android.material.bottomappbar;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class a_2 implements Runnable {
    private final View view;
    private final int kind;

    public a_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ViewUtils.showKeyboard(view);
        }
    }
}
