/*
 * Acts as a general-purpose callback object whose int kind and untyped payload, both set by the
 * constructors, decide which of its listener, factory, data-binding and file roles an instance
 * plays. Each callback casts the payload to the type its role expects, so an instance must be
 * registered only for the callbacks that match how it was built; otherwise a ClassCastException
 * follows. onChange, onApplyWindowInsets and toString branch on kind, while the other methods
 * assume one payload type outright. The int constructor builds a set payload: removeEntry edits
 * it, and VersionReport reads it under the set's own lock.
 */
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.s2_2;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.AddTorrentBinding;
import app.ui.binding.CreateTorrentBinding;
import app.ui.binding.ExpandableFormBaseBinding;
import app.ui.binding.LinkInputBinding;
import app.ui.binding.TorrentInfoBinding2;
import app.ui.binding.TrackerEditBinding;

import binding.SwitchBinding;
import binding.SwitchBindingImpl;

import c6.d_2;

import com.bumptech.glide.manager.m_2;
import com.bumptech.glide.util.pool.FactoryPools;
import com.free.movie.tube.R;
import com.free.movie.tube.act.SearchActivity;
import com.free.movie.tube.act.SearchActivityOld;
import com.free.movie.tube.act.TVDetailActivity;
import com.free.movie.tube.model.TV;
import android.database.Cursor;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.f_2;

import createtorrent.TorrentCreationParams;
import createtorrent.TorrentCreator;

import okhttp3.Route;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

import link.LinkViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import switchform.SwitchForm;
import switchform.SwitchFormViewModel;

import torrent.TorrentController;
import torrent.TorrentJob;

import tracker.TrackerItem2;
import tracker.TrackerViewModel;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import z5.j_2;

public final class TaggedHolder implements OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener, MenuPresenter.Callback, ActionMenuView.OnMenuItemClickListener, qa.b_2, j_2, m_2, f_2, s2_2, Callback, FactoryPools.Factory,
        androidx.databinding.InverseBindingListener, SearchView.OnSuggestionListener {
    /**
     * Volatile, so a value written by one thread is visible to other threads that read it.
     */
    public static volatile TaggedHolder instance;
    /**
     * Fixed per instance; every constructor except the two that take an int sets a constant that
     * matches its payload type.
     */
    public final int kind;
    /**
     * Not final, and its runtime type depends on kind; it stays null when the int constructor
     * receives 22.
     */
    public Object payload;

    /**
     * The caller must supply a payload whose type matches what the callbacks used for that kind
     * cast it to.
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
        // Kind 8: the payload is the file com.crashlytics.settings.json inside the directory held
        // in fileStore.B, and writeSettingsToCache reads it later.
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
            case 21:
                this.payload = new LinkedHashSet<>();
                return;
            case 22:
                // Kind 22 keeps payload null.
                return;
            default:
                // Any other kind, for example 5, gets a plain HashSet, which is the type
                // VersionReport.describe casts to.
                this.payload = new HashSet<>();
                return;
        }
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 14;
        // Kind 14: the payload is the group's ViewGroupOverlay.
        this.payload = viewGroup.getOverlay();
    }

    /**
     * Needs the kind 21 insertion-ordered set and locks on the holder itself; removing a route
     * that is not present leaves the set unchanged.
     */
    public synchronized void removeEntry(Route entry) {
        ((LinkedHashSet) this.payload).remove(entry);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A closing submenu also closes its root menu, passing false so the close is not flagged
        // as closing all menus.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).getRootMenu().close(false);
        }
        // The event is then forwarded, with the original menu and flag, to the presenter's own
        // callback if it has one.
        MenuPresenter.Callback callback = ((BaseMenuPresenter) this.payload).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Writes the held TelemetryData into a Parcel, sends it through the service's transact, and
     * then completes the task with a null result.
     */
    @Override
    public void c(Object client, Object completionSource) {
        try {
            g_2 telemetryClient = (d_2) client;
            TaskCompletionSource taskSource = (TaskCompletionSource) completionSource;
            z_2 service = (c6.a_2) telemetryClient.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token goes first, ahead of any payload data.
            parcel.writeInterfaceToken(service.C);
            Parcelable telemetry = (TelemetryData) this.payload;
            // A leading 0 marks null telemetry and a leading 1 precedes the parcelled data, so the
            // reading side knows whether anything follows.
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
                // Recycled in finally, so the obtained Parcel is released even when transact
                // throws.
                parcel.recycle();
            }
            // Reached only after transact returns; a failure skips setResult and propagates
            // instead.
            taskSource.setResult(null);
        } catch (Throwable var6) {
            // Rethrows any exception, checked ones included, unchanged and without declaring it.
            throw sneakyThrow(var6);
        }
    }

    /**
     * Pool factory: each call builds a new k3.i_2 from the c and d fields of the ac.a_2 payload.
     */
    @Override
    public Object create() {
        ac.a_2 source = (ac.a_2) this.payload;
        return new k3.i_2((x5.g_2) source.c, (n6.e_2) source.d);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        BaseMenuPresenter presenter = (BaseMenuPresenter) this.payload;
        boolean opened = false;
        {
            // The result stays false when there is no callback.
            MenuPresenter.Callback callback = presenter.getCallback();
            if (callback != null) {
                // Whatever the callback returns is passed back as the result.
                opened = callback.onOpenSubMenu(subMenu);
            }

            return opened;
        }
    }

    // Pushes the current value of the bound view back into its model.
    @Override
    public void onChange() {
        // Kinds 24 to 28 each expect one binding class, and every other kind is treated as
        // TorrentInfoBinding2.
        switch (this.kind) {
            case 24: {
                CreateTorrentBinding binding = (CreateTorrentBinding) this.payload;
                binding.createdInProgramCheckBox.isChecked();
                return;
            }
            case 25: {
                ExpandableFormBaseBinding binding = (TrackerEditBinding) this.payload;
                // Kind 25: the source input text becomes the tracker item's filter.
                String text = TextViewBindingAdapter.getTextString(binding.sourceInput);
                TrackerViewModel model = binding.mViewModel;
                // A missing view model or form drops the edit silently, without an error.
                if (model != null) {
                    TrackerItem2 form = model.item;
                    if (form != null) {
                        form.filter = text;
                        // notifyPropertyChanged tells observers of that property id to re-read it,
                        // so the change reaches other bound views.
                        form.notifyPropertyChanged(8);
                    }
                }
                return;
            }
            case 26: {
                LinkInputBinding binding = (LinkInputBinding) this.payload;
                String text = TextViewBindingAdapter.getTextString(binding.linkInput);
                LinkViewModel model = binding.viewModel;
                if (model != null) {
                    ObservableField value = model.link;
                    if (value != null) {
                        // ObservableField.set notifies its own observers when the value changes,
                        // so no separate notify call is needed here.
                        value.set(text);
                    }
                }
                return;
            }
            case 27: {
                AddTorrentBinding binding = (AddTorrentBinding) this.payload;
                // Kind 27: the tags input text is copied into the creation params.
                String text = TextViewBindingAdapter.getTextString(binding.tagsInput);
                TorrentCreator model = binding.mModel;
                if (model != null) {
                    TorrentCreationParams form = model.params;
                    if (form != null) {
                        form.tags = text;
                        form.notifyPropertyChanged(21);
                    }
                }
                return;
            }
            case 28: {
                SwitchBinding binding = (SwitchBindingImpl) this.payload;
                // Kind 28: the checkbox state is copied into the switch form.
                boolean checked = binding.checkBox.isChecked();
                SwitchFormViewModel model = binding.model;
                if (model != null) {
                    SwitchForm form = model.form;
                    if (form != null) {
                        form.checked = checked;
                        form.notifyPropertyChanged(9);
                    }
                }
                return;
            }
            default: {
                TorrentInfoBinding2 binding = (TorrentInfoBinding2) this.payload;
                // Default kind: the sequential-download checkbox state is copied into the torrent
                // job.
                boolean checked = binding.useSequentially.isChecked();
                TorrentController model = binding.torrent;
                if (model != null) {
                    TorrentJob form = model.job;
                    if (form != null) {
                        form.sequentialDownload = checked;
                        form.notifyPropertyChanged(20);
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
        ((SearchActivityOld) this.payload).searchHelper.hide();
    }

    @Override
    public boolean onMenuItemClick(MenuItem var1) {
        // Returning false leaves the menu click unconsumed.
        return false;
    }

    @Override
    public void onResponse(Call var1, Response var2) {
        SearchActivityOld activity = (SearchActivityOld) this.payload;
        // Hidden for every response, successful or not, as in onFailure.
        activity.searchHelper.hide();
        // Only a successful response goes on: its body is stored as the selected TV before
        // TVDetailActivity is started from the application context.
        if (var2.isSuccessful()) {
            activity.settings.selectedTv = (TV) var2.body();
            activity.startActivity(new Intent(activity.getApplicationContext(), TVDetailActivity.class));
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View var1, WindowInsetsCompat var2) {
        switch (this.kind) {
            case 1: {
                // Lays out the status bar guard under the action mode bar.
                return ViewCompat.onApplyWindowInsets(var1, var2);
            }
            default: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.payload;
                WindowInsetsCompat newInsets = var2;
                if (!layout.getFitsSystemWindows()) {
                    newInsets = null;
                }
                // Returns a copy of the incoming insets with the system window insets consumed.
                return var2.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning false leaves suggestion selection to the SearchView's default handling.
        return false;
    }

    /**
     * Kind 18: the tapped suggestion becomes the search view's query and is submitted, which runs
     * the search as if it had been typed.
     */
    @Override
    public boolean onSuggestionClick(int position) {
        SearchActivity activity = (SearchActivity) this.payload;
        Cursor cursor = activity.suggestionAdapter.getCursor();
        // A null cursor or an out-of-range position returns false, so the SearchView handles the
        // click itself.
        if (cursor == null || !cursor.moveToPosition(position)) {
            return false;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no cityName
        // column.
        String suggestion = cursor.getString(cursor.getColumnIndexOrThrow("cityName"));
        activity.binding.searchView.setQuery(suggestion, true);
        return true;
    }

    @Override
    public String toString() {
        // Kind 11 appends the held fragment to Object's default text, and every other kind returns
        // that default alone.
        switch (this.kind) {
            case 11:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.SupportRequestManagerFragment) this.payload + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the file held as payload (kind 8) and parses it as JSON. It returns null when the file
     * is missing or when reading or parsing fails, and logs each outcome.
     */
    public JSONObject writeSettingsToCache() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when those
        // levels are enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.payload;
            if (file.exists()) {
                stream = new FileInputStream(file);
                // Text read from the stream is parsed here; malformed JSON throws JSONException,
                // which the catch below logs while settings stays null.
                settings = new JSONObject(u8.f_2.k(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path; when the file was missing, stream is still null at this point.
            u8.f_2.b(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable escapes undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
