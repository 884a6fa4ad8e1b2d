package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields of its own and forwards the field count and component unchanged.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Lets the app's DataBinderMapperImpl, which is not a binding, collect a layout's views the
     * way the bindings' own constructors do.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

}
