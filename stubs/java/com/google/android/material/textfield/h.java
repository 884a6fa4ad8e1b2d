// Stand-in for Material's package-private DropdownMenuEndIconDelegate (obfuscated h): the dropdown view and popup state.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public final class h extends m_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean checked) {
    }
}
