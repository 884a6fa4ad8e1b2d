package app.ui.binding;

import android.view.View;

import androidx.databinding.o_2;

/**
 * Has no view fields of its own and forwards the field count and component unchanged.
 */
public abstract class BaseBinding extends o_2 {

    public BaseBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_root, _localFieldCount, _bindingComponent);
    }

}
