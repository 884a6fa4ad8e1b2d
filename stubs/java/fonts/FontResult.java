// Stand-in for androidx.core FontRequestWorker.TypefaceResult (package-private): the loaded typeface or a failure code (0 = success).
package fonts;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;
    public android.net.Uri uri;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
