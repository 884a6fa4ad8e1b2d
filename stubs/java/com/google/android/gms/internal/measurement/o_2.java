// Stand-in for the measurement script engine's callable (renamed o_2).
package com.google.android.gms.internal.measurement;

import java.util.List;

import script.ScriptEnv;

public interface o_2 {
    p_2 c(ScriptEnv env, List<p_2> args);
}
