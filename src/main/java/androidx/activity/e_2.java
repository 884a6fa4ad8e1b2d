package androidx.activity;

import functions.Producer;

public final class e_2 implements Producer {
    public final ComponentActivity A;

    public e_2(ComponentActivity componentActivity) {
        this.A = componentActivity;
    }

    @Override // functions.Producer
    public final Object invoke() {
        int activityState = ComponentActivity.A;
        this.A.reportFullyDrawn();
        return null;
    }
}
