/*
 * Wraps the activity's reportFullyDrawn call as a Kotlin no-argument function that always returns
 * null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final ComponentActivity A;

    public e_2(ComponentActivity componentActivity) {
        this.A = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.A.reportFullyDrawn();
        return null;
    }
}
