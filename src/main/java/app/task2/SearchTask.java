/*
 * Runs a search and fills the ResultActivity held as holder.target. The query is appended to the
 * AdLists singleton's searchApiUrl, with spaces written as %20. Each item of the response's "data"
 * array becomes a ResultItem, and hasHd records whether any item had type "hd". When filterEnabled
 * is false, items named after blocked keywords are dropped; when true, all are kept. On the UI
 * thread the list goes to the activity, which may start rewarded ad loading, gets an ad row, and
 * gets a new ResultAdapter.
 */
package app.task2;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import app.dispatch.CallbackDispatcher;

import com.free.movie.tube.R;
import com.free.movie.tube.act.ResultActivity;

import java.util.ArrayList;

import app.adapter.ResultAdapter;

import app.ads.AdLists;
import app.ads.RewardedAdManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pridevex.libretorrent.MainApplication;

import app.results.ResultItem;

import dao.AdHandler;

public final class SearchTask extends AsyncTask {
    public CallbackDispatcher holder;

    public boolean filterEnabled;

    public AdLists settings;

    public boolean hasHd;

    public ArrayList results;

    public String query;

    /**
     * Each field is read with optString, so a missing key gives "" instead of failing. A bad item
     * is logged and skipped, and the rest still load.
     */
    public final void parseResult(JSONObject jSONObject) {
        try {
            ResultItem resultItem = new ResultItem();
            resultItem.label = jSONObject.optString("name");
            // Only the exact value "hd" becomes "HD"; any other type, such as "sd", is kept as
            // sent.
            resultItem.quality = jSONObject.optString("type").equals("hd") ? "HD" : jSONObject.optString("type");
            resultItem.seeds = jSONObject.optString("seeder");
            // date stores the "leecher" value.
            resultItem.date = jSONObject.optString("leecher");
            resultItem.size = jSONObject.optString("size");
            resultItem.url = jSONObject.optString("url");
            jSONObject.optBoolean("trusted");
            resultItem.magnet = jSONObject.optString("magnet");
            this.results.add(resultItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        final AdLists settings = this.settings;
        try {
            // Clearing first stops a reused task from appending to an earlier run; results must
            // already be non-null.
            this.results.clear();
            // Only spaces are encoded: "big buck" becomes "big%20buck", and other reserved
            // characters pass through as typed.
            String str = this.query.replace(" ", "%20");
            String url = AdLists.getInstance().searchApiUrl + str;
            new ArrayList();
            // If "data" is absent, optJSONArray returns null. The length call then throws, the
            // catch logs it, and results stay empty.
            final JSONArray optJSONArray = new JSONObject(HttpHelper.get(url)).optJSONArray("data");
            if (optJSONArray.length() > 0) {
                for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
                    // hasHd is set before filtering, so an HD item that is later blocked still
                    // sets it.
                    if (optJSONArray.optJSONObject(i3).optString("type").equals("hd")) {
                        this.hasHd = true;
                    }
                    if (!this.filterEnabled) {
                        // Skip results whose name contains a blocked keyword
                        boolean z = false;
                        for (int i4 = 0; i4 < settings.blockedKeywords.size(); i4++) {
                            // The match is a case-insensitive substring test: "Sample Movie" is
                            // blocked by the keyword "sample". The loop keeps going after a match,
                            // but z stays true.
                            if (optJSONArray.optJSONObject(i3).optString("name").toLowerCase().contains(((String) settings.blockedKeywords.get(i4)).toLowerCase())) {
                                z = true;
                            }
                        }
                        if (!z) {
                            parseResult(optJSONArray.optJSONObject(i3));
                        }
                    } else {
                        parseResult(optJSONArray.optJSONObject(i3));
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        super.onPostExecute(str);
        final ArrayList arrayList = this.results;
        boolean z = this.hasHd;
        ResultActivity activity = (ResultActivity) this.holder.target;
        activity.results = arrayList;
        // The activity's loading flag takes hasHd, not the loading state.
        activity.loading = z;
        activity.presenter.dismiss();
        // With no results only a toast is shown, and no adapter is set.
        if (activity.results.size() <= 0) {
            Toast.makeText(activity, activity.getString(R.string.no_result_found), Toast.LENGTH_SHORT).show();
            return;
        }
        // Rewarded ads load only when some item was HD and MainApplication.b accepts the query.
        // The manager's fields are set before either load call, and it is kept in activity.config.
        if (activity.loading && MainApplication.b(activity.query)) {
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(activity, 14);
            RewardedAdManager rewardedAdManager = new RewardedAdManager();
            rewardedAdManager.settings = AdLists.getInstance();
            rewardedAdManager.unityReady = false;
            rewardedAdManager.retryCount = 0;
            rewardedAdManager.onCloseCallback = new CallbackDispatcher(rewardedAdManager, 20);
            rewardedAdManager.activity = activity;
            rewardedAdManager.callback = callbackDispatcher;
            rewardedAdManager.loaderHelper = new AdHandler(activity);
            rewardedAdManager.loadUnityAd();
            rewardedAdManager.loadRewardedAd();
            activity.config = rewardedAdManager;
        }
        SharedPreferences sharedPreferences = MainApplication.preferences;
        AdLists adLists = activity.appConfig;
        // The "list_ads_google" row is a placeholder item. With 5 results it goes to index 2, the
        // third row. With 3 or fewer it is appended, for example as the fourth row of 3.
        if (adLists.adsEnabled && adLists.nativeAdsEnabled) {
            if (activity.results.size() > 3) {
                ResultItem resultItem = new ResultItem();
                resultItem.label = "list_ads_google";
                activity.results.add(2, resultItem);
            } else {
                ResultItem resultItem2 = new ResultItem();
                resultItem2.label = "list_ads_google";
                activity.results.add(resultItem2);
            }
        }
        final String str2 = activity.query;
        // This list already holds the placeholder row, so the adapter gets one more item than the
        // search returned.
        final ArrayList arrayList2 = activity.results;
        CallbackDispatcher dispatcher = new CallbackDispatcher(activity, 14);
        ResultAdapter adapter = new ResultAdapter();
        adapter.settings = AdLists.getInstance();
        adapter.activity = activity;
        adapter.query = str2;
        adapter.results = arrayList2;
        adapter.listener = dispatcher;
        activity.loader = adapter;
        // Setting the adapter replaces any adapter from an earlier search.
        activity.binding.recyclerView.setAdapter(adapter);
    }
}
