package org.pridevex.libretorrent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

import app.dispatch2.MultiCallback;
import core.MultiCallbackTask;
import core.TorrentEngine;
import core.TorrentEngineSource;
import core.TorrentEngineTask;

import app.ui.binding.MainBaseBinding;

import deferred.DeferredSingle;

import disposables.CompositeDisposable;

import functions.DefaultCallbacks;

import java.net.IDN;

import mainthread.MainThread;

import observers.ResultConsumer;

import operators.ObservableFilter;

import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.feeds.FeedActivity;
import org.pridevex.libretorrent.ui.settings.SettingsActivity;

import app.settings.SettingsHolder;

import app.dispatch.UriResolver;

import reactive.Observable;

import schedulers.IoScheduler;

import subscribers.Cancellable;

import transform.ResultTransformer;

import app.utils.AppUtils;

import viewmodel.ActionHandler;
import viewmodel.MainViewModel;
import viewmodel.StatusViewModel;

public class MainActivity extends BaseActivity
    {
    	
        public MainViewModel viewModel;
        public StatusViewModel statusViewModel;
        public final CompositeDisposable disposables = new CompositeDisposable(0);
        public MainBaseBinding binding;
        public static final int DEFAULT_ID = 0;

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);

            binding = DataBindingUtil.setContentView(this, R.layout.lib_main);
	        // commit() writes the flag synchronously, before the rest of setup continues.
	        MainApplication.preferencesEditor.putBoolean("MAIN",true).commit();

	        setSupportActionBar(binding.toolbar);
            getSupportActionBar().A(true);
    
		    
		    // A shutdown action from the notification finishes the activity before any ad,
		    // fragment or view model is set up; the return leaves viewModel null, which onDestroy
		    // checks for.
		    if(getIntent().getAction()!=null){
		    if(getIntent().getAction().equals("com.free.movie.tube.receivers.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP")){
			finish();
			return;}}
		    
			showInterstitialAd(false);
		    
		    FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
		    fr.add(R.id.main_fragmentContainer, new MainFragment());
            fr.commit();
		    
            MultiCallback.getInstance(getApplicationContext());

            UriResolver mainResolverManager = new UriResolver(this);

            viewModel = (MainViewModel) mainResolverManager.get(MainViewModel.class);
            statusViewModel = (StatusViewModel) mainResolverManager.get(StatusViewModel.class);

            binding.toolbar.setTitle("Download Manager");
            binding.toolbar.m(R.menu.main);
			setSupportActionBar(binding.toolbar);
            getSupportActionBar().A(true);
            g3_2.d(binding.toolbar);


            viewModel.title.set(true);

            /* Process an info hash, magnet link or URL passed in the intent */
            if (getIntent().hasExtra("result")) {
                // getExtras() cannot be null here because hasExtra returned true.
                String uri = getIntent().getExtras().getString("result");
                // Only magnet links, http(s) URLs and bare info hashes are forwarded; anything
                // else, including a null extra, is dropped and no activity is started.
                if (uri != null && (uri.toLowerCase().startsWith("magnet") ||
                        uri.toLowerCase().startsWith("http") ||
                        uri.toLowerCase().startsWith("https") ||
                        AppUtils.isInfoHash(uri))) {

                } else {
                    uri = null;
                }

                String str = uri;
                if (str != null) {
                    // Magnet links pass through unchanged; an info hash is wrapped into a magnet
                    // URI, and a URL has any ACE-encoded (xn--) labels converted to Unicode by
                    // IDN.toUnicode.
                    if (!str.toLowerCase().startsWith("magnet")) {
                        if (AppUtils.isInfoHash(str)) {
                            str = AppUtils.buildMagnetUri(str);
                        } else {
                            str = IDN.toUnicode(str);
                            if (!str.startsWith("http") && !str.startsWith("https"))
                                str = "http" + str;
                        }
                    }
                    Uri fileUri = null;
                    if (str != null) {
                        fileUri = Uri.parse(str);
                    }
                    if (fileUri != null) {
                        Intent i = new Intent(this, AddTorrentActivity.class);
                        i.putExtra("uri", fileUri);
                        startActivity(i);
                    }
                }
            }
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu)
        {
            binding.toolbar.m(R.menu.main);

            binding.toolbar.setOnMenuItemClickListener(new ActionHandler(this,MainActivity.DEFAULT_ID));

            g3_2.b(menu.findItem(R.id.search));
            g3_2.b(menu.findItem(R.id.feed_menu));
            g3_2.b(menu.findItem(R.id.pause_all_menu));
            g3_2.b(menu.findItem(R.id.resume_all_menu));
            g3_2.b(menu.findItem(R.id.log_menu));
            g3_2.b(menu.findItem(R.id.settings_menu));
            g3_2.b(menu.findItem(R.id.about_menu));
            g3_2.b(menu.findItem(R.id.shutdown_app_menu));

            return true;
        }

        @Override
        public void onDestroy()
        {
            if (viewModel != null) {
                TorrentEngine engine = viewModel.engine;
                SettingsHolder settings = engine.settings;
                String keepAliveKey = ((Context) settings.context).getString(R.string.pref_key_keep_alive);
                /* Stop the engine unless the keep-alive option is on */
                if (!((SharedPreferences) settings.preferences).getBoolean(keepAliveKey, true)) {
                    engine.stop();
                }
            }

            super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item)
        {
            switch (item.getItemId()) {

		case R.id.feed_menu:
		startActivity(new Intent(this, FeedActivity.class));
		break;
		case R.id.pause_all_menu: {
                TorrentEngine engine = viewModel.engine;
                // The subscription is held by the engine's own disposables, so clearing this
                // activity's disposables in onStop does not cancel a running pause or resume.
                engine.disposables.add(new DeferredSingle(new TorrentEngineTask(engine, 2), 2)
                        .subscribeOn(IoScheduler.IO)
                        .subscribe());
                break;
		}
		case R.id.resume_all_menu: {
                TorrentEngine engine = viewModel.engine;
                engine.disposables.add(new DeferredSingle(new TorrentEngineTask(engine, 3), 2)
                        .subscribeOn(IoScheduler.IO)
                        .subscribe());
                break;
		}
		case R.id.settings_menu:
                Intent i = new Intent(this, SettingsActivity.class);
                startActivity(i);
                break;
		case R.id.shutdown_app_menu:
		closeOptionsMenu();
                // Shutdown stops the engine regardless of the keep-alive preference, then closes
                // the activity.
                viewModel.engine.stop();
		finish();
		break;
            case android.R.id.home:
                onBackPressed();
                break;
            }
            // Every item, handled or not, is reported as consumed.
            return true;
        }

        @Override
        public void onStart()
        {
            super.onStart();

            // Each observer goes into disposables so onStop can drop it; onStart runs again after
            // every onStop, and this keeps subscriptions from stacking up. startAll and stopAll
            // are delivered on the main thread.
            ResultConsumer startAllObserver = new ResultConsumer(new ActionHandler(this,1), DefaultCallbacks.ON_ERROR);
            statusViewModel.startAll
                    .observeOn(MainThread.scheduler())
                    .subscribe(startAllObserver);
            disposables.add(startAllObserver);

            ResultConsumer stopAllObserver = new ResultConsumer(new ActionHandler(this,2), DefaultCallbacks.ON_ERROR);
            statusViewModel.stopAll
                    .observeOn(MainThread.scheduler())
                    .subscribe(stopAllObserver);
            disposables.add(stopAllObserver);

            Cancellable callbackSubscriber = new Cancellable(new ActionHandler(this,3), DefaultCallbacks.ON_ERROR);
            // The callback source runs on the IO scheduler and its results reach the handler on
            // the main thread.
            Observable.create(new MultiCallbackTask(viewModel.multiCallback, 2), 4)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(MainThread.scheduler())
                    .subscribe(callbackSubscriber);
            disposables.add(callbackSubscriber);

            Cancellable engineSubscriber = new Cancellable(new ActionHandler(this,4), DefaultCallbacks.ON_ERROR);
            // Engine events pass through ResultTransformer(11) before reaching the handler; unlike
            // the chains above, no main-thread observeOn is applied here.
            new ObservableFilter(Observable.create(new TorrentEngineSource(viewModel.engine, 3), 5)
                    .subscribeOn(IoScheduler.IO), new ResultTransformer(11), 0)
                    .subscribe(engineSubscriber);
            disposables.add(engineSubscriber);
           
        }

        @Override
        public void onStop()
        {
            super.onStop();

            // Drops every subscription made in onStart while the activity is not visible.
            disposables.clear();
        }

       

      
    }
