/*
 * Reads parcels into five measurement types, with kind choosing the type for both createFromParcel
 * and newArray, and writes two of those types back. Each decoding branch gets an end position from
 * CommonUtils.readObjectHeader, reads one int header per field until dataPosition reaches end,
 * dispatches on the field id, hands unknown ids to skipField, and finally calls enforceEnd. The
 * static writers use field ids that line up with the kind 2 and kind 3 readers. Any kind other
 * than 0 to 3 falls through to the zzq branch in both factory methods.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.f_2;

import app.docs.CommonUtils;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * 0 selects zzac, 1 zzas, 2 zzau, 3 zzlk, and any other value zzq; the value is not
     * range-checked.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Uses field ids 2 through 5, the same ids that the kind 2 branch reads back into a zzau as
     * string, zzas, string and long; flags is passed only with id 3.
     */
    public static void writeEvent(zzau bundle, Parcel out, int flags) {
        int beginStruct = f_2.E(20293, out);
        f_2.y(out, 2, bundle.A);
        f_2.x(out, 3, bundle.B, flags);
        f_2.y(out, 4, bundle.C);
        f_2.H(out, 5, 8);
        // The value for id 5 is written as a raw Parcel long, matching the readLong that case 5 of
        // the kind 2 reader performs.
        out.writeLong(bundle.D);
        f_2.G(beginStruct, out);
    }

    /**
     * Always writes ids 1, 2, 3, 6 and 7, and writes ids 4 and 8 only when D or G is non-null. Id
     * 5 is never written, so the kind 3 reader leaves its Float null for parcels produced here.
     */
    public static void writeUserAttribute(zzlk attribute, Parcel parcel) {
        int beginStruct = f_2.E(20293, parcel);
        f_2.H(parcel, 1, 4);
        parcel.writeInt(attribute.A);
        f_2.y(parcel, 2, attribute.B);
        f_2.H(parcel, 3, 8);
        parcel.writeLong(attribute.C);
        Long l = attribute.D;
        // Leaving the field out is how null is expressed: when id 4 never appears, the reader's
        // field4 keeps its null default.
        if (l != null) {
            f_2.H(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        f_2.y(parcel, 6, attribute.E);
        f_2.y(parcel, 7, attribute.F);
        Double d = attribute.G;
        if (d != null) {
            f_2.H(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        f_2.G(beginStruct, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // end bounds this object's fields, and the loop stops once dataPosition reaches
                // it, so data that follows this object is not consumed.
                int end = CommonUtils.readObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                zzlk field4 = null;
                String field7 = null;
                zzau field8 = null;
                zzau field10 = null;
                zzau field12 = null;
                // Fields absent from the parcel keep these defaults: null for objects, and false
                // or 0 for primitives.
                boolean field6 = false;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id; for
                    // example, a header of 0x00040003 dispatches to case 3.
                    switch ((char) header) {
                        case 2:
                            field2 = CommonUtils.readString(header, parcel);
                            continue;
                        case 3:
                            field3 = CommonUtils.readString(header, parcel);
                            continue;
                        case 4:
                            field4 = (zzlk) CommonUtils.readParcelable(parcel, header, zzlk.CREATOR);
                            continue;
                        case 5:
                            field5 = CommonUtils.readLong(header, parcel);
                            continue;
                        case 6:
                            field6 = CommonUtils.readBoolean(header, parcel);
                            continue;
                        case 7:
                            field7 = CommonUtils.readString(header, parcel);
                            continue;
                        case 8:
                            field8 = (zzau) CommonUtils.readParcelable(parcel, header, zzau.CREATOR);
                            continue;
                        // The tab, newline and form-feed literals in this switch stand for ids 9,
                        // 10 and 12.
                        case '\t':
                            field9 = CommonUtils.readLong(header, parcel);
                            continue;
                        case '\n':
                            field10 = (zzau) CommonUtils.readParcelable(parcel, header, zzau.CREATOR);
                            continue;
                        case 11:
                            field11 = CommonUtils.readLong(header, parcel);
                            continue;
                        case '\f':
                            field12 = (zzau) CommonUtils.readParcelable(parcel, header, zzau.CREATOR);
                            continue;
                        // Unknown ids, including 1, go to skipField so that the following headers
                        // are still read from the right position.
                        default:
                            CommonUtils.skipField(header, parcel);
                            continue;
                    }
                }
                // Called once after the loop with the same end, after every field has been read or
                // skipped.
                CommonUtils.enforceEnd(end, parcel);
                // Constructor arguments follow field ids 2 through 12 in order.
                return new zzac(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 1: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Only id 2 is read here; a parcel without it yields a zzas holding a
                            // null Bundle.
                            bundle = CommonUtils.readBundle(header, parcel);
                            continue;
                        default:
                            CommonUtils.skipField(header, parcel);
                            continue;
                    }
                }
                CommonUtils.enforceEnd(end, parcel);
                return new zzas(bundle);
            }
            case 2: {
                int end = CommonUtils.readObjectHeader(parcel);
                String field2 = null;
                // This branch reads what writeEvent produces: ids 2 to 5 become the four zzau
                // constructor arguments, and field5 stays 0 if absent.
                zzas field3 = null;
                String field4 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = CommonUtils.readString(header, parcel);
                            continue;
                        case 3:
                            field3 = (zzas) CommonUtils.readParcelable(parcel, header, zzas.CREATOR);
                            continue;
                        case 4:
                            field4 = CommonUtils.readString(header, parcel);
                            continue;
                        case 5:
                            field5 = CommonUtils.readLong(header, parcel);
                            continue;
                        default:
                            CommonUtils.skipField(header, parcel);
                            continue;
                    }
                }
                CommonUtils.enforceEnd(end, parcel);
                return new zzau(field2, field3, field4, field5);
            }
            case 3: {
                int end = CommonUtils.readObjectHeader(parcel);
                long field3 = 0;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                String field2 = null;
                // field1 and field3 default to 0, while the boxed fields default to null, so an
                // absent id 4, 5 or 8 gives the same result as one written with size 0.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = CommonUtils.readInt(header, parcel);
                            continue;
                        case 2:
                            field2 = CommonUtils.readString(header, parcel);
                            continue;
                        case 3:
                            field3 = CommonUtils.readLong(header, parcel);
                            continue;
                        case 4:
                            // For the nullable Long, a size of 0 means null; otherwise the size
                            // goes through enforceExactSize with 8 before the long is read. The
                            // break here leaves the inner switch just as continue would, so the
                            // loop moves on to the next header.
                            int longSize = CommonUtils.readFieldSize(header, parcel);
                            if (longSize == 0) {
                                field4 = null;
                                break;
                            } else {
                                CommonUtils.enforceExactSize(parcel, longSize, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                continue;
                            }
                        case 5:
                            // The nullable Float follows the same pattern but uses width 4.
                            int floatSize = CommonUtils.readFieldSize(header, parcel);
                            if (floatSize == 0) {
                                field5 = null;
                                continue;
                            } else {
                                CommonUtils.enforceExactSize(parcel, floatSize, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                continue;
                            }
                        case 6:
                            field6 = CommonUtils.readString(header, parcel);
                            continue;
                        case 7:
                            field7 = CommonUtils.readString(header, parcel);
                            continue;
                        // The backspace literal is id 8.
                        case '\b':
                            int doubleSize = CommonUtils.readFieldSize(header, parcel);
                            if (doubleSize == 0) {
                                field8 = null;
                                continue;
                            } else {
                                CommonUtils.enforceExactSize(parcel, doubleSize, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                continue;
                            }
                        default:
                            CommonUtils.skipField(header, parcel);
                            continue;
                    }
                }
                CommonUtils.enforceEnd(end, parcel);
                // zzlk constructor arguments follow ids 1 through 8 in order.
                return new zzlk(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Handles every kind other than 0 to 3 by decoding a zzq.
            default: {
                int end = CommonUtils.readObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                String field24 = null;
                String field27 = null;
                // Several defaults are not zero: ids 9 and 16 default to true, id 11 to
                // -2147483648, and ids 25 and 26 to a non-null string, so a parcel missing these
                // fields still produces those values.
                String field25 = "";
                String field26 = "";
                boolean field9 = true;
                boolean field10 = false;
                boolean field16 = true;
                boolean field18 = false;
                boolean field28 = false;
                Boolean field21 = null;
                ArrayList field23 = null;
                long field6 = 0;
                long field7 = 0;
                long field11 = -2147483648L;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                int field15 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 17 and 20 have no case, so like any other unknown id they go to
                    // skipField.
                    switch ((char) header) {
                        case 2:
                            field2 = CommonUtils.readString(header, parcel);
                            break;
                        case 3:
                            field3 = CommonUtils.readString(header, parcel);
                            break;
                        case 4:
                            field4 = CommonUtils.readString(header, parcel);
                            break;
                        case 5:
                            field5 = CommonUtils.readString(header, parcel);
                            break;
                        case 6:
                            field6 = CommonUtils.readLong(header, parcel);
                            break;
                        case 7:
                            field7 = CommonUtils.readLong(header, parcel);
                            break;
                        case 8:
                            field8 = CommonUtils.readString(header, parcel);
                            break;
                        case 9:
                            field9 = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 10:
                            field10 = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 11:
                            field11 = CommonUtils.readLong(header, parcel);
                            break;
                        case '\f':
                            field12 = CommonUtils.readString(header, parcel);
                            break;
                        // The carriage-return literal is id 13, and the form-feed literal above is
                        // id 12.
                        case '\r':
                            field13 = CommonUtils.readLong(header, parcel);
                            break;
                        case 14:
                            field14 = CommonUtils.readLong(header, parcel);
                            break;
                        case 15:
                            field15 = CommonUtils.readInt(header, parcel);
                            break;
                        case 16:
                            field16 = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 18:
                            field18 = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 19:
                            field19 = CommonUtils.readString(header, parcel);
                            break;
                        case 21:
                            // The nullable Boolean is carried as an int of width 4: size 0 means
                            // null, and otherwise any non-zero int reads as true.
                            int booleanSize = CommonUtils.readFieldSize(header, parcel);
                            if (booleanSize == 0) {
                                field21 = null;
                            } else {
                                CommonUtils.enforceExactSize(parcel, booleanSize, 4);
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        case 22:
                            field22 = CommonUtils.readLong(header, parcel);
                            break;
                        case 23:
                            field23 = CommonUtils.readStringList(header, parcel);
                            break;
                        case 24:
                            field24 = CommonUtils.readString(header, parcel);
                            break;
                        case 25:
                            field25 = CommonUtils.readString(header, parcel);
                            break;
                        case 26:
                            field26 = CommonUtils.readString(header, parcel);
                            break;
                        case 27:
                            field27 = CommonUtils.readString(header, parcel);
                            break;
                        case 28:
                            field28 = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 29:
                            field29 = CommonUtils.readLong(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEnd(end, parcel);
                // Arguments follow id order and skip 17 and 20, which are never read.
                return new zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The element type follows the same kind mapping as createFromParcel; a negative size
        // throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new zzac[i];
            case 1:
                return new zzas[i];
            case 2:
                return new zzau[i];
            case 3:
                return new zzlk[i];
            default:
                return new zzq[i];
        }
    }
}
