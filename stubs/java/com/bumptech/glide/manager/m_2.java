// Stand-in for a Glide request-manager internal interface (obfuscated m) that TaggedHolder declares; no member is called.
package com.bumptech.glide.manager;

public interface m_2 {
}
