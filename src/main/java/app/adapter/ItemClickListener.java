/*
 * Handles taps on rows for several list adapters. The type given at construction picks a branch,
 * and the holder is cast to the class that branch expects, so the type and the holder must match.
 * Type 0 opens SearchActivity for a category and type 1 marks one language as selected. Type 2
 * handles a torrent result in one of three ways: an unlock dialog for HD, a magnet fetch, or a
 * hand-off to MainActivity. Type 3 requests details for a search hit, and any other value opens
 * PlayActivity for a video.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLists;
import app.ads.RewardedAdManager;
import app.dispatch.CallbackDispatcher;
import app.dispatch.DialogDismissListener;
import app.dispatch.DialogPositiveListener;
import app.dispatch2.MultiCallback;
import app.results.ResultItem;
import versions.TaggedHolder;
import app.task2.MagnetFetchTask;
import app.torrent.alerts2.DispatchAdapter;
import api.AdIds;

import com.free.movie.tube.R;
import com.free.movie.tube.act.CatActivity;
import com.free.movie.tube.act.PlayActivity;
import com.free.movie.tube.act.ResultActivity;
import com.free.movie.tube.act.SearchActivity;
import com.free.movie.tube.act.SearchActivityOld;
import com.free.movie.tube.act.VideoActivity;
import com.free.movie.tube.model.Language;
import com.free.movie.tube.model.MultiSearchItem;
import com.free.movie.tube.model.Video;
import com.free.movie.tube.service.MovieService;
import com.free.movie.tube.service.PeopleService;
import com.free.movie.tube.service.TvService;
import com.google.android.gms.internal.measurement.g3_2;

import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.ui.main.MainActivity;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Row holder whose adapter supplies the data and the activity. Its class must match the type.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Fixed at construction and used at click time to index the adapter's data.
     */
    public final int position;
    public final int type;

    public ItemClickListener(RecyclerView.ViewHolder holder, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                TextViewHolder movieHolderText = (TextViewHolder) holder;
                // The activity comes from the CallbackDispatcher stored in the adapter's
                // extraData, not from the adapter's activity field.
                CatActivity catActivity = (CatActivity) ((CallbackDispatcher) movieHolderText.adapter.extraData).target;
                Context context = catActivity.getApplicationContext();
                Intent intentSearch = new Intent(context, SearchActivity.class);
                intentSearch.putExtra("CAT", position);
                catActivity.startActivity(intentSearch);
                break;
            case 1:
                LanguageViewHolder lang = (LanguageViewHolder) holder;
                // Every flag is cleared before one is set, so exactly one language ends up
                // selected. notifyDataSetChanged then rebinds all rows to show the change.
                for (int i = 0; i < lang.adapter.languages.size(); i++) {
                    ((Language) lang.adapter.languages.get(i)).isSelected = false;
                }
                ((Language) lang.adapter.languages.get(position)).isSelected = true;
                lang.adapter.notifyDataSetChanged();
                break;
            case 2:
                ResultViewHolder viewHolder = (ResultViewHolder) holder;
                ResultActivity resultActivity = (ResultActivity) viewHolder.adapter.listener.target;

                // HD results ask to watch a rewarded ad first
                if (((ResultItem) resultActivity.results.get(position)).quality.contains("HD")
                        && resultActivity.loading && MainApplication.b(resultActivity.query)) {
                    // The dialog is built on the RewardedAdManager's own activity. Tapping watch
                    // hands the manager to DialogPositiveListener with code 3, and tapping no goes
                    // to DialogDismissListener with code 4.
                    RewardedAdManager manager = resultActivity.config;
                    AdLists adLists = manager.settings;
                    ResultActivity dialogActivity = manager.activity;
                    // setCancelable(false) stops the back key and outside taps from closing the
                    // dialog, so the user must pick one of the two buttons.
                    AlertDialog alertDialog = new AlertDialog.Builder(dialogActivity).setCancelable(false)
                            .setTitle(dialogActivity.getString(R.string.unlock_hd))
                            .setMessage(dialogActivity.getString(R.string.unlock_hd_desc))
                            .setPositiveButton(dialogActivity.getString(R.string.watch),
                                    new DialogPositiveListener(manager, 3))
                            .setNegativeButton(dialogActivity.getString(R.string.no),
                                    new DialogDismissListener(4))
                            .create();
                    alertDialog.show();
                    // The views are restyled only after show(), because the title, message and
                    // buttons exist only then. The title is found by the platform's alertTitle id
                    // name. If any view is missing, the catch only prints the trace and the dialog
                    // stays as it is.
                    try{
                        TextView tv  = (TextView) alertDialog.findViewById(dialogActivity.getResources().getIdentifier("alertTitle", "id", "android"));
                        tv.setTypeface(adLists.typeface);
                        TextView message = (TextView) alertDialog.findViewById(android.R.id.message);
                        message.setTypeface(adLists.typeface);
                        Button b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        b.setTypeface(adLists.typeface);
                        b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        b.setTypeface(adLists.typeface);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (((ResultItem) resultActivity.results.get(position)).magnet.equals("")) {
                    resultActivity.presenter.showProgress();
                    String url = ((ResultItem) resultActivity.results.get(position)).url;
                    MagnetFetchTask task = new MagnetFetchTask();
                    task.magnet = "";
                    task.url = url;
                    task.callback = resultActivity;
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                } else {
                    // With a magnet ready, it is copied to the clipboard and also passed to
                    // MainActivity as the result extra.
                    resultActivity.presenter.hideProgress();
                    String magnet = ((ResultItem) resultActivity.results.get(position)).magnet;
                    ClipboardManager clipboard = (ClipboardManager) resultActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, magnet);
                    clipboard.setPrimaryClip(clip);
                    Context context1 = resultActivity.getApplicationContext();
                    Intent intent2 = new Intent(context1, MainActivity.class);
                    intent2.putExtra("result", magnet);
                    resultActivity.startActivity(intent2);
                }
                break;
            case 3:
                SearchViewHolder viewHolder2 = (SearchViewHolder) holder;

                String type2 = ((MultiSearchItem) viewHolder2.adapter.results.get(position)).getMediaType();
                String id = ((MultiSearchItem) viewHolder2.adapter.results.get(position)).getId();

                SearchActivityOld activityOld = (SearchActivityOld) viewHolder2.adapter.listener.target;

                // Each known media type shows progress and enqueues its details request with the
                // API key and the value from g3_2.h. The callbacks receive activityOld and a code:
                // 20 for movie and 19 for tv and person. Any other media type does nothing and
                // shows no progress.
                if (type2.equals("movie")) {
                    activityOld.searchHelper.showProgress();
                    MovieService apiService = AdIds.create(MovieService.class);
                    apiService.movieDetails(id, AdIds.apiKey, g3_2.h(activityOld))
                            .enqueue(new DispatchAdapter(activityOld, 20));
                } else if (type2.equals("tv")) {
                    activityOld.searchHelper.showProgress();
                    TvService apiService = AdIds.create(TvService.class);
                    apiService.tvDetails(id, AdIds.apiKey, g3_2.h(activityOld))
                            .enqueue(new TaggedHolder(activityOld, 19));
                } else if (type2.equals("person")) {
                    activityOld.searchHelper.showProgress();
                    PeopleService apiService = AdIds.create(PeopleService.class);
                    apiService.peopleDetails(id, AdIds.apiKey, g3_2.h(activityOld))
                            .enqueue(new MultiCallback(activityOld, 19));
                }
                break;
            default:
                VideoHolder viewHolder3 = (VideoHolder) holder;
                VideoActivity videoActivity = (VideoActivity) ((CallbackDispatcher) viewHolder3.adapter.extraData).target;
                // The position indexes videoActivity.settings.videos, not the adapter's items. The
                // video key replaces %1$s in YouTube's embed URL pattern, and the result is sent
                // to PlayActivity as the NAME extra.
                String path = String.format("https://www.youtube.com/embed/%1$s", ((Video) videoActivity.settings.videos.get(position)).getKey());
                Context contextVideo = videoActivity.getApplicationContext();
                Intent videoIntent = new Intent(contextVideo, PlayActivity.class);
                videoIntent.putExtra("NAME", path);
                videoActivity.startActivity(videoIntent);
                break;
        }
    }

}
