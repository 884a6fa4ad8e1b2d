// Stands in for Glide's BitmapPool as R8 trimmed it (obfuscated): get, getDirty, put, clearMemory, trimMemory.
package l3;

import android.graphics.Bitmap;

public interface a_2 {
    Bitmap a(int width, int height, Bitmap.Config config);

    Bitmap c(int width, int height, Bitmap.Config config);

    void d(Bitmap bitmap);

    void p();

    void l(int level);
}
