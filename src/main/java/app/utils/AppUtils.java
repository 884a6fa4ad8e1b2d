/*
 * Static helpers for an Android torrent client, plus a few abstract hooks that subclasses
 * implement. The theme methods turn one stored preference into a style resource.
 * isNetworkAvailable applies the user's metered and roaming limits, and fetchUrlBytes checks it
 * before it downloads anything. The directional Rect predicates build on one another and end in
 * isBestFocusCandidate, and the key-dispatch helpers fill in unhandled-key routing below API 28,
 * using reflection results cached in static fields. The Task helpers create, combine and block on
 * Tasks through TaskCompletionSource, and the remaining methods cover clipboard, battery,
 * boot-receiver and font work.
 */
package app.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.manager.n_2;
import com.free.movie.tube.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import compat.ThrowableCompat;
import continuation.ListContinuation;
import defaults.Defaults;
import app.docs.CommonUtils;
import app.docs.DocumentLocator;
import download.UrlDownloader;
import androidx.core.graphics.drawable.DrawableCompat;
import errors.FetchException;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;
import fontstyle.FontStyleExtractor;
import holder.DataHolder;
import latch.AwaitListener;
import metadata.TorrentMetadata;
import misc.MiscUtils;
import platform.PlatformInfo;
import prefs.AppSettingsProvider;
import app.task.DispatchRunnable;
import script.ScriptEnv;
import tasks.TaskExecutorHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.WhenAllListener;
import util.EntityMapBuilder;
import touch.TouchTarget;
import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat;
import viewcompat.UnhandledKeyTracker;
import viewcompat.ViewCompatUtils;

import org.pridevex.libretorrent.receiver.BootReceiver;

/**
 * Abstract only because subclasses must supply findTouchTarget, createFromResourceEntry and
 * createFromFontInfos; every static helper can be called without an instance.
 */
public abstract class AppUtils {

	/**
	 * Set by getDynamiteClassLoader; once it is non-null, later calls return it without searching
	 * threads again.
	 */
	public static ClassLoader dynamiteClassLoader;
	/**
	 * The loader thread found or started by getDynamiteClassLoader; its context class loader
	 * becomes dynamiteClassLoader.
	 */
	public static Thread dynamiteLoaderThread;

	/**
	 * Becomes true after the first reflective lookup attempt, even a failed one, so a missing
	 * onMenuKeyEvent method is not searched for on every key press.
	 */
	public static boolean onMenuKeyEventLookedUp;
	/**
	 * Cached onMenuKeyEvent method of the action bar class, or null when the lookup failed; read
	 * only once onMenuKeyEventLookedUp is true.
	 */
	public static Method onMenuKeyEventMethod;

	/**
	 * Becomes true after the first attempt to reach Dialog's mOnKeyListener field, whether or not
	 * the attempt succeeded.
	 */
	public static boolean onKeyListenerLookedUp;
	/**
	 * Accessible handle to Dialog.mOnKeyListener, or null if the field does not exist on this
	 * platform.
	 */
	public static Field onKeyListenerField;

	public AppUtils() {
		new ConcurrentHashMap();
	}

	/**
	 * Reads the theme preference as an int and maps it to a settings-screen style. Light, dark and
	 * black each have their own style, and any other stored value falls back to the light style.
	 * If a theme value string is not a plain integer, Integer.parseInt throws
	 * NumberFormatException.
	 */
	public static int getSettingsThemeResId(final Context context) {
		final var settingsHolder = AppSettingsProvider.getSettingsHolder(context);
		final Context appContext = (Context) settingsHolder.primary;
		var themePrefKey = appContext.getString(R.string.pref_key_theme);
		final String defaultValue = Defaults.DEFAULT_VALUE;

		// The parsed light value is the default, so with nothing stored under pref_key_theme the
		// method returns the light style.
		var themePrefValue = Integer.parseInt(appContext.getString(R.string.pref_theme_light_value));
		themePrefValue = ((SharedPreferences) settingsHolder.secondary).getInt(themePrefKey, themePrefValue);
		final var stringTheme = context.getString(R.string.pref_theme_light_value);
		final var intTheme = Integer.parseInt(stringTheme);

		// Example: if the stored int equals the parsed pref_theme_dark_value, this test fails, the
		// next one matches, and the result is AppTheme_Settings_Dark.
		if(themePrefValue == intTheme) {
			return R.style.AppTheme_Settings;
		}else {
			final var stringTheme2 = context.getString(R.string.pref_theme_dark_value);
			final var intTheme2 = Integer.parseInt(stringTheme2);
			if(themePrefValue == intTheme2) {
				return R.style.AppTheme_Settings_Dark;
			}else {
				final var stringTheme4 = context.getString(R.string.pref_theme_black_value);
				final var intTheme3 = Integer.parseInt(stringTheme4);
				if(themePrefValue == intTheme3) {
					return R.style.AppTheme_Settings_Black;
				}else {
					return R.style.AppTheme_Settings;
				}
			}
		}
	}

	/**
	 * Same preference lookup and comparison order as getSettingsThemeResId, but it returns the
	 * main app styles; unknown values give AppTheme.
	 */
	public static int getAppThemeResId(final Context context) {
		final var settingsHolder = AppSettingsProvider.getSettingsHolder(context);
		final Context appContext = (Context) settingsHolder.primary;
		var themePrefKey = appContext.getString(R.string.pref_key_theme);
		final String defaultValue = Defaults.DEFAULT_VALUE;

		var themePrefValue = Integer.parseInt(appContext.getString(R.string.pref_theme_light_value));
		themePrefValue = ((SharedPreferences) settingsHolder.secondary).getInt(themePrefKey, themePrefValue);
		final var stringTheme = context.getString(R.string.pref_theme_light_value);
		final var intTheme = Integer.parseInt(stringTheme);

		if(themePrefValue == intTheme) {
			return R.style.AppTheme;
		}else {
			final var stringTheme2 = context.getString(R.string.pref_theme_dark_value);
			final var intTheme2 = Integer.parseInt(stringTheme2);
			if(themePrefValue == intTheme2) {
				return R.style.AppTheme_Dark;
			}else {
				final var stringTheme4 = context.getString(R.string.pref_theme_black_value);
				final var intTheme3 = Integer.parseInt(stringTheme4);
				if(themePrefValue == intTheme3) {
					return R.style.AppTheme_Black;
				}else {
					return R.style.AppTheme;
				}
			}
		}
	}

	/**
	 * Same lookup again, mapped to the translucent style family; unknown values give
	 * AppTheme_Translucent.
	 */
	public static int getTranslucentThemeResId(final Context context) {
		final var settingsHolder = AppSettingsProvider.getSettingsHolder(context);
		final Context appContext = (Context) settingsHolder.primary;
		var themePrefKey = appContext.getString(R.string.pref_key_theme);
		final String defaultValue = Defaults.DEFAULT_VALUE;

		var themePrefValue = Integer.parseInt(appContext.getString(R.string.pref_theme_light_value));
		themePrefValue = ((SharedPreferences) settingsHolder.secondary).getInt(themePrefKey, themePrefValue);
		final var stringTheme = context.getString(R.string.pref_theme_light_value);
		final var intTheme = Integer.parseInt(stringTheme);

		if(themePrefValue == intTheme) {
			return R.style.AppTheme_Translucent;
		}else {
			final var stringTheme2 = context.getString(R.string.pref_theme_dark_value);
			final var intTheme2 = Integer.parseInt(stringTheme2);
			if(themePrefValue == intTheme2) {
				return R.style.AppTheme_Translucent_Dark;
			}else {
				final var stringTheme4 = context.getString(R.string.pref_theme_black_value);
				final var intTheme3 = Integer.parseInt(stringTheme4);
				if(themePrefValue == intTheme3) {
					return R.style.AppTheme_Translucent_Black;
				}else {
					return R.style.AppTheme_Translucent;
				}
			}
		}
	}

	/**
	 * The color is read from the activity's resources with no theme argument, so the fixed
	 * colorPrimaryDark value is used rather than a theme attribute.
	 */
	public static void setStatusBarColorPrimary(final AppCompatActivity activity) {
		Window window = activity.getWindow();
		var mStatusBarColor = activity.getResources().getColor(R.color.colorPrimaryDark);
		window.setStatusBarColor(mStatusBarColor);
	}

	/**
	 * Reads the platform's internal low-battery warning threshold from the system resources, not
	 * the app's own.
	 */
	public static int getLowBatteryLevel() {
		final Resources system = Resources.getSystem();
		// getIdentifier returns 0 when the name is absent, and getInteger(0) then throws
		// Resources.NotFoundException.
		final int identifier = Resources.getSystem().getIdentifier("config_lowBatteryWarningLevel", "integer", "android");
		return system.getInteger(identifier);
	}

	/**
	 * Builds a magnet link only for metadata whose hash passes isInfoHash and whose algorithm is
	 * "sha1" in any letter case. A missing payload, hash or algorithm, or any other algorithm,
	 * gives null.
	 */
	public static String getMagnetUriFromMetadata(final DataHolder holder) {
		final TorrentMetadata torrentMetadata = (TorrentMetadata) holder.payload;
		if (torrentMetadata == null) {
			return null;
		}
		final String infoHash = torrentMetadata.hash;
		if (infoHash == null) {
			return null;
		}
		final String algorithm = torrentMetadata.hashAlgorithm;
		if (isInfoHash(infoHash) && algorithm != null && algorithm.equalsIgnoreCase("sha1")) {
			return buildMagnetUri(infoHash);
		}
		return null;
	}

	/**
	 * Reports true only when an active network is connected and both user limits allow it:
	 * unmetered-only mode needs an unmetered network, and roaming blocking needs a non-roaming
	 * one.
	 */
	public static boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = (ConnectivityManager)CommonUtils.getGlideManager(context).a.getSystemService("connectivity");
		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		boolean available = false;
		// A disconnected or absent active network returns false at once, before the settings are
		// read.
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			final n_2 manager = CommonUtils.getGlideManager(context);
			final var settingsHolder = AppSettingsProvider.getSettingsHolder(context);
			final boolean blockRoaming = settingsHolder.blockRoaming();
			final boolean unmeteredOnly = settingsHolder.unmeteredConnectionsOnly();
			final int sdkInt = Build.VERSION.SDK_INT;
			final NetworkCapabilities capabilities = manager.a();
			// capability 11: not metered
			final boolean unmetered = capabilities != null && capabilities.hasCapability(11)
					|| !((ConnectivityManager) manager.a.getSystemService("connectivity")).isActiveNetworkMetered();
			// Equal to !unmeteredOnly || unmetered: with unmetered-only off, a metered network is
			// accepted; with it on, only an unmetered one is.
			final boolean meteredAllowed = !(unmeteredOnly && !unmetered);
			boolean roamingAllowed;
			// From API 28 roaming is judged by capability 18 of the capabilities object; when that
			// object is null and blocking is on, the network counts as roaming.
			if (sdkInt >= 28) {
				// capability 18: not roaming
				roamingAllowed = !(blockRoaming && (capabilities == null || !capabilities.hasCapability(18)));
			} else {
				final NetworkInfo networkInfo = ((ConnectivityManager) manager.a.getSystemService("connectivity"))
						.getActiveNetworkInfo();
				// Below API 28, a null NetworkInfo rejects the network even when roaming is not
				// blocked.
				roamingAllowed = !(networkInfo == null || blockRoaming && networkInfo.isRoaming());
			}
			if (meteredAllowed && roamingAllowed) {
				available = true;
			}
		}
		return available;
	}

	/**
	 * The test is case-sensitive and checks only the suffix or prefix: "file.TORRENT" fails, while
	 * any string starting with "magnet" passes. A null argument throws NullPointerException.
	 */
	public static boolean isTorrentLink(final String s) {
		return s.endsWith(".torrent") || s.startsWith("magnet");
	}

	/**
	 * Subclasses map a touch event to a target, or return null when nothing is under it.
	 */
	public abstract TouchTarget findTouchTarget(final MotionEvent motionEvent);

	/**
	 * Accepts a trimmed string of 5 to 40 hexadecimal digits and nothing else, because matches()
	 * must cover the whole input.
	 */
	public static boolean isInfoHash(final String s) {
		if (TextUtils.isEmpty(s)) {
			return false;
		}
		// Examples: "  ABCDE " trims to five hex digits and matches; "abcd" is too short; "xyz12"
		// has non-hex letters; a 41-digit string is too long.
		return Pattern.compile("\\b[0-9a-fA-F]{5,40}\\b").matcher(s.trim()).matches();
	}

	/**
	 * A null target and a target whose getPosition() is -1 both count as "no target".
	 */
	public boolean hasTouchTarget(final MotionEvent motionEvent) {
		final TouchTarget touchTarget = this.findTouchTarget(motionEvent);
		int n;
		if (touchTarget != null) {
			n = touchTarget.getPosition();
		} else {
			n = -1;
		}
		return n != -1;
	}

	/**
	 * findTouchTarget runs twice here, once inside hasTouchTarget and once more to read the item,
	 * so a subclass must give the same answer for the same event.
	 */
	public boolean isTouchOnClickableTarget(final MotionEvent motionEvent) {
		if (this.hasTouchTarget(motionEvent)) {
			final TouchTarget touchTarget = this.findTouchTarget(motionEvent);
			return touchTarget != null && touchTarget.getItem() != null;
		}
		return false;
	}

	/**
	 * Runs a script-level reduce over the array. With b true it goes from the first index to the
	 * last; with b false it goes from the last index down to the first. The callback gets the
	 * accumulator, element, index and array, and its return value becomes the new accumulator.
	 */
	public static p_2 reduceMeasurementArray(final f_2 measurementArray, final ScriptEnv zioMethods, final ArrayList list, final boolean b) {
		int step = -1;
		// The argument list must hold one or two entries: the callback, then an optional initial
		// value.
		MiscUtils.requireMinArgs("reduce", 1, list);
		MiscUtils.requireMaxArgs(2, "reduce", list);
		// Arguments are evaluated through the environment's evaluator before use, and the callback
		// must come back as a j_2.
		final p_2 d = ((DataHolder)zioMethods.evaluator).evaluate(zioMethods, (p_2)list.get(0));
		if (!(d instanceof j_2)) {
			throw new IllegalArgumentException("Callback should be a method");
		}
		p_2 d2;
		// An explicit initial value that evaluates to an h is rejected at once.
		if (list.size() == 2) {
			d2 = ((DataHolder)zioMethods.evaluator).evaluate(zioMethods, (p_2)list.get(1));
			if (d2 instanceof h) {
				throw new IllegalArgumentException("Failed to parse initial value");
			}
		} else {
			// With no initial value the array must contain elements, because the first visited
			// element becomes the seed.
			if (measurementArray.c() == 0) {
				throw new IllegalStateException("Empty array with no initial value error");
			}
			d2 = null;
		}
		final j_2 j = (j_2)d;
		final int c2 = measurementArray.c();
		int n;
		// Example with c() returning 3: when b is true, n runs 0..2 with step +1; when b is false,
		// n runs 2..0 with step -1.
		if (b) {
			n = 0;
		} else {
			n = c2 - 1;
		}
		int n2;
		if (b) {
			n2 = c2 - 1;
		} else {
			n2 = 0;
		}
		if (b) {
			step = 1;
		}
		// Seeding from d(n) moves n one step on, so for 3 elements going forward the callback sees
		// indices 1 and 2, and going backward it sees 1 and 0.
		if (d2 == null) {
			d2 = measurementArray.d(n);
			n += step;
		}
		// Multiplying by step keeps one test for both directions. Going backward with n2 = 0, (0 -
		// n) * -1 >= 0 holds while n >= 0.
		for (; (n2 - n) * step >= 0; n += step) {
			if (measurementArray.j(n)) {
				final p_2 element = measurementArray.d(n);
				final Double index = (double)n;
				// The index is passed as a double wrapped in i_2, and indices where j(n) is false
				// are skipped without calling the callback.
				d2 = j.c(zioMethods, Arrays.asList(new p_2[]{d2, element, new i_2(index), measurementArray}));
				if (d2 instanceof h) {
					throw new IllegalStateException("Reduce operation failed");
				}
			}
		}
		return d2;
	}

	/**
	 * The hash is passed unchanged after the "magnet:?xt=urn:btih:" prefix; callers check it first
	 * with isInfoHash.
	 */
	public static String buildMagnetUri(final String s) {
		return EntityMapBuilder.concat("magnet:?xt=urn:btih:", s);
	}

	/**
	 * Visits the indices yielded by f(), calls the callback for each index where j(n) holds, and
	 * stores the callback's result (not the element) at the same index in a new array.
	 */
	public static f_2 filterMeasurementArray(final f_2 measurementArray, final ScriptEnv zioMethods, final o_2 callback, final Boolean b, final Boolean b2) {
		final f_2 result = new f_2();
		final Iterator iterator = measurementArray.f();
		while (iterator.hasNext()) {
			final int n = (Integer) iterator.next();
			if (measurementArray.j(n)) {
				final p_2 element = measurementArray.d(n);
				final Double n2 = (double)n;
				final p_2 c = callback.c(zioMethods, Arrays.asList(new p_2[]{element, new i_2(n2), measurementArray}));
				// When the callback's zzg() value equals b, the method returns the entries
				// collected so far and visits nothing more; a null b never ends the loop early.
				if (c.zzg().equals(b)) {
					return result;
				}
				// With b2 set, only results whose zzg() equals b2 are kept; with b2 null, every
				// result that did not stop the loop is kept.
				if (b2 != null && !c.zzg().equals(b2)) {
					continue;
				}
				result.i(n, c);
			}
		}
		return result;
	}

	/**
	 * Enables BootReceiver unless b is false and all three boot-related settings are off, so b
	 * forces the receiver on whatever the settings say.
	 */
	public static void updateBootReceiverState(final Context context, final boolean b) {
		final var settingsHolder = AppSettingsProvider.getSettingsHolder(context);
		final boolean restoreDownloadsOnBoot = settingsHolder.restoreDownloadsOnBoot();
		final boolean restartSuspended = settingsHolder.restartSuspended();
		final boolean resumeOnNewNetwork = settingsHolder.resumeOnNewNetwork();
		// Example: b false with restoreDownloadsOnBoot, restartSuspended and resumeOnNewNetwork
		// all false gives true, so the component is disabled.
		final boolean restoreDownloadsOnBoot2 = !b && !restoreDownloadsOnBoot && !restartSuspended && !resumeOnNewNetwork;
		final ComponentName componentName = new ComponentName(context, BootReceiver.class);
		final PackageManager packageManager = context.getPackageManager();
		int enabled;
		if (restoreDownloadsOnBoot2) {
			enabled = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		} else {
			enabled = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		}
		packageManager.setComponentEnabledSetting(componentName, enabled, PackageManager.DONT_KILL_APP);
	}

	/**
	 * Gives the distance between the centers of the two rects on the axis across the direction of
	 * travel. 17 and 66 are View.FOCUS_LEFT and FOCUS_RIGHT, so they compare vertical centers; 33
	 * and 130 compare horizontal centers. Example for 66: tops 0 and 40, heights 20 and 20, so |10
	 * - 50| = 40.
	 */
	public static int getCenterDistanceInDirection(final int n, final Rect rect, final Rect rect2) {
		if (n != 17 && n != 66) {
			if (n != 33 && n != 130) {
				throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
			}
			final int left = rect.left;
			final int width = rect.width();
			final int left2 = rect2.left;
			return Math.abs(left + width / 2 - (left2 + rect2.width() / 2));
		} else {
			final int top = rect.top;
			final int height = rect.height();
			final int top2 = rect2.top;
			return Math.abs(top + height / 2 - (top2 + rect2.height() / 2));
		}
	}

	/**
	 * Same rule as updateBootReceiverState with b treated as false: the receiver is disabled only
	 * when all three settings are off.
	 */
	public static void refreshBootReceiverState(final Context context) {
		final var settingsHolder = AppSettingsProvider.getSettingsHolder(context);
		final boolean restoreDownloadsOnBoot = settingsHolder.restoreDownloadsOnBoot();
		final boolean restartSuspended = settingsHolder.restartSuspended();
		final boolean resumeOnNewNetwork = settingsHolder.resumeOnNewNetwork();
		final boolean restoreDownloadsOnBoot2 = !restoreDownloadsOnBoot && !restartSuspended && !resumeOnNewNetwork;
		final ComponentName componentName = new ComponentName(context, BootReceiver.class);
		final PackageManager packageManager = context.getPackageManager();
		int enabled;
		if (restoreDownloadsOnBoot2) {
			enabled = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		} else {
			enabled = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		}
		packageManager.setComponentEnabledSetting(componentName, enabled, PackageManager.DONT_KILL_APP);
	}

	/**
	 * The check uses containsKey, so a key present with a null value still passes.
	 */
	public static void requireBundleKey(final Bundle bundle, final String str) {
		if (!bundle.containsKey(str)) {
			throw new IllegalArgumentException("Bundle must contain ".concat(str));
		}
	}

	/**
	 * Downloads the resource at s on the calling thread and returns its bytes. Failures reach the
	 * caller as FetchException.
	 */
	public static byte[] fetchUrlBytes(final Context context, final String s) throws FetchException {
		final byte[][] array = new byte[1][];
		// Network policy is checked first, so the metered and roaming limits of isNetworkAvailable
		// also block this fetch.
		if (!isNetworkAvailable(context)) {
			throw new FetchException("No network connection");
		}
		ArrayList<Throwable> obj = new ArrayList<>(1);
		final UrlDownloader downloader;
		try {
			// Errors from the UrlDownloader constructor are wrapped as FetchException rather than
			// passed up raw.
			downloader = new UrlDownloader(s);
		}
		catch (Exception ex) {
			throw new FetchException(ex);
		}
		downloader.listener = new k3_2(array, 1, obj);
		// run() is called directly, so the download blocks this thread until it finishes; the
		// listener fills array and obj along the way.
		downloader.run();
		// Each collected throwable message is added with a trailing newline, and messages that are
		// null are skipped, so the thrown text can be empty.
		if (!obj.isEmpty()) {
			final StringBuilder sb = new StringBuilder();
			final Iterator<Throwable> iterator = obj.iterator();
			while (iterator.hasNext()) {
				final String message = iterator.next().getMessage();
				if (message != null) {
					sb.append(message.concat("\n"));
				}
			}
			throw new FetchException(sb.toString());
		}
		// Whatever the listener put in array[0]; it stays null if nothing was written there.
		return array[0];
	}

	/**
	 * For a stateful color list, resolves one color from the combined drawable states and applies
	 * it as a fixed tint; a null drawable, null list or non-stateful list leaves the icon as it
	 * is.
	 */
	public static void updateIconTint(TextInputLayout textInputLayout, CheckableImageButton n, ColorStateList obj) {
		Drawable drawable = n.getDrawable();
		if (n.getDrawable() != null && obj != null && obj.isStateful()) {
			int[] drawableState = textInputLayout.getDrawableState();
			int[] drawableState2 = n.getDrawableState();

			int length = drawableState.length;
			// The layout's states come first and the button's states follow. Example: layout
			// [focused] and button [checked] give [focused, checked].
			int[] params = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
			System.arraycopy(drawableState2, 0, params, length, drawableState2.length);

			// When no state in the merged array has its own color, the list's default color is
			// used.
			int colorForState = obj.getColorForState(params, obj.getDefaultColor());
			// mutate() keeps the tint from changing other users of the same drawable.
			drawable = drawable.mutate();
			DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorForState));
			n.setImageDrawable(drawable);
		}
	}

	/**
	 * Tints the button's icon. A stateful list is reduced to one color for the merged layout and
	 * button states, a non-stateful or null list is applied as it is, and mode is set only when it
	 * is non-null.
	 */
	public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton button, ColorStateList colorStateList, PorterDuff.Mode mode) {
		Drawable drawable = button.getDrawable();
		if (drawable != null) {
			drawable = drawable.mutate();
			if (colorStateList != null && colorStateList.isStateful()) {
				int[] drawableState = textInputLayout.getDrawableState();
				int[] drawableState2 = button.getDrawableState();

				int length = drawableState.length;
				int[] params = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
				System.arraycopy(drawableState2, 0, params, length, drawableState2.length);

				DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(params, colorStateList.getDefaultColor())));
			} else {
				// A null colorStateList here clears any tint list that was set before.
				DrawableCompat.setTintList(drawable, colorStateList);
			}
			if (mode != null) {
				DrawableCompat.setTintMode(drawable, mode);
			}
		}
		// The drawable is set again only when mutate() returned a different instance, which avoids
		// resetting an icon that is unchanged.
		if (button.getDrawable() != drawable) {
			button.setImageDrawable(drawable);
		}
	}

	/**
	 * Example: 0 gives FIT_XY and 5 gives CENTER_CROP; 4, and any value outside 0..6, falls
	 * through to CENTER.
	 */
	public static ImageView.ScaleType getScaleType(int n) {
		switch (n) {
		case 0:
			return ImageView.ScaleType.FIT_XY;

		case 1:
			return ImageView.ScaleType.FIT_START;

		case 2:
			return ImageView.ScaleType.FIT_CENTER;

		case 3:
			return ImageView.ScaleType.FIT_END;

		case 5:
			return ImageView.ScaleType.CENTER_CROP;

		case 6:
			return ImageView.ScaleType.CENTER_INSIDE;

		default:
			return ImageView.ScaleType.CENTER;
		}
	}

	/**
	 * The scheme comparison is case-sensitive, and a URI with no scheme throws instead of
	 * returning false.
	 */
	public static boolean isFileUri(final Uri uri) {
		final String scheme = uri.getScheme();
		if(scheme == null)
			throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");

		return scheme.equals("file");
	}

	/**
	 * Same rules as isFileUri, with the scheme compared against "content" and the whole URI in the
	 * error message.
	 */
	public static boolean isContentUri(final Context context, final Uri uri) {
		DocumentLocator.getInstance(context);
		final String scheme = uri.getScheme();
		if(scheme == null)
			throw new IllegalArgumentException("Scheme of " + uri + " is null");

		return scheme.equals("content");
	}

	/**
	 * A button with either kind of listener becomes focusable. Click listeners alone make it
	 * clickable and pressable, and a long-click listener alone makes it long-clickable.
	 */
	public static void updateFocusState(final CheckableImageButton checkableImageButton, final View.OnLongClickListener onLongClickListener) {
		final WeakHashMap viewTags = ViewCompatUtils.viewTags;
		final boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
		final boolean b = onLongClickListener != null;
		int focusable = 2;
		boolean b2;
		if (hasOnClickListeners || b) {
			b2 = true;
		}else {
			b2 = false;
		}
		checkableImageButton.setFocusable(b2);
		checkableImageButton.setClickable(hasOnClickListeners);
		checkableImageButton.setPressable(hasOnClickListeners);
		checkableImageButton.setLongClickable(b);
		// 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button with no listeners
		// drops out of the accessibility tree.
		if (b2) {
			focusable = 1;
		}
		checkableImageButton.setImportantForAccessibility(focusable);
	}

	/**
	 * Gives the gap from the source rect's leading edge to the candidate's opposite edge in the
	 * direction of travel, clamped at 0. Example for 130: source bottom 100 and candidate top 130
	 * give 30; overlapping rects give 0.
	 */
	public static int getGapInDirection(int top, final Rect rect, final Rect rect2) {
		switch (top) {
			default: {
				throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
			}
			case 130: {
				top = rect2.top;
				final int bottom = rect.bottom;
				return Math.max(0, top - bottom);
			}

			case 17: {
				final int left = rect.left;
				final int right = rect2.right;
				return Math.max(0, left - right);
			}
			case 33: {
				top = rect.top;
				final int bottom2 = rect2.bottom;
				return Math.max(0, top - bottom2);
			}
			case 66: {
				top = rect2.left;
				final int right2 = rect.right;
				return Math.max(0, top - right2);
			}
		}
	}

	/**
	 * True when rect2 lies further along the direction than the source rect. Example for 130: the
	 * source must start above the candidate, or end at or above its top, and must end above its
	 * bottom.
	 */
	public static boolean isInDirection(final int n, final Rect rect, final Rect rect2) {
		switch (n) {
			case 130: {
				final int top = rect.top;
				final int top2 = rect2.top;
				return (top < top2 || rect.bottom <= top2) && rect.bottom < rect2.bottom;
			}
			case 33: {
				final int bottom = rect.bottom;
				final int bottom2 = rect2.bottom;
				return (bottom > bottom2 || rect.top >= bottom2) && rect.top > rect2.top;
			}
			case 17: {
				final int right = rect.right;
				final int right2 = rect2.right;
				return (right > right2 || rect.left >= right2) && rect.left > rect2.left;
			}
			case 66: {
				final int left = rect.left;
				final int left2 = rect2.left;
				return (left < left2 || rect.right <= left2) && rect.right < rect2.right;
			}
		}
		throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
	}

	/**
	 * Checks that the two rects share a span across the direction of travel; edges that only touch
	 * count. Example for 17: source top 0 and bottom 10 with candidate top 10 and bottom 20 gives
	 * true.
	 */
	public static boolean isOverlappingInDirection(final int n, final Rect rect, final Rect rect2) {
		switch (n) {
			case 17:
			case 66: {
				return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
			}
			case 33:
			case 130: {
				return rect2.right >= rect.left && rect2.left <= rect.right;
			}
		}
		throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
	}

	/**
	 * Casting to the generic type lets a checked Throwable leave without being declared or
	 * wrapped; the RuntimeException return type only lets callers write "throw rethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}

	/**
	 * Attaches exception as a suppressed exception of throwable, unless both are the same object.
	 */
	public static void addSuppressedThrowable(Throwable throwable, Throwable exception) {
		try {
			Intrinsics.checkNotNullParameter(throwable, "<this>");
			Intrinsics.checkNotNullParameter(exception, "exception");
			if (throwable != exception) {
				Integer version = PlatformInfo.apiLevel;
				// When PlatformInfo reports an API level below 19, addSuppressed is called through
				// the reflective handle in ThrowableCompat, and nothing happens if that handle is
				// null.
				if (version != null && version < 19) {
					Method addSuppressedMethod = ThrowableCompat.addSuppressedMethod;
					if (addSuppressedMethod != null) {
						addSuppressedMethod.invoke(throwable, exception);
					}
				} else {
					throwable.addSuppressed(exception);
				}
			}
		} catch (Throwable thrown) {
			// Whatever the call throws, including reflection errors, goes back to the caller
			// unchanged and unwrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Decides whether candidate rect2 beats rect3 as the next focus target from rect in direction
	 * n. The answer can be true only when rect2 shares the cross-axis span and rect3 does not.
	 */
	public static boolean isBestFocusCandidate(int n, Rect rect, Rect rect2, Rect rect3) {
		final boolean inDirection = isOverlappingInDirection(n, rect, rect2);
		final boolean overlappingInDirection = isOverlappingInDirection(n, rect, rect3);

		// If rect3 also overlaps, or rect2 does not, the method returns false without checking the
		// direction.
		if (!overlappingInDirection && inDirection) {
			switch (n) {
				case 130: {
					final int bottom = rect.bottom;
					final int top = rect3.top;
					// In each case, if rect3 is not wholly beyond the source edge in the direction
					// of travel, rect2 wins and the method returns true; otherwise the switch
					// exits and the distances are compared.
					if (bottom <= top) {
						break;
					}
					return true;
				}
				case 33: {
					final int top2 = rect.top;
					final int bottom2 = rect3.bottom;
					if (top2 >= bottom2) {
						break;
					}
					return true;
				}
				case 66: {
					final int right = rect.right;
					final int left = rect3.left;
					if (right <= left) {
						break;
					}
					return true;
				}
				case 17: {
					final int left2 = rect.left;
					final int right2 = rect3.right;
					if (left2 >= right2) {
						break;
					}
					return true;
				}
				default: {
					throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
				}
			}
			// For left and right, reaching this point already means rect2 wins; for up and down,
			// the distances are compared first.
			if (n != 17 && n != 66) {
				final int gapInDirection = getGapInDirection(n, rect, rect2);
				int n2 = 0;
				int n3 = 0;
				switch (n) {
					default: {
						throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
					}
					case 130: {
						n2 = rect3.bottom;
						n3 = rect.bottom;
						break;
					}
					case 17: {
						n2 = rect.left;
						n3 = rect3.left;
						break;
					}
					case 33: {
						n2 = rect.top;
						n3 = rect3.top;
						break;
					}
					case 66: {
						n2 = rect3.right;
						n3 = rect.right;
						break;
					}
				}
				// rect2 wins when its near gap is smaller than rect3's far-edge distance, which is
				// never taken below 1. Example for 130: gap 10 and a far distance of 40 give true.
				return gapInDirection < Math.max(1, n2 - n3);
			}
			return true;
		}

		return false;
	}

	/**
	 * Below API 28, sends a key event to the unhandled-key listeners of the view that recorded
	 * this key code. The tracker lives in a tag on the given view, and the result says whether a
	 * recorded view was found, not whether any listener consumed the event.
	 */
	public static boolean handleUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
		final WeakHashMap viewTags = ViewCompatUtils.viewTags;
		boolean b2 = false;
		// From API 28 this method always returns false.
		if (Build.VERSION.SDK_INT < 28) {
			final ArrayList trackedViews = UnhandledKeyTracker.trackedViews;
			UnhandledKeyTracker instance = (UnhandledKeyTracker) view.getTag(androidx.core.R.id.tag_unhandled_key_event_manager);
			Reference previousHandler = null;
			// The tracker is created lazily with every field null and stored on the view, so later
			// events reuse the same instance.
			if (instance == null) {
				instance = new UnhandledKeyTracker();
				instance.viewsWithListeners = null;
				instance.capturedKeys = null;
				instance.lastDispatchedEvent = null;
				view.setTag(androidx.core.R.id.tag_unhandled_key_event_manager, instance);
			}

			final Reference lastDispatchedEvent = instance.lastDispatchedEvent;
			// The weak reference to the last event stops the same KeyEvent from being routed twice
			// through nested dispatch.
			if (lastDispatchedEvent == null || lastDispatchedEvent.get() != keyEvent) {
				instance.lastDispatchedEvent = new WeakReference<>(keyEvent);
				if (instance.capturedKeys == null) {
					instance.capturedKeys = new SparseArray<>();
				}

				final SparseArray sparseArray = instance.capturedKeys;
				final int action = keyEvent.getAction();
				// On ACTION_UP the recorded entry is removed, so the key is no longer routed
				// to that view after release.
				if (action == KeyEvent.ACTION_UP) {
					final int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
					if (indexOfKey >= 0) {
						previousHandler = (WeakReference) sparseArray.valueAt(indexOfKey);
						sparseArray.removeAt(indexOfKey);
					}
				}

				// For any other action the recorded view is looked up without removing it.
				if (previousHandler == null) {
					previousHandler = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
				}

				if (previousHandler != null) {
					final View view2 = (View) previousHandler.get();
					if (view2 != null && view2.isAttachedToWindow()) {
						final ArrayList list = (ArrayList) view2.getTag(androidx.core.R.id.tag_unhandled_key_listeners);
						if (list != null) {
							// Listeners are called from the most recently added one back to the
							// first, and the first that returns true stops the rest.
							for (int i = list.size() - 1; i >= 0; i--) {
								if (((ViewCompat.OnUnhandledKeyEventListenerCompat) list.get(i)).onUnhandledKeyEvent(view2, keyEvent)) {
									break;
								}
							}
						}
					}
					// Returns true once a recorded entry exists, even if its view is gone,
					// detached or has no listeners.
					b2 = true;
				}
			}
		}

		return b2;
	}

	/**
	 * Dispatches a key event the way an activity or dialog would, adding unhandled-key routing
	 * before API 28. From API 28 the event goes straight to the component, and a null component
	 * returns false.
	 */
	public static boolean dispatchKeyEventCompat(final KeyEventDispatcher.Component component, final View view, final Window.Callback callback, final KeyEvent keyEvent) {
		if (component == null) {
			return false;
		}
		if (Build.VERSION.SDK_INT >= 28) {
			return component.superDispatchKeyEvent(keyEvent);
		}
		// Activity path: it records user interaction, gives an action bar the chance to handle the
		// menu key, then dispatches to the window, then to unhandled-key listeners, and finally to
		// the activity itself.
		if (callback instanceof Activity) {
			final Activity activity = (Activity)callback;
			activity.onUserInteraction();
			final Window window = activity.getWindow();
			// 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU, so only
			// menu presses in a window with an action bar reach onMenuKeyEvent.
			if (window.hasFeature(8)) {
				final ActionBar actionBar = activity.getActionBar();
				if (keyEvent.getKeyCode() == 82 && actionBar != null) {
					boolean shouldDispatchKeyEvent = false;
					// The lookup runs only once for the whole process and uses the class of the
					// first action bar it sees; the cached method is then used for every later
					// action bar.
					if (!AppUtils.onMenuKeyEventLookedUp) {
						try {
							AppUtils.onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
						}
						catch (NoSuchMethodException ex) {}
						AppUtils.onMenuKeyEventLookedUp = true;
					}
					final Method onMenuKeyEventMethod = AppUtils.onMenuKeyEventMethod;
					if (onMenuKeyEventMethod != null) {
						try {
							final Object invoke = onMenuKeyEventMethod.invoke(actionBar, keyEvent);
							if (invoke != null) {
								shouldDispatchKeyEvent = (boolean)invoke;
							}
						}
						catch (IllegalAccessException | InvocationTargetException ex2) {}
					}
					if (shouldDispatchKeyEvent) {
						return true;
					}
				}
			}
			// The window's view hierarchy gets the event before unhandled-key listeners and the
			// activity's own key callbacks.
			if (window.superDispatchKeyEvent(keyEvent)) {
				return true;
			}
			final View decorView = window.getDecorView();
			return ViewCompatUtils.dispatchUnhandledKeyEvent(decorView, keyEvent) || keyEvent.dispatch(activity, (decorView != null) ? decorView.getKeyDispatcherState() : null, activity);
		}
		if (callback instanceof Dialog) {
			final Dialog dialog = (Dialog)callback;
			// Dialog path: a key listener read reflectively from the private field runs first, so
			// the dialog's own listener can consume the event before the window sees it.
			if (!AppUtils.onKeyListenerLookedUp) {
				try {
					(AppUtils.onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
				}
				catch (NoSuchFieldException ex3) {}
				AppUtils.onKeyListenerLookedUp = true;
			}
			final Field onKeyListenerField = AppUtils.onKeyListenerField;
			DialogInterface.OnKeyListener onKeyListener;
			if (onKeyListenerField != null) {
				try {
					onKeyListener = (DialogInterface.OnKeyListener)onKeyListenerField.get(dialog);
				}
				catch (IllegalAccessException ex) {
					onKeyListener = null;
				}
			} else {
				onKeyListener = null;
			}
			// When the field is missing or unreadable, the listener is treated as absent and
			// dispatch goes on to the window.
			if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
				return true;
			}
			final Window window = dialog.getWindow();
			if (window.superDispatchKeyEvent(keyEvent)) {
				return true;
			}
			final View decorView = window.getDecorView();
			return ViewCompatUtils.dispatchUnhandledKeyEvent(decorView, keyEvent) || keyEvent.dispatch(dialog, (decorView != null) ? decorView.getKeyDispatcherState() : null, dialog);
		}
		// For callbacks that are neither Activity nor Dialog, unhandled-key listeners on the given
		// view come first, then the component.
		return (view != null && ViewCompatUtils.dispatchUnhandledKeyEvent(view, keyEvent)) || component.superDispatchKeyEvent(keyEvent);
	}

	/**
	 * Returns a Task that is completed through one shared WhenAllListener sized to the list. A
	 * null or empty list gives an already completed Task with a null result.
	 */
	public static Task combineTasks(final List list) {
		if (list != null && !list.isEmpty()) {
			final Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				// Every element is checked before any listener is attached, so a null task fails
				// the call without touching the others.
				if ((Task) iterator.next() == null) {
					throw new NullPointerException("null tasks are not accepted");
				}
			}

			final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

			// The same listener is registered for success, failure and cancellation on every task,
			// all on the listener executor.
			final WhenAllListener whenAllListener = new WhenAllListener(list.size(), taskCompletionSource);

			for (final Task task : (List<Task>) list) {
				task.addOnSuccessListener(TaskExecutorHolder.listenerExecutor, whenAllListener);
				task.addOnFailureListener(TaskExecutorHolder.listenerExecutor, whenAllListener);
				task.addOnCanceledListener(TaskExecutorHolder.listenerExecutor, whenAllListener);
			}
			return taskCompletionSource.getTask();
		}
		// The empty case gives a null result, while combineTaskArray's empty case gives an empty
		// list.
		return completedTask(null);
	}

	/**
	 * With no arguments, returns a Task already completed with an empty list; otherwise it
	 * combines the tasks and converts the combined result with ListContinuation on the
	 * continuation executor.
	 */
	public static Task combineTaskArray(final Task... tasks) {
		if (tasks.length == 0) {
			return completedTask(Collections.emptyList());
		}

		final List list = Arrays.asList(tasks);
		return list != null && !list.isEmpty()
				? combineTasks(list).continueWith(TaskExecutorHolder.continuationExecutor, new ListContinuation(list, 17))
				: completedTask(Collections.emptyList());
	}

	/**
	 * Returns the context class loader of a thread named "GmsDynamite" in a thread group named
	 * "dynamiteLoader" under the main thread's group, creating the group and thread if needed. The
	 * method is synchronized on the class, so concurrent callers see a single search.
	 */
	public static synchronized ClassLoader getDynamiteClassLoader() {
		// A null result is not cached as final: if the thread or its loader could not be obtained,
		// the next call tries again.
		if (dynamiteClassLoader == null) {
			Thread loaderThread = dynamiteLoaderThread;
			ClassLoader loader = null;
			if (loaderThread == null) {
				// Find or start the loader thread inside the "dynamiteLoader" thread group
				final ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
				if (threadGroup != null) {
					// Enumeration and creation also run under a lock on Void.class, so they are
					// serialized against other code that takes the same lock.
					synchronized (Void.class) {
						try {
							final int activeGroupCount = threadGroup.activeGroupCount();
							final ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
							threadGroup.enumerate(groups);
							ThreadGroup group = null;
							for (int i = 0; i < activeGroupCount; i++) {
								if ("dynamiteLoader".equals(groups[i].getName())) {
									group = groups[i];
									break;
								}
							}
							// A missing group is created under the main thread's group, so later
							// calls find it by name.
							if (group == null) {
								group = new ThreadGroup(threadGroup, "dynamiteLoader");
							}
							final int activeCount = group.activeCount();
							final Thread[] threads = new Thread[activeCount];
							group.enumerate(threads);
							for (int i = 0; i < activeCount; i++) {
								if ("GmsDynamite".equals(threads[i].getName())) {
									loaderThread = threads[i];
									break;
								}
							}
							// A new loader thread is started with a null context class loader.
							if (loaderThread == null) {
								loaderThread = new DynamiteLoaderThread(group, "GmsDynamite");
								loaderThread.setContextClassLoader(null);
								loaderThread.start();
							}
						} catch (SecurityException e) {
							Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
						}
					}
				}
				dynamiteLoaderThread = loaderThread;
			}
			// The thread is reached through the static field assigned just above; a
			// SecurityException leaves the loader null.
			if (loaderThread != null) {
				synchronized (loaderThread) {
					try {
						loader = dynamiteLoaderThread.getContextClassLoader();
					} catch (SecurityException e) {
						Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
					}
				}
			}
			// Stores the result, which may be null, and returns it.
			dynamiteClassLoader = loader;
		}
		return dynamiteClassLoader;
	}

	/**
	 * Blocks the calling thread until task finishes, then returns its result, throws
	 * CancellationException if it was canceled, or throws ExecutionException wrapping its failure.
	 * It refuses to run on the main thread or the API handler thread, where waiting could block
	 * the thread that completes the task.
	 */
	public static Object awaitTask(final Task task) throws InterruptedException, ExecutionException {
		Preconditions.checkNotMainThread("Must not be called on the main application thread");
		Preconditions.checkNotGoogleApiHandlerThread();
		Preconditions.checkNotNull(task, "Task must not be null");
		// An already finished task is read at once, with no listener registered.
		if (task.isComplete()) {
			return getTaskResult(task);
		}
		final AwaitListener awaitListener = new AwaitListener(1);
		task.addOnSuccessListener(TaskExecutorHolder.listenerExecutor, awaitListener);
		task.addOnFailureListener(TaskExecutorHolder.listenerExecutor, awaitListener);
		task.addOnCanceledListener(TaskExecutorHolder.listenerExecutor, awaitListener);
		// Waits on a latch with a count of 1, which the listener registered for all three outcomes
		// is given.
		awaitListener.latch.await();
		return getTaskResult(task);
	}

	/**
	 * Same as the untimed overload, but it throws TimeoutException if the task has not finished
	 * within the given time; the task itself keeps running.
	 */
	public static Object awaitTask(final Task task, final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		Preconditions.checkNotMainThread("Must not be called on the main application thread");
		Preconditions.checkNotGoogleApiHandlerThread();
		Preconditions.checkNotNull(task, "Task must not be null");
		Preconditions.checkNotNull(unit, "TimeUnit must not be null");
		if (task.isComplete()) {
			return getTaskResult(task);
		}
		final AwaitListener awaitListener = new AwaitListener(1);
		task.addOnSuccessListener(TaskExecutorHolder.listenerExecutor, awaitListener);
		task.addOnFailureListener(TaskExecutorHolder.listenerExecutor, awaitListener);
		task.addOnCanceledListener(TaskExecutorHolder.listenerExecutor, awaitListener);
		// await returns false when the time runs out before the latch opens.
		if (!awaitListener.latch.await(timeout, unit)) {
			throw new TimeoutException("Timed out waiting for Task");
		}
		return getTaskResult(task);
	}

	/**
	 * Runs callable on the given executor and returns a Task completed through DispatchRunnable;
	 * the executor must be non-null.
	 */
	public static Task executeAsTask(final Callable callable, final Executor executor) {
		Preconditions.checkNotNull(executor, "Executor must not be null");
		final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		executor.execute(new DispatchRunnable(taskCompletionSource, 19, callable));
		return taskCompletionSource.getTask();
	}

	/**
	 * The returned Task has already failed with ex, so getTaskResult would wrap ex in an
	 * ExecutionException.
	 */
	public static Task failedTask(final Exception ex) {
		final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		taskCompletionSource.setException(ex);
		return taskCompletionSource.getTask();
	}

	/**
	 * The returned Task has already succeeded, and a null result is allowed.
	 */
	public static Task completedTask(final Object result) {
		final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
		taskCompletionSource.setResult(result);
		return taskCompletionSource.getTask();
	}

	/**
	 * Turns a finished Task into a return value or a standard exception. Success is checked before
	 * cancellation, and anything else is treated as a failure wrapped in ExecutionException.
	 */
	public static Object getTaskResult(final Task task) throws ExecutionException {
		if (task.isSuccessful()) {
			return task.getResult();
		}
		if (task.isCanceled()) {
			throw new CancellationException("Task is already canceled");
		}
		throw new ExecutionException(task.getException());
	}

	/**
	 * Registering a null receiver for the sticky battery broadcast just returns the latest battery
	 * Intent without subscribing. If that Intent or its extras are missing, 50 is returned.
	 */
	public static float getBatteryPercent(final Context context) {
		final Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
		if (intent == null) {
			return 50.0F;
		}
		final int level = intent.getIntExtra("level", -1);
		final int scale = intent.getIntExtra("scale", -1);
		// The cast makes the division floating point. Example: level 3 and scale 4 give 75.0;
		// level 45 and scale 100 give 45.0.
		return level != -1 && scale != -1 ? (float) level / scale * 100.0F : 50.0F;
	}

	/**
	 * Returns null both when there is no primary clip and when the clip has no items, so a
	 * non-null result always has at least one item.
	 */
	public static ClipData getPrimaryClip(final Context context) {
		final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
		if (!clipboardManager.hasPrimaryClip()) {
			return null;
		}
		final ClipData primaryClip = clipboardManager.getPrimaryClip();
		if (primaryClip != null && primaryClip.getItemCount() != 0) {
			return primaryClip;
		}
		return null;
	}

	/**
	 * Collects the plain text of each clip item in order and skips items with no text; the list is
	 * empty, never null, when the clipboard is empty.
	 */
	public static ArrayList getClipboardTexts(final Context context) {
		final ArrayList list = new ArrayList<>();
		final ClipData data = getPrimaryClip(context);
		if (data == null) {
			return list;
		}
		for (int i = 0; i < data.getItemCount(); i++) {
			final CharSequence text = data.getItemAt(i).getText();
			if (text != null) {
				list.add(text);
			}
		}
		return list;
	}

	/**
	 * Copies the stream to a temp file and loads a Typeface from that path. A failed copy or a
	 * RuntimeException gives null.
	 */
	public Typeface createTypefaceFromStream(final Context context, final InputStream stream) {
		final File file = MiscUtils.getTempFile(context);
		if (file == null) {
			return null;
		}
		try {
			if (MiscUtils.copyStreamToFile(file, stream)) {
				return Typeface.createFromFile(file.getPath());
			}
			return null;
		}
		catch (RuntimeException obj) {
			return null;
		}
		finally {
			// Runs on every path after a temp file was obtained, so the copy never outlives the
			// call.
			file.delete();
		}
	}

	/**
	 * Same temp-file approach as createTypefaceFromStream, but the font is read from resource id
	 * n; str and n2 are not used.
	 */
	public Typeface createTypefaceFromResource(final Context context, final Resources resources, final int n, final String str, final int n2) {
		final File file = MiscUtils.getTempFile(context);
		if (file == null) {
			return null;
		}
		try {
			if (MiscUtils.copyResourceToFile(file, resources, n)) {
				return Typeface.createFromFile(file.getPath());
			}
			return null;
		}
		catch (RuntimeException obj) {
			return null;
		}
		finally {
			file.delete();
		}
	}

	/**
	 * Picks the font closest to the requested style. Bit 1 asks for bold, meaning weight 700
	 * instead of 400, and bit 2 asks for italic. An empty array gives null.
	 */
	public FontInfo findBestFontInfo(final int style, final FontInfo[] fonts) {
		new FontStyleExtractor(23);
		final int weight = (style & 1) == 0 ? 400 : 700;
		final boolean italic = (style & 2) != 0;
		FontInfo best = null;
		int bestScore = Integer.MAX_VALUE;
		for (final FontInfo font : fonts) {
			// Each point of weight difference costs 2 and an italic mismatch costs 1. Example:
			// style 3 (bold italic) scores a 700 non-italic font at 1 and a 400 italic font at
			// 600, so the first is chosen.
			final int score = Math.abs(font.getWeight() - weight) * 2 + (font.isItalic() == italic ? 0 : 1);
			// Only a strictly lower score replaces the current best, so on a tie the earlier font
			// wins.
			if (best == null || bestScore > score) {
				best = font;
				bestScore = score;
			}
		}
		return best;
	}

	/**
	 * Implemented by subclasses to build a Typeface from a font family resource entry.
	 */
	public abstract Typeface createFromResourceEntry(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style);

	/**
	 * Implemented by subclasses to build a Typeface from fonts described by FontInfo, using the
	 * same style argument as findBestFontInfo.
	 */
	public abstract Typeface createFromFontInfos(Context context, FontInfo[] fonts, int style);

	public AppUtils(int i) {}
}
