// Stand-in for Glide ImageReader (package-private in Glide): decodes and inspects an image source.
package r3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface x_2 {
    Bitmap a(BitmapFactory.Options options) throws IOException;

    int g() throws IOException;

    ImageHeaderParser.ImageType l() throws IOException;

    void d();
}
