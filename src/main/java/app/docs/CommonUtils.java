/*
 * Static helpers used by several callers: an HTTP date parser and a Content-Type charset parser,
 * drawable and color utilities, theme color lookup, index checks, lazily built shared loaders, and
 * readers for size-prefixed parcel fields. The parcel readers share one layout in which each field
 * starts with an int header whose high 16 bits give the payload size, or are all ones when the
 * size follows as a separate int. readObjectHeader returns where an object's fields end, the field
 * readers consume fields in order, and enforceEnd confirms the parcel stopped exactly at that end.
 * Subclasses supply six abstract hooks, which none of the static helpers call.
 */
package app.docs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.WrappedDrawable;

import com.bumptech.glide.manager.n_2;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.database.schema.SafFileSystem;
import app.dispatch.UriResolver;
import app.helper.DataAccessor;
import futures.FutureState;
import futures.ListenerNode;
import futures.WaitNode;
import com.android.volley.VolleyLog;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

public abstract class CommonUtils {

    public static Class reflectedClass;
    public static boolean reflectedClassChecked;

    public static Field reflectedField;
    public static boolean reflectedFieldChecked;

    public static Field reflectedFieldAlt;
    public static boolean reflectedFieldAltChecked;

    public static Field ignoredField;
    public static boolean ignoredFieldChecked;

    public static DataAccessor imageLoader;
    public static n_2 glideManager;

    /**
     * Parses a date such as "Sun, 06 Nov 1994 08:49:37 GMT" into epoch milliseconds, fixed to the
     * US locale and GMT so day names, month names and the zone do not depend on device settings; a
     * new SimpleDateFormat is built on each call because that class is not thread-safe.
     */
    public static long parseHttpDate(String dateStr) {
        try {
            DateFormat format =
                new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            // Any parse failure returns 0; the literal values "0" and "-1" are logged only at
            // debug level, while any other failure is logged at error level together with the
            // exception.
            if ("0".equals(dateStr) || "-1".equals(dateStr))
                VolleyLog.d("Unable to parse dateStr: %s, falling back to 0", dateStr);
            else
                VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", dateStr);
            return 0;
        }
    }

    public static void setDrawableTint(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    /**
     * Returns the inner drawable of a WrappedDrawable and the input unchanged otherwise.
     */
    public static Drawable unwrapDrawable(Drawable drawable) {
        if (drawable instanceof WrappedDrawable) {
            return ((WrappedDrawable) drawable).getWrappedDrawable();
        }
        return drawable;
    }

    /**
     * Fixed-width readers such as this one call enforceSize first, which consumes the field header
     * and requires its size to be exactly 4 (8 for long), throwing ParseException otherwise.
     */
    public static float readFloat(int pos, Parcel in) {
        enforceSize(in, pos, 4);
        return in.readFloat();
    }

    public static int readInt(int pos, Parcel in) {
        enforceSize(in, pos, 4);
        return in.readInt();
    }

    public static long readLong(int pos, Parcel in) {
        enforceSize(in, pos, 8);
        return in.readLong();
    }

    /**
     * A boolean is stored as a 4-byte int, and any nonzero value reads as true.
     */
    public static boolean readBoolean(int pos, Parcel in) {
        enforceSize(in, pos, 4);
        return in.readInt() != 0;
    }

    /**
     * Variable-size readers share one pattern: a size of 0 means null and nothing more is read;
     * otherwise escPos marks the payload start, and after reading, the position is forced to
     * escPos + datasize, so the next field is read from its own header even when the payload held
     * more bytes than this reader consumed.
     */
    public static BigDecimal readBigDecimal(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            // The payload is the unscaled value as a big-endian two's-complement byte array
            // followed by the int scale, so the bytes for 1234 with scale 2 give 12.34.
            byte[] bd = in.createByteArray();
            int scale = in.readInt();
            in.setDataPosition(escPos + datasize);
            return new BigDecimal(new BigInteger(bd), scale);
        }
    }

    public static Bundle readBundle(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            Bundle res = in.readBundle();
            in.setDataPosition(escPos + datasize);
            return res;
        }
    }

    public static byte[] readByteArray(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            byte[] result = in.createByteArray();
            in.setDataPosition(escPos + datasize);
            return result;
        }
    }

    public static IBinder readBinder(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            IBinder res = in.readStrongBinder();
            in.setDataPosition(escPos + datasize);
            return res;
        }
    }

    public static int[] readIntArray(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            int[] result = in.createIntArray();
            in.setDataPosition(escPos + datasize);
            return result;
        }
    }

    /**
     * The creator reads the payload itself, and the reset that follows keeps the parcel aligned if
     * it reads fewer bytes than the header declared.
     */
    public static Parcelable readParcelable(Parcel in, int pos, Parcelable.Creator creator) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            Parcelable p = (Parcelable) creator.createFromParcel(in);
            in.setDataPosition(escPos + datasize);
            return p;
        }
    }

    public static String readString(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            String string = in.readString();
            in.setDataPosition(escPos + datasize);
            return string;
        }
    }

    public static String[] readStringArray(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            String[] data = in.createStringArray();
            in.setDataPosition(escPos + datasize);
            return data;
        }
    }

    public static ArrayList<String> readStringArrayList(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            ArrayList<String> data = in.createStringArrayList();
            in.setDataPosition(escPos + datasize);
            return data;
        }
    }

    /**
     * Unlike readString, the typed readers take the Parcel first and pos second, so the argument
     * order differs between these helpers.
     */
    public static Object[] readTypedArray(Parcel in, int pos, Parcelable.Creator c) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            Object[] data = in.createTypedArray(c);
            in.setDataPosition(escPos + datasize);
            return data;
        }
    }

    public static ArrayList readTypedArrayList(Parcel in, int pos, Parcelable.Creator c) {
        int datasize = readFieldSize(pos, in);
        int escPos = in.dataPosition();
        if (datasize == 0) {
            return null;
        } else {
            ArrayList data = in.createTypedArrayList(c);
            in.setDataPosition(escPos + datasize);
            return data;
        }
    }

    /**
     * Moves past a field without decoding it; readFieldSize has already consumed the extra size
     * int when there is one, so adding datasize lands on the next header.
     */
    public static void skipField(int pos, Parcel in) {
        int datasize = readFieldSize(pos, in);
        in.setDataPosition(in.dataPosition() + datasize);
    }

    /**
     * Returns the absolute position where the object's fields end, which is later passed to
     * enforceEnd. The size is read before the header id is checked, so a wrong header whose high
     * half is all ones still consumes one extra int before the throw.
     */
    public static int readObjectHeader(Parcel in) {
        int intVal = in.readInt();
        int start = readFieldSize(intVal, in);
        int dataPosition = in.dataPosition();
        // The char cast keeps only the low 16 bits, and only those bits are compared with the
        // expected object header id.
        if ((char) intVal != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(intVal), in);
        } else {
            int end = start + dataPosition;
            // The end must lie between the current position and dataSize; the lower bound also
            // rejects a negative size, or one large enough to wrap the int sum.
            if (end >= dataPosition && end <= in.dataSize()) {
                return end;
            } else {
                throw new SafeParcelReader.ParseException(
                    "Size read is invalid start=" + dataPosition + " end=" + end, in
                );
            }
        }
    }

    /**
     * Valid indexes run from 0 to size - 1. Index 5 with size 5 throws IndexOutOfBoundsException
     * using the "less than size" template, a negative index is reported first even when size is
     * also negative, and a negative size with a nonnegative index throws IllegalArgumentException
     * instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String bad;
            if (index < 0) {
                bad = android.support.v4.media.session.f_2.F("%s (%s) must not be negative", "index", index);
            } else {
                if (size >= 0) {
                    bad = android.support.v4.media.session.f_2.F("%s (%s) must be less than size (%s)", "index", index, size);
                } else {
                    bad = "negative size: " + size;
                    throw new IllegalArgumentException(bad);
                }
            }
            throw new IndexOutOfBoundsException(bad);
        }
    }

    /**
     * Returns the message for a bound that may equal size, so it uses "greater than" rather than
     * "less than"; a negative index takes priority, and a negative size throws at once instead of
     * returning a message.
     */
    public static String formatIndexError(int index, int size, String description) {
        if (index < 0) {
            return android.support.v4.media.session.f_2.F("%s (%s) must not be negative", description, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return android.support.v4.media.session.f_2.F(
                "%s (%s) must not be greater than size (%s)", description, index, size
            );
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range such as start = end = size passes. The
     * message is chosen by testing start first, then end, then their order: start 2, end 1, size 5
     * gets the "end index (1) must not be less than start index (2)" template, while start -1 gets
     * the negative start message from formatIndexError.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ?
                (end >= 0 && end <= size ? android.support.v4.media.session.f_2.F(
                    "end index (%s) must not be less than start index (%s)", end, start
                ) : formatIndexError(end, size, "end index")) : formatIndexError(start, size, "start index")
            );
        }
    }

    /**
     * Same comparison as enforceSize, but for a size the caller has already read, so nothing is
     * consumed from the parcel.
     */
    public static void enforceExactSize(Parcel parcel, int actual, int expected) {
        if (actual != expected) {
            String hexString = Integer.toHexString(actual);
            throw new SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + actual + " (0x" + hexString + ")",
                    parcel
            );
        }
    }

    /**
     * Any position other than end throws, whether the reader stopped short of it or went past it.
     */
    public static void enforceEnd(int end, Parcel in) {
        int pos = in.dataPosition();
        if (pos != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
        }
    }

    /** The same check under the name the parcel creators call it by. */
    public static void checkEnd(int end, Parcel in) {
        enforceEnd(end, in);
    }

    /** readTypedArrayList under the name the parcel creators call it by. */
    public static ArrayList readTypedList(Parcel in, int pos, Parcelable.Creator c) {
        return readTypedArrayList(in, pos, c);
    }

    /** readStringArrayList under the name the parcel creators call it by. */
    public static ArrayList<String> readStringList(int pos, Parcel in) {
        return readStringArrayList(pos, in);
    }

    /**
     * Consumes the field header, plus the extended size int if there is one, and requires the size
     * to equal newStart.
     */
    public static void enforceSize(Parcel parcel, int field, int newStart) {
        int i = readFieldSize(field, parcel);
        if (i != newStart) {
            String hexString = Integer.toHexString(i);
            throw new SafeParcelReader.ParseException(
                    "Expected size " + newStart + " got " + i + " (0x" + hexString + ")",
                    parcel
            );
        }
    }

    /**
     * When the high half is not all ones, it is the size itself: field 0x00080003 gives 8. For
     * 0xFFFF0003 the next int in the parcel is read as the size, which advances the parcel by 4
     * bytes.
     */
    public static int readFieldSize(int field, Parcel parcel) {
        // an upper half of 0xFFFF means the size follows as a separate int
        if ((field & ~0xffff) != -65536) {
            return (char) (field >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Scales the existing alpha by alpha/255 using integer division, so a color alpha of 200 with
     * alpha 128 gives 25600 / 255 = 100.
     */
    public static int multiplyAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Only the overlay's alpha is scaled by ratio before it is composited over color; an opaque
     * overlay with ratio 0.5 gets alpha round(127.5) = 128.
     */
    public static int blendColor(float ratio, int color, int overlay) {
        int opaqueOverlay = ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * ratio));
        return ColorUtils.compositeColors(opaqueOverlay, color);
    }

    /**
     * The value 0, which is fully transparent black, counts as not light without computing
     * luminance; any other color is light when its relative luminance exceeds 0.5.
     */
    public static boolean isColorLight(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /**
     * Maps a single-bit flag from 1 to 256 to its bit position, so 32 gives 5; combined flags such
     * as 3, and any other value, throw.
     */
    public static int bitFlagToIndex(int flag) {
        switch (flag) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + flag);
        }
    }

    /**
     * Returns the charset parameter of the Content-Type header, so "text/html; charset=UTF-8"
     * yields "UTF-8". The first segment, the media type, is skipped, the header key and the word
     * charset must match case exactly, and the value is returned as written, quotes included. With
     * no map, no header or no charset parameter, the HTTP default ISO-8859-1 is returned.
     */
    public static String parseCharset(Map headers) {
        String contentType = headers == null ? null : (String) headers.get("Content-Type");
        if (contentType != null) {
            String[] arr = contentType.split(";", 0);

            for (int i = 1; i < arr.length; ++i) {
                String[] pair = arr[i].trim().split("=", 0);

                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }

        return "ISO-8859-1";
    }

    /**
     * A resolved value that names a resource is looked up through ContextCompat.getColor, a value
     * with no resource id is used directly from data, and an unresolved attribute gives
     * defaultValue.
     */
    public static int getThemeColor(Context context, int color, int defaultValue) {
        TypedValue value = com.bumptech.glide.c_2.i(context, color);
        Integer resolved;
        if (value != null) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                resolved = ContextCompat.getColor(context, resourceId);
            } else {
                resolved = value.data;
            }
        } else {
            resolved = null;
        }
        return resolved != null ? resolved : defaultValue;
    }

    /**
     * Resolves like getThemeColor but passes the view's class name along and has no default, so
     * the attribute must resolve.
     */
    public static int getViewThemeColor(View view, int color) {
        Context context = view.getContext();
        TypedValue typedValue = com.bumptech.glide.c_2.k(
                view.getContext(),
                view.getClass().getCanonicalName(),
                color
        );
        final int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return ContextCompat.getColor(context, resourceId);
        } else {
            return typedValue.data;
        }
    }

    public static Drawable getAppCompatDrawable(Context context, int res) {
        return ResourceManagerInternal.get().getDrawable(context, res);
    }

    /**
     * Built once under the class lock and then shared; only the first caller's context is stored,
     * and it stays in this static field for the life of the process.
     */
    public static synchronized DataAccessor getImageLoader(Context context) {
        if (imageLoader == null) {
            // The resolver receives the context, a SAF file system and a placeholder, and the
            // loader then delegates to that resolver.
            UriResolver resolver = new UriResolver(25);
            resolver.context = context;
            SafFileSystem fileSystem = new SafFileSystem();
            fileSystem.context = context;
            resolver.fileSystem = fileSystem;
            DefaultFileSystem placeholder = new DefaultFileSystem();
            placeholder.A = context;
            resolver.placeholder = placeholder;
            DataAccessor loader = new DataAccessor(22, false);
            loader.owner = context;
            loader.delegate = resolver;
            imageLoader = loader;
        }
        return imageLoader;
    }

    /**
     * Returns the boxed class for a primitive Java class, so int gives Integer.class, and any
     * other class unchanged; the cast requires the KClass to implement
     * ClassBasedDeclarationContainer.
     */
    public static final Class toWrapperClass(KClass kotlinClass) {
        Class javaClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
        if (javaClass.isPrimitive()) {
            String name = javaClass.getName();
            switch (name) {
                case "int":
                    return Integer.class;
                case "long":
                    return Long.class;
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "float":
                    return Float.class;
                case "double":
                    return Double.class;
                case "byte":
                    return Byte.class;
                case "void":
                    return Void.class;
                case "short":
                    return Short.class;
            }
        }
        return javaClass;
    }

    /**
     * Same once-only, lock-guarded creation as getImageLoader; the local variable shadows the
     * field, so the assignment has to go through CommonUtils.glideManager.
     */
    public static synchronized n_2 getGlideManager(Context context) {
        if (glideManager == null) {
            n_2 glideManager = new n_2();
            glideManager.a = context;
            CommonUtils.glideManager = glideManager;
        }
        return glideManager;
    }

    public abstract boolean matchesItem(Object obj);

    public abstract boolean onEdgeChanged(FutureState obj, WaitNode node, WaitNode parent);

    public abstract void onEdgeUpdated(WaitNode node, WaitNode parent);

    public abstract void onEdgeWaiting(WaitNode node, Thread parent);

    public abstract boolean onFirstPairBound(FutureState obj, ListenerNode node, ListenerNode parent);

    public abstract boolean onSecondPairBound(FutureState obj, Object node, Object parent);


}
