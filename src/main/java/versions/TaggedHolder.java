package versions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.l0_2;
import androidx.appcompat.widget.ViewUtils;
import androidx.appcompat.widget.i3_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.s2_2;
import androidx.appcompat.widget.t3_2;
import androidx.databinding.h;

import binding.CheckedBinding;
import binding.CheckedBindingImpl;
import binding.FieldBinding;
import binding.FieldBindingImpl;
import binding.InputBinding;
import binding.InputBindingImpl;
import binding.OptionBinding;
import binding.OptionBindingImpl;
import binding.SwitchBinding;
import binding.SwitchBindingImpl;
import binding.TextBinding;
import binding.TextBindingImpl;

import c6.d_2;

import com.bumptech.glide.manager.m_2;
import com.free.movie.tube.R;
import com.free.movie.tube.act.SearchActivityOld;
import com.free.movie.tube.act.TVDetailActivity;
import com.free.movie.tube.model.TV;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.f_2;

import fieldform.FieldFormViewModel;

import hd.o0_2;

import inputform.InputForm;
import inputform.InputFormViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

import l.b0_2;
import l.k_2;
import l.u_2;

import optionform.OptionForm;
import optionform.OptionFormViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import switchform.SwitchForm;
import switchform.SwitchFormViewModel;

import textform.TextForm;
import textform.TextFormViewModel;

import u0.c2_2;
import u0.m0_2;
import u0.w_2;
import u0.x0_2;

import y6.i_2;

import z5.j_2;

/**
 * Each instance plays one role, chosen by kind. The payload's type follows that kind, and only the
 * methods for that role cast it correctly. Calling another role's method fails with
 * ClassCastException.
 */
public final class TaggedHolder implements w_2, i3_2, u_2, p_2, qa.b_2, j_2, m_2, f_2, s2_2, Callback, e4.a_2,
        androidx.databinding.f_2 {
    public static volatile TaggedHolder instance;
    public final int kind;
    public Object payload;

    /**
     * The caller must pair kind with a payload of the type that the matching methods cast to.
     */
    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaggedHolder(Context context) {
        this.kind = 23;
        androidx.emoji2.text.o_2 var2 = new androidx.emoji2.text.o_2(context, false);
        this.payload = var2;
    }

    public TaggedHolder(z8.b_2 fileStore) {
        this.kind = 8;
        // Kind 8: the cached settings file inside the store's directory, read by
        // writeSettingsToCache.
        this.payload = new File((File) fileStore.B, "com.crashlytics.settings.json");
    }

    public TaggedHolder(EditText editText) {
        this.kind = 16;
        k3_2 v = new k3_2(editText);
        this.payload = v;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // The payload collection depends on the kind this holder is created for.
        switch (kind) {
            // Keeps insertion order; this is the set removeEntry expects.
            case 21:
                this.payload = new LinkedHashSet<>();
                return;
            // Leaves payload null.
            case 22:
                return;
            // The type VersionReport.describe casts to. The LinkedHashSet of kind 21 also passes
            // that cast.
            default:
                this.payload = new HashSet<>();
                return;
        }
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 14;
        this.payload = viewGroup.getOverlay();
    }

    /**
     * Holds this holder's lock while removing. Needs the kind 21 set; any other payload fails the
     * cast.
     */
    public synchronized void removeEntry(o0_2 entry) {
        ((LinkedHashSet) this.payload).remove(entry);
    }

    @Override
    public void b(k_2 menu, boolean allMenusAreClosing) {
        if (menu instanceof b0_2) {
            ((b0_2) menu).Z.k().c(false);
        }
        u_2 callback = ((androidx.appcompat.widget.m_2) this.payload).E;
        // Forwarding is skipped when no callback is registered.
        if (callback != null) {
            callback.b(menu, allMenusAreClosing);
        }
    }

    @Override
    public void c(Object client, Object completionSource) {
        // Any failure, checked ones included, is rethrown unchanged through sneakyThrow, and the
        // task is then never completed here.
        try {
            g_2 telemetryClient = (d_2) client;
            i_2 taskSource = (i_2) completionSource;
            z_2 service = (c6.a_2) telemetryClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.C);
            Parcelable telemetry = (TelemetryData) this.payload;
            // A leading 0 or 1 tells the receiver whether telemetry data follows, so a null
            // payload is still sent.
            if (telemetry == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetry.writeToParcel(parcel, 0);
            }
            try {
                // One-way transaction carrying the telemetry data.
                service.B.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcel.recycle();
            }
            // The task completes with null only after transact has returned.
            taskSource.b(null);
        } catch (Throwable var6) {
            throw sneakyThrow(var6);
        }
    }

    @Override
    public Object g() {
        ac.a_2 source = (ac.a_2) this.payload;
        return new k3.i_2((x5.g_2) source.c, (n6.e_2) source.d);
    }

    @Override
    public boolean j(k_2 subMenu) {
        androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) this.payload;
        boolean opened = false;
        // The presenter's own menu is not handled here and reports false.
        if (subMenu == presenter.C) {
            return false;
        } else {
            // Y is set before the callback runs. The result stays false when there is no callback.
            presenter.Y = ((b0_2) subMenu).a0.A;
            u_2 callback = presenter.E;
            if (callback != null) {
                opened = callback.j(subMenu);
            }

            return opened;
        }
    }

    // Pushes the current value of the bound view back into its model.
    @Override
    public void o() {
        switch (this.kind) {
            case 24: {
                CheckedBinding binding = (CheckedBindingImpl) this.payload;
                binding.checkBox.isChecked();
                return;
            }
            case 25: {
                TextBinding binding = (TextBindingImpl) this.payload;
                String text = com.bumptech.glide.f_2.g(binding.textField);
                TextFormViewModel model = binding.model;
                // The edit is dropped unless both model and form exist. c(8) runs only after the
                // text has been written.
                if (model != null) {
                    TextForm form = model.form;
                    if (form != null) {
                        form.text = text;
                        form.c(8);
                    }
                }
                return;
            }
            case 26: {
                FieldBinding binding = (FieldBindingImpl) this.payload;
                String text = com.bumptech.glide.f_2.g(binding.textField);
                FieldFormViewModel model = binding.model;
                if (model != null) {
                    h value = model.value;
                    if (value != null) {
                        value.i(text);
                    }
                }
                return;
            }
            case 27: {
                InputBinding binding = (InputBindingImpl) this.payload;
                String text = com.bumptech.glide.f_2.g(binding.textField);
                InputFormViewModel model = binding.model;
                // Same order as kind 25, with c(21) following the write.
                if (model != null) {
                    InputForm form = model.form;
                    if (form != null) {
                        form.text = text;
                        form.c(21);
                    }
                }
                return;
            }
            case 28: {
                SwitchBinding binding = (SwitchBindingImpl) this.payload;
                boolean checked = binding.checkBox.isChecked();
                SwitchFormViewModel model = binding.model;
                if (model != null) {
                    SwitchForm form = model.form;
                    if (form != null) {
                        form.checked = checked;
                        form.c(9);
                    }
                }
                return;
            }
            default: {
                OptionBinding binding = (OptionBindingImpl) this.payload;
                boolean checked = binding.checkBox.isChecked();
                OptionFormViewModel model = binding.model;
                if (model != null) {
                    OptionForm form = model.form;
                    if (form != null) {
                        form.checked = checked;
                        form.c(20);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        a9.d_2 loader = (a9.d_2) this.payload;
        ((sa.a_2) loader.D).b.put(((qa.c_2) loader.C).a, (db.b_2) loader.B);
    }

    @Override
    public void onFailure(Call var1, Throwable var2) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem var1) {
        l0_2 actionBar = (l0_2) this.payload;
        return (actionBar.b.A.onMenuItemSelected(0, var1));
    }

    @Override
    public void onResponse(Call var1, Response var2) {
        SearchActivityOld activity = (SearchActivityOld) this.payload;
        // Progress is stopped for every response, successful or not.
        activity.progress.j();
        if (var2.isSuccessful()) {
            // The selected TV is stored before the detail screen is started.
            activity.appState.selectedTv = (TV) var2.body();
            activity.startActivity(new Intent(activity.getApplicationContext(), TVDetailActivity.class));
        }
    }

    @Override
    public c2_2 r(View var1, c2_2 var2) {
        switch (this.kind) {
            case 1: {
                // Lays out the status bar guard under the action mode bar.
                int originalTop = var2.d();
                AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.payload;
                // newTop starts equal to originalTop. The insets are rebuilt only when the two
                // differ at the end.
                int newTop = var2.d();
                View modeView = delegate.V;
                boolean showGuard = false;
                // Only a mode view with margin layout params is adjusted. Otherwise the guard is
                // hidden and the insets pass through unchanged.
                if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams lot = (ViewGroup.MarginLayoutParams) delegate.V.getLayoutParams();
                    boolean marginsChanged = false;
                    if (delegate.V.isShown()) {
                        // Both rects are allocated once and reused on later passes.
                        if (delegate.C0 == null) {
                            delegate.C0 = new Rect();
                            delegate.D0 = new Rect();
                        }
                        Rect insetsRect = delegate.C0;
                        Rect localInsets = delegate.D0;
                        insetsRect.set(var2.b(), var2.d(), var2.c(), var2.a());
                        ViewGroup subDecor = delegate.a0;
                        // From API 29 the platform call is used. Older versions look up
                        // computeFitSystemWindows by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            t3_2.a(subDecor, insetsRect, localInsets);
                        } else {
                            // The flag is set before the lookup, so a missing method is searched
                            // for only once. ViewUtils.b then stays null and the rects keep the
                            // values set above.
                            if (!ViewUtils.a) {
                                ViewUtils.a = true;
                                try {
                                    Class[] parameterTypes = {Rect.class, Rect.class};
                                    ViewUtils.b = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes);
                                    if (!ViewUtils.b.isAccessible()) {
                                        ViewUtils.b.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method fitMethod = ViewUtils.b;
                            if (fitMethod != null) {
                                try {
                                    fitMethod.invoke(subDecor, insetsRect, localInsets);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }

                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        c2_2 compat = m0_2.a(delegate.a0);
                        int insetLeft;
                        if (compat == null) {
                            insetLeft = 0;
                        } else {
                            insetLeft = compat.b();
                        }

                        int insetRight;
                        if (compat == null) {
                            insetRight = 0;
                        } else {
                            insetRight = compat.c();
                        }

                        // Margins are written, and later reapplied, only when they differ, so
                        // unchanged insets trigger no new layout.
                        if (lot.topMargin != top || lot.leftMargin != left || lot.rightMargin != right) {
                            marginsChanged = true;
                            lot.topMargin = top;
                            lot.leftMargin = left;
                            lot.rightMargin = right;
                        }

                        Context context = delegate.K;
                        // The guard is created once, on the first positive top inset. It starts
                        // hidden, full width, as tall as the top margin and pinned top-left, with
                        // the side insets as margins.
                        if (top > 0 && delegate.c0 == null) {
                            delegate.c0 = new View(context);
                            delegate.c0.setVisibility(8);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, lot.topMargin, 51);
                            params.leftMargin = insetLeft;
                            params.rightMargin = insetRight;
                            delegate.a0.addView(delegate.c0, -1, params);
                        } else {
                            // An existing guard is resized only when its height or side margins
                            // differ.
                            View guard = delegate.c0;
                            if (guard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                                int topMargin = lot.topMargin;
                                if (guardParams.height != topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = insetLeft;
                                    guardParams.rightMargin = insetRight;
                                    delegate.c0.setLayoutParams(guardParams);
                                }
                            }
                        }

                        boolean hasGuard = delegate.c0 != null;
                        // The color is picked only while the guard is not visible. The light
                        // status bar flag 0x2000 selects the light guard color.
                        if (hasGuard && delegate.c0.getVisibility() != 0) {
                            View guard = delegate.c0;
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? j0.b_2.a(context, R.color.abc_decor_view_status_guard_light)
                                    : j0.b_2.a(context, R.color.abc_decor_view_status_guard));
                        }

                        // Unless h0_3 is set, an existing guard takes over the top inset, so the
                        // top passed on drops to 0.
                        if (!delegate.h0_3 && hasGuard) {
                            newTop = 0;
                        }
                        showGuard = hasGuard;
                    } else if (lot.topMargin != 0) {
                        // A hidden mode view gets no top margin.
                        lot.topMargin = 0;
                        marginsChanged = true;
                    }

                    if (marginsChanged) {
                        delegate.V.setLayoutParams(lot);
                    }
                }

                // The guard is visible only when the mode view is shown and a guard exists.
                // Otherwise it is set to gone.
                View guard = delegate.c0;
                if (guard != null) {
                    guard.setVisibility(showGuard ? 0 : 8);
                }

                // Example: a top inset of 63 with a guard and h0_3 false passes on insets with top
                // 0 and the other sides unchanged.
                return x0_2.j(var1, originalTop != newTop ? var2.f(var2.b(), newTop, var2.c(), var2.a()) : var2);
            }
            default: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.payload;
                c2_2 newInsets = var2;
                // Without fitsSystemWindows the layout stores null instead of the insets.
                if (!layout.getFitsSystemWindows()) {
                    newInsets = null;
                }
                // A layout pass is requested only when the stored insets change.
                if (!Objects.equals(layout.d0, newInsets)) {
                    layout.d0 = newInsets;
                    layout.requestLayout();
                }
                return var2.a.c();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                // Kind 11 appends its fragment to the default text.
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.k_2) this.payload + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the cached settings from the kind 8 file. Returns null when the file is missing or
     * cannot be read or parsed. A read failure is logged, not thrown.
     */
    public JSONObject writeSettingsToCache() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.payload;
            if (file.exists()) {
                stream = new FileInputStream(file);
                settings = new JSONObject(u8.f_2.k(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs even when no stream was opened; the helper then receives null.
            u8.f_2.b(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Lets a checked Throwable escape without a throws clause. It never returns; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
