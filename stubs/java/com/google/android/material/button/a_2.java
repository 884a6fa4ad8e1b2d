// Stand-in for a Material button internal interface (obfuscated a) that MultiCallback declares; no member is called.
package com.google.android.material.button;

public interface a_2 {
}
