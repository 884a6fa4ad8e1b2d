/*
 * Main screen of the torrent download manager. onCreate sets up the toolbar and main fragment and
 * fetches the view models; it finishes at once if launched with the shutdown action. If the intent
 * carries a "result" extra that is a magnet link, web URL or info hash, it is turned into a URI
 * and passed to AddTorrentActivity. Menu items pause or resume all torrents off the main thread,
 * open other screens, or stop the engine and close. Between onStart and onStop, four streams feed
 * ActionHandler instances, and onDestroy stops the engine only when the keep-alive preference is
 * off.
 */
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
import app.dispatch2.TorrentSaver;
import core.TorrentEngineSource;
import core.TorrentEngineTask;

import app.ui.binding.MainBaseBinding;

import io.reactivex.Completable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;

import java.net.IDN;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.internal.operators.observable.ObservableFilter;

import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.createtorrent.CreateTorrentActivity;
import org.pridevex.libretorrent.ui.feeds.FeedActivity;
import org.pridevex.libretorrent.ui.settings.SettingsActivity;

import app.settings.SettingsHolder;

import app.dispatch.UriResolver;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;


import transform.ResultTransformer;

import app.utils.AppUtils;

import viewmodel.ActionHandler;
import viewmodel.MainViewModel;
import viewmodel.StatusViewModel;

public class MainActivity extends BaseActivity
    {
    	
        /**
         * Assigned in onCreate only after the shutdown check, so it stays null when the activity
         * finishes early; onDestroy checks for that.
         */
        public MainViewModel viewModel;
        public StatusViewModel statusViewModel;
        /**
         * Holds the subscriptions made in onStart; onStop calls clear rather than dispose, so the
         * same container accepts new subscriptions on the next onStart.
         */
        public final CompositeDisposable disposables = new CompositeDisposable();
        public MainBaseBinding binding;
        /**
         * Code given to the ActionHandler that handles toolbar menu clicks.
         */
        public static final int DEFAULT_ID = 0;

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);

            binding = DataBindingUtil.setContentView(this, R.layout.lib_main);
	        // commit writes the flag synchronously before the screen continues setting up.
	        MainApplication.preferencesEditor.putBoolean("MAIN",true).commit();

	        setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    
		    
		    // getAction can be null for a plain launch, hence the guard before equals.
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
            binding.toolbar.inflateMenu(R.menu.main);
			setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            g3_2.d(binding.toolbar);


            viewModel.title.set(true);

            /* Process an info hash, magnet link or URL passed in the intent */
            if (getIntent().hasExtra("result")) {
                String uri = getIntent().getExtras().getString("result");
                if (uri != null && (uri.toLowerCase().startsWith("magnet") ||
                        uri.toLowerCase().startsWith("http") ||
                        uri.toLowerCase().startsWith("https") ||
                        AppUtils.isInfoHash(uri))) {

                } else {
                    uri = null;
                }

                String str = uri;
                if (str != null) {
                    if (!str.toLowerCase().startsWith("magnet")) {
                        // A bare info hash is wrapped into a magnet URI via
                        // AppUtils.buildMagnetUri.
                        if (AppUtils.isInfoHash(str)) {
                            str = AppUtils.buildMagnetUri(str);
                        } else {
                            // IDN.toUnicode turns ASCII-compatible (xn--) labels into Unicode
                            // before the string is parsed.
                            str = IDN.toUnicode(str);
                            if (!str.toLowerCase().startsWith("http") && !str.toLowerCase().startsWith("https"))
                                str = "http" + str;
                        }
                    }
                    Uri fileUri = null;
                    if (str != null) {
                        fileUri = Uri.parse(str);
                    }
                    if (fileUri != null) {
                        Intent i = new Intent(this, AddTorrentActivity.class);
                        // The parsed Uri goes to AddTorrentActivity as a Parcelable under the key
                        // "uri".
                        i.putExtra("uri", fileUri);
                        startActivity(i);
                    }
                }
            }
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu)
        {
            binding.toolbar.inflateMenu(R.menu.main);

            // Toolbar clicks go to the ActionHandler with DEFAULT_ID; returning true below lets
            // the menu be shown.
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
                TorrentSaver engine = viewModel.engine;
                SettingsHolder settings = engine.settings;
                // The settings holder keeps a Context in primary and SharedPreferences in
                // secondary; these casts rely on that.
                String keepAliveKey = ((Context) settings.primary).getString(R.string.pref_key_keep_alive);
                /* Stop the engine unless the keep-alive option is on */
                if (!((SharedPreferences) settings.secondary).getBoolean(keepAliveKey, true)) {
                    engine.stop();
                }
            }

            super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item)
        {
            int itemId = item.getItemId();

		if (itemId == R.id.feed_menu) {
		startActivity(new Intent(this, FeedActivity.class));
		} else if (itemId == R.id.pause_all_menu) {
                TorrentSaver engine = viewModel.engine;
                // The task runs on the io scheduler, and its disposable goes into the engine's
                // container, not the activity's, so onStop does not cancel it.
                engine.disposables.add(Completable.fromAction(new TorrentEngineTask(engine, 2))
                        .subscribeOn(Schedulers.io())
                        .subscribe());
		} else if (itemId == R.id.resume_all_menu) {
                TorrentSaver engine = viewModel.engine;
                // Same as the pause branch, with code 3 instead of 2.
                engine.disposables.add(Completable.fromAction(new TorrentEngineTask(engine, 3))
                        .subscribeOn(Schedulers.io())
                        .subscribe());
		} else if (itemId == R.id.create_torrent_menu) {
		startActivity(new Intent(this, CreateTorrentActivity.class));
		} else if (itemId == R.id.log_menu) {
		startActivity(new Intent(this, org.pridevex.libretorrent.ui.log.LogActivity.class));
		} else if (itemId == R.id.settings_menu) {
                Intent i = new Intent(this, SettingsActivity.class);
                startActivity(i);
		} else if (itemId == R.id.shutdown_app_menu) {
		closeOptionsMenu();
                // Stops the engine whatever the keep-alive setting, then finishes; onDestroy still
                // runs its own check afterwards.
                viewModel.engine.stop();
		finish();
            } else if (itemId == android.R.id.home) {
                onBackPressed();
            }
            // true is returned for every item, matched or not, so none fall through to the default
            // handling.
            return true;
        }

        @Override
        public void onStart()
        {
            super.onStart();

            // With ON_ERROR_MISSING, an error reaching this observer is handed to RxJavaPlugins
            // instead of to a handler here; the ActionHandler code (1 to 4) tells each stream
            // apart.
            LambdaObserver startAllObserver = new LambdaObserver(new ActionHandler(this,1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            statusViewModel.startAll
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(startAllObserver);
            // Registering each observer lets onStop's clear cancel it.
            disposables.add(startAllObserver);

            LambdaObserver stopAllObserver = new LambdaObserver(new ActionHandler(this,2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            statusViewModel.stopAll
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stopAllObserver);
            disposables.add(stopAllObserver);

            LambdaObserver callbackSubscriber = new LambdaObserver(new ActionHandler(this,3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // Built on the io scheduler and delivered on the main thread, so handler 3 may touch
            // views.
            Observable.create(new MultiCallbackTask(viewModel.multiCallback, 2))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callbackSubscriber);
            disposables.add(callbackSubscriber);

            LambdaObserver engineSubscriber = new LambdaObserver(new ActionHandler(this,4), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // ResultTransformer(11) serves as the filter predicate; there is no observeOn here, so
            // the filter and handler 4 run on whatever thread the source emits on.
            new ObservableFilter(Observable.create(new TorrentEngineSource(viewModel.engine, 3))
                    .subscribeOn(Schedulers.io()), new ResultTransformer(11))
                    .subscribe(engineSubscriber);
            disposables.add(engineSubscriber);
           
        }

        @Override
        public void onStop()
        {
            super.onStop();

            // Clearing on every stop means onStart subscribes afresh each time, without piling up
            // duplicate observers.
            disposables.clear();
        }

       

      
    }
