// Stand-in for Material's package-private DateFormatTextWatcher (obfuscated h): its text field, its date
// format and the invalid-date step a().
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class h {
    public final TextInputLayout A;
    public final DateFormat C;

    protected h(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.A = textInputLayout;
        this.C = dateFormat;
    }

    public abstract void a();
}
