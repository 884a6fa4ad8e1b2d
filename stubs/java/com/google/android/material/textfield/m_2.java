// Stand-in for Material's package-private EndIconDelegate base (obfuscated m): d is the end icon view a delegate fades.
package com.google.android.material.textfield;

import com.google.android.material.internal.CheckableImageButton;

public class m_2 {
    public CheckableImageButton d;
}
