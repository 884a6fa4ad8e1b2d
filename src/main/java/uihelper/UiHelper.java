package uihelper;

import androidx.databinding.ViewDataBinding;

/** Re-runs a page's bindings so views that depend on the action-mode state are redrawn. */
public final class UiHelper {
    private UiHelper() {
    }

    public static void refresh(ViewDataBinding binding) {
        if (binding != null) {
            binding.invalidateAll();
        }
    }
}
