/*
 * Lets the user pick the app language from the lang_array resource and applies it to this
 * activity's Resources. What MainApplication.a() returns decides how the screen behaves. When it
 * is empty, the screen acts as a first-run gate: the up arrow is hidden, back is ignored, and Done
 * opens MainActivity and finishes. Otherwise Done stores the choice under "lang", sets
 * languageChanged on the shared AdLists so MainActivity reloads its labels, and backs out. An
 * optional ad area shows either a large native ad or a one-second UiTimerTask, and onDestroy
 * cancels that timer.
 */
package com.free.movie.tube.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdLists;
import app.ads.NativeAdManager;
import app.adapter.LanguageAdapter;
import app.ui.UiTimerTask;
import app.ui.binding.ResultScreenBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.free.movie.tube.model.Language;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import org.pridevex.libretorrent.MainApplication;

public class LanguageActivity extends BaseActivity {

    public final AdLists appConfig = AdLists.getInstance();

    public final ArrayList<Language> languages = new ArrayList<>();

    public LanguageAdapter languageAdapter;
    public Timer timer;

    /**
     * Captured once in onCreate. The Done handler reads it to choose between backing out and
     * starting MainActivity, so the result does not depend on the preference that has just been
     * written.
     */
    public boolean startedWithoutLanguage;
    public ResultScreenBinding binding;

    @Override
    public final void onBackPressed() {
        // Back is ignored while MainApplication.a() returns an empty string, so this screen cannot
        // be left with the back key in that state.
        if (!MainApplication.a().equals("")) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.result_screen);

        if (appConfig.adsEnabled) {
            showInterstitialAd(false);
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.start_language));

        startedWithoutLanguage = MainApplication.
                a().equals("");

        if (startedWithoutLanguage) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        String[] langArray = getResources().getStringArray(R.array.lang_array);

        languages.clear();
        for (int i = 0; i < langArray.length; i++) {
            // Each array entry becomes one Language. Its id is what gets compared with
            // MainApplication.a() below and what is saved on Done.
            languages.add(new Language(langArray[i]));
        }

        int selectedIndex = 0;

        // When a() returns empty, the first entry is preselected. Otherwise every entry whose id
        // matches is marked, and selectedIndex ends on the last match. For example, a match at
        // position 4 makes the list scroll to row 4.
        if (MainApplication.a().equals("")) {
            languages.get((int) selectedIndex).isSelected = true;
        } else {
            for (int i = 0; i < languages.size(); i++) {
                if (MainApplication.a().equals(languages.get(i).id)) {
                    languages.get(i).isSelected = true;
                    selectedIndex = i;
                }
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new LanguageAdapter();
        languageAdapter.settings = AdLists.getInstance();
        languageAdapter.activity = this;
        languageAdapter.languages = languages;
        binding.recyclerView.setAdapter(languageAdapter);
        binding.recyclerView.scrollToPosition(selectedIndex);

        // The ad area needs both adsEnabled and timedAdsEnabled. nativeAdEnabled then chooses
        // between a large native ad in adFrame and a UiTimerTask in mode 0 that runs once a second
        // after a one-second delay, at a fixed rate.
        if (appConfig.adsEnabled) {
            if (appConfig.timedAdsEnabled) {
                if (appConfig.nativeAdEnabled) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    NativeAdManager.getInstance().showNativeLarge(this,
                            binding.adFrame);

                } else {
                    // Any earlier timer is cancelled before a new one is made, so this activity
                    // runs at most one such task at a time.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    timer.scheduleAtFixedRate(new UiTimerTask(this,
                            0), 1000, 1000);
                }
            }
        }

        g3_2.d(binding.toolbar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lang, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // R.id values are not constants in this build, so an if chain stands for the switch.
        if (item.getItemId() == android.R.id.home) {
                onBackPressed();
        } else if (item.getItemId() == R.id.done) {
                // Takes the first selected entry in list order. If none is selected, position 0 is
                // used.
                int selectedPosition = 0;

                for (int i = 0; i < languageAdapter.languages.size(); i++) {
                    if (languageAdapter.languages.get(i).isSelected) {
                        selectedPosition = i;
                        break;
                    }
                }

                String selectedLang = languages.get((int) selectedPosition).id;
                // Choosing the language that is already current just backs out, without writing
                // anything or touching the configuration.
                if (MainApplication.a().equals(selectedLang)) {
                    onBackPressed();
                } else {
                    MainApplication.
                            preferencesEditor.putString("lang", selectedLang).commit();
                    // Resources fetched after this point use the new locale. Views that are
                    // already drawn keep their text, which is why MainActivity's onResume reloads
                    // its labels when languageChanged is set.
                    Locale locale = new Locale(selectedLang);
                    Resources res = getResources();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    Configuration conf = res.getConfiguration();
                    conf.locale = locale;
                    res.updateConfiguration(conf, dm);

                    // A user who already had a language returns to the caller. On first run,
                    // MainActivity is started and this screen finishes, because back is still
                    // blocked here.
                    if (!startedWithoutLanguage) {
                        appConfig.languageChanged = true;
                        onBackPressed();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Without this, the Timer's thread would keep running its task after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

}
