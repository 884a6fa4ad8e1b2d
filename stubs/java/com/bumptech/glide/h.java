// Stand-in for Glide's GlideExperiments.Builder (obfuscated h): a = the experiments by class.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class h {
    public final Map a = new HashMap();
}
