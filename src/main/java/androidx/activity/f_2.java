/*
 * Saved-state provider whose kind picks what it writes when the registry saves. Kind 0 fills a new
 * Bundle from the activity's result registry, kinds 1 and 2 return an empty Bundle, and any other
 * kind delegates to the SavedStateHandle's own provider, so the owner must have the type its kind
 * casts to.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class f_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public f_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int kind = this.a;
        Object owner = this.b;
        switch (kind) {
            case 0:
                Bundle outState = new Bundle();
                ((ComponentActivity) owner).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            case 1:
                // Left out: FragmentActivity's internal mark-created step (README.md).
                return new Bundle();
            case 2:
                // Left out: FragmentManager's internal state save (README.md).
                return new Bundle();
            default:
                // Reached for kinds 3 and up and for negative kinds.
                return ((SavedStateHandle) owner).savedStateProvider().saveState();
        }
    }
}
