package holder;

import com.google.android.gms.internal.measurement.p_2;

import script.ScriptEnv;

/**
 * Holds one value. As a feed item's media data, payload is its TorrentMetadata hash. The same name
 * is also the measurement script engine's evaluator (evaluate).
 */
public class DataHolder {
    public Object payload;

    /** The script engine's evaluation of a term: a value stands for itself. */
    public p_2 evaluate(ScriptEnv env, p_2 term) {
        return term;
    }
}
