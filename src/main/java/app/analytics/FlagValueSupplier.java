/*
 * Supplies one configuration value per instance, chosen by the kind fixed at construction. get()
 * switches on kind; each case fetches a provider through a static zza() call and calls getClass()
 * on it, which throws NullPointerException if the provider is null, then reads a static field of
 * the provider's class and returns it boxed. Most kinds yield a Boolean. Kind 0 yields a Long,
 * kinds 3, 14, 16 and 25 yield an Integer narrowed from a Long, and kinds 9 and 21 yield a String.
 * Instances hold nothing but kind, so the shared VALUE_ instances carry no per-call state.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.da;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.j7;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.y8;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

/**
 * Maps each integer kind to one fixed read, so adding a kind means adding a case in get() and, if
 * it should be shared, a matching VALUE_ constant.
 */
public final class FlagValueSupplier implements ValueSupplier {
  /**
   * Thirty shared instances, one for each kind from 0 to 29, so callers can pass a prebuilt
   * supplier instead of constructing one; VALUE_n always has kind n.
   */
  public static final FlagValueSupplier VALUE_0 = new FlagValueSupplier(0);
  public static final FlagValueSupplier VALUE_1 = new FlagValueSupplier(1);
  public static final FlagValueSupplier VALUE_2 = new FlagValueSupplier(2);
  public static final FlagValueSupplier VALUE_3 = new FlagValueSupplier(3);
  public static final FlagValueSupplier VALUE_4 = new FlagValueSupplier(4);
  public static final FlagValueSupplier VALUE_5 = new FlagValueSupplier(5);
  public static final FlagValueSupplier VALUE_6 = new FlagValueSupplier(6);
  public static final FlagValueSupplier VALUE_7 = new FlagValueSupplier(7);
  public static final FlagValueSupplier VALUE_8 = new FlagValueSupplier(8);
  public static final FlagValueSupplier VALUE_9 = new FlagValueSupplier(9);
  public static final FlagValueSupplier VALUE_10 = new FlagValueSupplier(10);
  public static final FlagValueSupplier VALUE_11 = new FlagValueSupplier(11);
  public static final FlagValueSupplier VALUE_12 = new FlagValueSupplier(12);
  public static final FlagValueSupplier VALUE_13 = new FlagValueSupplier(13);
  public static final FlagValueSupplier VALUE_14 = new FlagValueSupplier(14);
  public static final FlagValueSupplier VALUE_15 = new FlagValueSupplier(15);
  public static final FlagValueSupplier VALUE_16 = new FlagValueSupplier(16);
  public static final FlagValueSupplier VALUE_17 = new FlagValueSupplier(17);
  public static final FlagValueSupplier VALUE_18 = new FlagValueSupplier(18);
  public static final FlagValueSupplier VALUE_19 = new FlagValueSupplier(19);
  public static final FlagValueSupplier VALUE_20 = new FlagValueSupplier(20);
  public static final FlagValueSupplier VALUE_21 = new FlagValueSupplier(21);
  public static final FlagValueSupplier VALUE_22 = new FlagValueSupplier(22);
  public static final FlagValueSupplier VALUE_23 = new FlagValueSupplier(23);
  public static final FlagValueSupplier VALUE_24 = new FlagValueSupplier(24);
  public static final FlagValueSupplier VALUE_25 = new FlagValueSupplier(25);
  public static final FlagValueSupplier VALUE_26 = new FlagValueSupplier(26);
  public static final FlagValueSupplier VALUE_27 = new FlagValueSupplier(27);
  public static final FlagValueSupplier VALUE_28 = new FlagValueSupplier(28);
  public static final FlagValueSupplier VALUE_29 = new FlagValueSupplier(29);

    /**
     * Returns Object so that one method can serve Boolean, Long, Integer and String kinds; callers
     * must cast to the type their kind produces, for example VALUE_3.get() to Integer and
     * VALUE_0.get() to Long, or a ClassCastException is thrown at the caller.
     */
    @Override
    public final Object get() {
      // Kinds 0 through 28 each have their own case; kind 29, and any value outside 0..29 given to
      // the public constructor, fall through to default.
      switch (this.kind) {
        case 0: {
          List flags = Constants.ALL_FLAGS;
          ((e7_2) c7_2.B.zza()).getClass();
          // Kind 0 is the only case that returns the Long without narrowing; the cast throws
          // ClassCastException if the field holds another type.
          Long value = (Long) e7_2.u.b();
          // getClass() dereferences the value, so a null here throws NullPointerException instead
          // of reaching the caller; every Boolean case below repeats this guard.
          value.getClass();
          return value;
        }
        case 1: {
          List flags = Constants.ALL_FLAGS;
          ((a9_2) (z8_2) y8.B.A.zza()).getClass();
          Boolean enabled = (Boolean) a9_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 2: {
          List flags = Constants.ALL_FLAGS;
          ((t7_2) (s7_2) r7_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) t7_2.b.b();
          enabled.getClass();
          return enabled;
        }
        case 3: {
          List flags = Constants.ALL_FLAGS;
          ((e7_2) c7_2.B.zza()).getClass();
          // Unboxing a null Long throws NullPointerException, and the int cast keeps only the low
          // 32 bits: a stored 4294967297 becomes 1, and 2147483648 becomes -2147483648. Kinds 14,
          // 16 and 25 narrow the same way.
          return (int) ((Long) e7_2.B.b()).longValue();
        }
        case 4: {
          List flags = Constants.ALL_FLAGS;
          ((t7_2) (s7_2) r7_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) t7_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 5: {
          List flags = Constants.ALL_FLAGS;
          ((t7_2) (s7_2) r7_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) t7_2.c.b();
          enabled.getClass();
          return enabled;
        }
        case 6: {
          List flags = Constants.ALL_FLAGS;
          ((ha_2) (ga_2) fa_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) ha_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 7: {
          List flags = Constants.ALL_FLAGS;
          ((o8_2) (n8_2) m8_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) o8_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 8: {
          List flags = Constants.ALL_FLAGS;
          ((r8_2) (q8_2) p8_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) r8_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 9: {
          List flags = Constants.ALL_FLAGS;
          ((e7_2) c7_2.B.zza()).getClass();
          // Unlike the Boolean cases, the String kinds 9 and 21 have no null guard, so a null
          // field value is returned to the caller as null.
          return (String) e7_2.f.b();
        }
        case 10: {
          List flags = Constants.ALL_FLAGS;
          ((ea_2) (da) ca_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) ea_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 11: {
          List flags = Constants.ALL_FLAGS;
          ((ka_2) (ja_2) ia_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) ka_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 12: {
          List flags = Constants.ALL_FLAGS;
          ((n7_2) (m7_2) l7_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) n7_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 13: {
          List flags = Constants.ALL_FLAGS;
          ((c8_2) (b8_2) a8_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) c8_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 14: {
          List flags = Constants.ALL_FLAGS;
          ((e7_2) c7_2.B.zza()).getClass();
          return (int) ((Long) e7_2.E.b()).longValue();
        }
        case 15: {
          List flags = Constants.ALL_FLAGS;
          ((ba_2) (aa_2) z9_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) ba_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 16: {
          List flags = Constants.ALL_FLAGS;
          ((h7_2) (g7_2) f7_2.B.A.zza()).getClass();
          // Kind 16 is the only integer kind read from h7_2 rather than e7_2.
          return (int) ((Long) h7_2.a.b()).longValue();
        }
        case 17: {
          List flags = Constants.ALL_FLAGS;
          ((y6_2) (x6_2) w6_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) y6_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 18: {
          List flags = Constants.ALL_FLAGS;
          ((b7_2) (a7_2) z6_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) b7_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 19: {
          // Kinds 19 and 20 share the k7_2 holder, reading its fields a and b respectively.
          List flags = Constants.ALL_FLAGS;
          ((k7_2) (j7) i7_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) k7_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 20: {
          List flags = Constants.ALL_FLAGS;
          ((k7_2) (j7) i7_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) k7_2.b.b();
          enabled.getClass();
          return enabled;
        }
        case 21: {
          List flags = Constants.ALL_FLAGS;
          ((e7_2) c7_2.B.zza()).getClass();
          return (String) e7_2.e.b();
        }
        case 22: {
          // Kinds 22, 23 and 24 share the p9 holder and read its fields b, a and c in that order,
          // so kind order does not follow field order.
          List flags = Constants.ALL_FLAGS;
          ((p9) n9_2.B.zza()).getClass();
          Boolean enabled = (Boolean) p9.b.b();
          enabled.getClass();
          return enabled;
        }
        case 23: {
          List flags = Constants.ALL_FLAGS;
          ((p9) n9_2.B.zza()).getClass();
          Boolean enabled = (Boolean) p9.a.b();
          enabled.getClass();
          return enabled;
        }
        case 24: {
          List flags = Constants.ALL_FLAGS;
          ((p9) n9_2.B.zza()).getClass();
          Boolean enabled = (Boolean) p9.c.b();
          enabled.getClass();
          return enabled;
        }
        case 25: {
          List flags = Constants.ALL_FLAGS;
          ((e7_2) c7_2.B.zza()).getClass();
          return (int) ((Long) e7_2.A.b()).longValue();
        }
        case 26: {
          // Kinds 26 and 27 share the y9_2 holder, just as kind 28 and the default branch share
          // g9_2.
          List flags = Constants.ALL_FLAGS;
          ((y9_2) (x9_2) w9_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) y9_2.a.b();
          enabled.getClass();
          return enabled;
        }
        case 27: {
          List flags = Constants.ALL_FLAGS;
          ((y9_2) (x9_2) w9_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) y9_2.b.b();
          enabled.getClass();
          return enabled;
        }
        case 28: {
          List flags = Constants.ALL_FLAGS;
          ((g9_2) (f9_2) e9_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) g9_2.a.b();
          enabled.getClass();
          return enabled;
        }
        // Reached by kind 29 and also by any unlisted kind, so an out-of-range kind such as -1 or
        // 30 yields the same Boolean as VALUE_29.
        default: {
          List flags = Constants.ALL_FLAGS;
          ((g9_2) (f9_2) e9_2.B.A.zza()).getClass();
          Boolean enabled = (Boolean) g9_2.b.b();
          enabled.getClass();
          return enabled;
        }
      }
    }

  /**
   * Accepts any int without a range check; a new instance behaves exactly like the VALUE_ constant
   * of the same kind, since get() reads no field but kind.
   */
  public FlagValueSupplier(int kind) {
    this.kind = kind;
  }

  /**
   * Selects which flag value {@link #get} returns.
   *
   */
  public final int kind;
}
