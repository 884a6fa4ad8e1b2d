// Stand-in for androidx.core's TypefaceCompat implementation holder (renamed): builds a typeface from fetched fonts.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The typeface of the first font that has one, or null. */
    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            if (font.typeface != null) {
                return Typeface.create(font.typeface, style);
            }
        }
        return null;
    }
}
