package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.o_2;

/**
 * Holds the views of one selectable row. No local fields are observed.
 */
public abstract class SelectableItemBaseBinding extends o_2 {

    // views
    final public ImageView icon;
    final public TextView nameText;
    final public CheckBox selectedBox;
    final public TextView sizeText;

    /**
     * nameText and sizeText share a type, so only the argument order keeps them apart.
     */
    public SelectableItemBaseBinding(View _root
        , ImageView icon, TextView nameText, CheckBox selectedBox, TextView sizeText
        ) {
        super(_root, 0, null);
        this.icon = icon;
        this.nameText = nameText;
        this.selectedBox = selectedBox;
        this.sizeText = sizeText;
    }

}
