package org.pridevex.libretorrent.ui.detailtorrent;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.CallbackDispatcher;
import app.dispatch.DialogEvent;
import app.dispatch.ErrorDialog;
import app.dispatch2.MultiCallback;
import app.dispatch2.QueryRunnable;
import app.dispatch2.ResultConsumer;
import app.dispatch2.SaverListener;
import app.dispatch2.TorrentSaver;
import app.docs.CommonUtils;
import app.ui.binding.MainTabsBinding3;
import files.FileListPresenter;
import if_.TorrentInfo;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import jf.EditNameHandler;
import lf.ItemListHolder;
import mf.PiecesHolder;
import torrent.TorrentController;
import torrent.TorrentData;
import trackers.TrackerListFragment;

import org.pridevex.libretorrent.ui.detailtorrent.pages.state.DetailTorrentStateFragment;

/**
 * The torrent detail screen (layout fragment_detail_torrent): the pages info, state, files,
 * trackers, peers and pieces of the torrent whose id the intent carries (TAG_TORRENT_ID). The pages
 * share the controller, whose data follows the engine while the screen is started; the edits made
 * on the info page (name, sequential download) go to the engine at once. info is the torrent shown,
 * null until loaded; the screen closes when that torrent is removed (CallbackDispatcher kind 11).
 */
public class DetailTorrentActivity extends AppCompatActivity {
    public static final String TAG_TORRENT_ID = "torrent_id";

    public TorrentInfo info;
    public MainTabsBinding3 binding;
    public final TorrentController controller = new TorrentController();
    public TorrentSaver engine;
    /** The add-trackers dialog while shown. */
    public ErrorDialog addTrackersDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_detail_torrent);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        engine = TorrentSaver.getInstance(this);
        addTrackersDialog = (ErrorDialog) getSupportFragmentManager().findFragmentByTag("add_trackers_dialog");
        controller.torrentId = getIntent().getStringExtra(TAG_TORRENT_ID);
        controller.context = this;
        controller.settings = engine.settings;
        controller.job.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int fieldId) {
                applyEdit(fieldId);
            }
        });
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(new Pages(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String id = controller.torrentId;
        MultiCallback source = MultiCallback.getInstance(this);
        disposables.add(Observable.create(emitter -> {
                    AtomicReference holder = new AtomicReference();
                    ResultConsumer onChange = new ResultConsumer(source, id, holder, emitter, 3);
                    SaverListener listener = new SaverListener() {
                        @Override
                        public void onTorrentStateChanged(String changed) {
                            onChange.accept(changed);
                        }
                    };
                    new QueryRunnable(source, id, holder, emitter, listener, 4).run();
                })
                .map(value -> load((org.pridevex.libretorrent.core.model.data.TorrentInfo) value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show));
        disposables.add(observe(this, id, 3, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    controller.data.advancedInfo = (org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo) value;
                    controller.data.notifyPropertyChanged(1);
                }));
        disposables.add(Observable.create(emitter -> {
                    SaverListener listener = new SaverListener() {
                        @Override
                        public void onTorrentRemoved(String removed) {
                            emitter.onNext(removed);
                        }
                    };
                    engine.addListener(listener);
                    emitter.setCancellable(() -> engine.removeListener(listener));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 11)));
        disposables.add(ErrorDialog.events.subscribe(this::onDialogEvent));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * A stream of one torrent's detail value: the first read (QueryRunnable firstKind), then every
     * second the value again whenever it changed (ResultConsumer changeKind).
     */
    public static Observable<Object> observe(AppCompatActivity activity, String id, int firstKind, int changeKind) {
        MultiCallback source = MultiCallback.getInstance(activity);
        return Observable.create(emitter -> {
            AtomicReference holder = new AtomicReference();
            Disposable poll = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribe(new ResultConsumer(source, id, holder, emitter, changeKind));
            new QueryRunnable(source, holder, id, emitter, poll::dispose, firstKind).run();
        });
    }

    /** What the pages show of the torrent, read with its live info (not on the main thread). */
    private TorrentData load(org.pridevex.libretorrent.core.model.data.TorrentInfo live) {
        TorrentData loaded = new TorrentData();
        loaded.info = live;
        loaded.torrent = engine.repository.getTorrentById(controller.torrentId);
        loaded.metaInfo = engine.getMetaInfo(controller.torrentId);
        if (loaded.torrent != null && loaded.torrent.C != null) {
            Uri path = loaded.torrent.C;
            loaded.savePath = path.toString();
            try {
                loaded.freeSpace = Math.max(CommonUtils.getImageLoader(getApplicationContext()).getUriLength(path), 0L);
            } catch (Exception e) {
                loaded.freeSpace = 0L;
            }
        }
        return loaded;
    }

    private void show(TorrentData loaded) {
        boolean first = info == null;
        TorrentData data = controller.data;
        data.info = loaded.info;
        data.torrent = loaded.torrent;
        data.metaInfo = loaded.metaInfo;
        data.savePath = loaded.savePath;
        data.freeSpace = loaded.freeSpace;
        data.notifyChange();
        info = new TorrentInfo(controller.torrentId);
        String name = loaded.torrent != null ? loaded.torrent.B : loaded.info.C;
        getSupportActionBar().setTitle(name);
        if (name != null && !name.equals(controller.job.name)) {
            controller.job.name = name;
            controller.job.notifyPropertyChanged(11);
        }
        if (first) {
            controller.job.sequentialDownload = engine.isSequentialDownload(controller.torrentId);
            controller.job.notifyPropertyChanged(20);
        }
    }

    /** An edit of the info page: a new name (11) or sequential download (20) goes to the engine. */
    private void applyEdit(int fieldId) {
        String id = controller.torrentId;
        String name = controller.job.name;
        boolean sequential = controller.job.sequentialDownload;
        if (fieldId == 11 && controller.data.torrent != null && name != null && !name.equals(controller.data.torrent.B)) {
            background(() -> engine.renameTorrent(id, name));
        } else if (fieldId == 20) {
            background(() -> engine.setSequentialDownload(id, sequential));
        }
    }

    public void background(Runnable work) {
        engine.disposables.add(Completable.fromRunnable(work).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_torrent, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.add_trackers_menu) {
            if (getSupportFragmentManager().findFragmentByTag("add_trackers_dialog") == null) {
                addTrackersDialog = ErrorDialog.newInstance(getString(R.string.add_trackers), null,
                        R.layout.dialog_text_input, getString(R.string.ok), getString(R.string.cancel), null, false);
                addTrackersDialog.show(getSupportFragmentManager(), "add_trackers_dialog");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The add-trackers dialog's OK adds each http(s) or udp URL of its text, one per line. */
    private void onDialogEvent(DialogEvent event) {
        if (!"add_trackers_dialog".equals(event.tag) || addTrackersDialog == null || event.type == DialogEvent.Type.DIALOG_SHOWN) {
            return;
        }
        if (event.type == DialogEvent.Type.POSITIVE_BUTTON_CLICKED && addTrackersDialog.getDialog() != null) {
            TextInputEditText input = addTrackersDialog.getDialog().findViewById(R.id.text_input_dialog);
            List<String> urls = new ArrayList<>();
            for (String line : String.valueOf(input.getText()).split("\\s+")) {
                if (line.matches("(?i)(https?|udp)://\\S+")) {
                    urls.add(line);
                }
            }
            String id = controller.torrentId;
            background(() -> engine.addTrackers(id, urls));
            addTrackersDialog.dismiss();
        }
        addTrackersDialog = null;
    }

    /** The six pages, in tab order. */
    private final class Pages extends FragmentPagerAdapter {
        Pages(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new EditNameHandler();
                case 1:
                    return new DetailTorrentStateFragment();
                case 2:
                    return new FileListPresenter();
                case 3:
                    return new TrackerListFragment();
                case 4:
                    return new ItemListHolder();
                default:
                    return new PiecesHolder();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int[] titles = {R.string.torrent_info, R.string.torrent_state, R.string.torrent_files,
                    R.string.torrent_trackers, R.string.torrent_peers, R.string.torrent_pieces};
            return getString(titles[position]);
        }
    }
}
