// Stand-in for the measurement script engine's argument-count checks (renamed misc.MiscUtils).
package misc;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public final class MiscUtils {
    public static void requireMinArgs(String name, int min, List args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + " operation requires at least " + min + " parameters found " + args.size());
        }
    }

    public static void requireMaxArgs(int max, String name, List args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(name + " operation requires at most " + max + " parameters found " + args.size());
        }
    }

    /* The merged class also carries androidx.core's TypefaceCompatUtil temp-file helpers; these delegate to it. */
    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyStreamToFile(File file, InputStream stream) {
        return TypefaceCompatUtil.copyToFile(file, stream);
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
