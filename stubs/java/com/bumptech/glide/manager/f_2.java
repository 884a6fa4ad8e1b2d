// Stands in for a Glide request-manager internal interface (obfuscated f) that ConfigHelper declares; no member is called.
package com.bumptech.glide.manager;

public interface f_2 {
}
