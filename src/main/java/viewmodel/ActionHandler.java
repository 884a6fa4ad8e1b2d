/*
 * Routes the torrent screen's toolbar clicks and stream items to the MainActivity it holds.
 * onMenuItemClick ignores kind and handles only the about item itself. accept ignores the item's
 * value, switches on the kind fixed at construction, and acts on the TorrentSaver engine it
 * reaches through activity.viewModel.
 */
package viewmodel;

import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.dispatch2.TorrentSaver;

import com.free.movie.tube.R;

import core.TorrentEngineTask;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.pridevex.libretorrent.ui.main.MainActivity;

/**
 * The torrent manager main screen's handlers. Kind 0: the toolbar's menu clicks (about shows the
 * about dialog, every other item goes to the activity's onOptionsItemSelected). Stream items:
 * kind 1 resumes all torrents, kind 2 pauses all, kind 3 (a torrent id) tells that a torrent was
 * added, kind 4 starts the engine.
 */
public final class ActionHandler implements Toolbar.OnMenuItemClickListener, Consumer<Object> {
    public final MainActivity activity;
    /**
     * Selects accept's branch; any value other than 1 to 4 makes accept do nothing.
     */
    public final int kind;

    public ActionHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.about_menu) {
            String version;
            try {
                // The installed package's versionName fills the about text; if the lookup throws,
                // the version is left empty and the dialog still shows.
                version = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = "";
            }
            // The OK button has no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.about)
                    .setMessage(activity.getString(R.string.about_version_template,
                            activity.getString(R.string.app_name), version))
                    .setPositiveButton(R.string.ok, null)
                    .show();
            // Reports the about click as handled.
            return true;
        }
        // Every other item is delegated, so its handled result is whatever the activity's
        // onOptionsItemSelected returns.
        return activity.onOptionsItemSelected(item);
    }

    @Override
    public void accept(Object value) {
        // Read on every call rather than cached, so each item acts on the engine held by the
        // activity's current view model.
        TorrentSaver engine = activity.viewModel.engine;
        switch (kind) {
            case 1:
                // The task runs on the io scheduler, off the delivering thread. Its Disposable is
                // kept in engine.disposables, so disposing that container cancels the task.
                engine.disposables.add(Completable.fromAction(new TorrentEngineTask(engine, 3))
                        .subscribeOn(Schedulers.io())
                        .subscribe());
                break;
            case 2:
                // Same pattern as kind 1, with task code 2.
                engine.disposables.add(Completable.fromAction(new TorrentEngineTask(engine, 2))
                        .subscribeOn(Schedulers.io())
                        .subscribe());
                break;
            case 3:
                Toast.makeText(activity, R.string.torrent_added, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // Runs directly on whichever thread delivered the item.
                engine.start();
                break;
        }
    }
}
