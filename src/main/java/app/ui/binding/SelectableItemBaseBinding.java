/*
 * Base binding for a selectable row that keeps its icon, name and size labels and its selection
 * check box in final fields, with no variables and no observed fields registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBaseBinding extends ViewDataBinding {

    // views
    final public ImageView icon;
    final public TextView nameText;
    final public CheckBox selectedBox;
    final public TextView sizeText;

    /**
     * Each argument is stored in the field of the same name.
     */
    public SelectableItemBaseBinding(View _root
        , ImageView icon, TextView nameText, CheckBox selectedBox, TextView sizeText
        ) {
        super(null, _root, 0);
        this.icon = icon;
        this.nameText = nameText;
        this.selectedBox = selectedBox;
        this.sizeText = sizeText;
    }

}
