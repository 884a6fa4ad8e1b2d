package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.m0_2;

import bundles.BundleSource;

public final class f_2 implements BundleSource {
    public final int a;
    public final Object b;

    public f_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override // bundles.BundleSource
    public final Bundle saveState() {
        int kind = this.a;
        Object owner = this.b;
        switch (kind) {
            case 0:
                return ComponentActivity.c((ComponentActivity) owner);
            case 1:
                return FragmentActivity.f((FragmentActivity) owner);
            case 2:
                return FragmentManager.b((FragmentManager) owner);
            default:
                return m0_2.a((m0_2) owner);
        }
    }
}
