package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import contextaware.ContextReadyListener;

public final class g_2 implements ContextReadyListener {
    public final int a;
    public final ComponentActivity b;

    public g_2(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override // contextaware.ContextReadyListener
    public final void onReady(ComponentActivity componentActivity) {
        switch (this.a) {
            case 0:
                ComponentActivity.b(this.b);
                break;
            default:
                FragmentActivity.d((FragmentActivity) this.b, componentActivity);
                break;
        }
    }
}
