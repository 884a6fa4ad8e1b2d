// Stand-in for androidx.core's private TypefaceCompatBaseImpl.StyleExtractor (renamed fontstyle.FontStyleExtractor):
// the caller creates one and never uses it.
package fontstyle;

public final class FontStyleExtractor {
    public final int kind;

    public FontStyleExtractor(int kind) {
        this.kind = kind;
    }
}
