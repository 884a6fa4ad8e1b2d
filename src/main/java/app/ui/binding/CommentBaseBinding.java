/*
 * Holds the header text view and two divider views of a comment layout for a subclass, and passes
 * ViewDataBinding no binding component and zero observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentBaseBinding extends ViewDataBinding {
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView headerView;

    public CommentBaseBinding(View root, TextView header, View topDivider, View bottomDivider) {
        super(null, root, 0);
        this.headerView = header;
        this.dividerTop = topDivider;
        this.dividerBottom = bottomDivider;
    }
}
