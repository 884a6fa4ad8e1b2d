// Stand-in for Material's package-private ClearTextEndIconDelegate (obfuscated c_2): the icon-visibility step.
package com.google.android.material.textfield;

public final class c_2 {
    public void t(boolean show) {
    }
}
