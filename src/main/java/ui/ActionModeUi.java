package ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Window;

import java.util.WeakHashMap;

import com.free.movie.tube.R;

/**
 * Status bar colour while a list's action mode shows. refresh is called when the action mode is
 * created and again when it is destroyed: the first call gives the status bar the theme's action
 * mode colour, the next one puts the earlier colour back.
 */
public final class ActionModeUi {
    private static final WeakHashMap<Activity, Integer> savedColors = new WeakHashMap<>();

    private ActionModeUi() {
    }

    public static void refresh(Activity activity) {
        Window window = activity.getWindow();
        Integer saved = savedColors.remove(activity);
        if (saved != null) {
            window.setStatusBarColor(saved);
            return;
        }
        savedColors.put(activity, window.getStatusBarColor());
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.actionModeBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            window.setStatusBarColor(value.data);
        }
    }
}
