// Stands in for Material ViewUtils.OnApplyWindowInsetsListener (renamed).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
