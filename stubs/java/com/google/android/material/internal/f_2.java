// Stand-in for a Material internal interface (obfuscated f) that TaggedHolder declares; no member is called.
package com.google.android.material.internal;

public interface f_2 {
}
