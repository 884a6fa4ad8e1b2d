/*
 * Shows one of four kinds of list, fixed by the mode passed to the constructor. Mode 0 is a list
 * of strings, 1 is Movie objects, 2 is TV objects, and any other value is Video objects.
 * getItemViewType gives type 2 to rows whose text is the ad sentinel and type 1 to all others.
 * onCreateViewHolder picks a holder class from the mode and the row type, and onBindViewHolder
 * casts back to that same class. The items, activity, displayConfig and extraData fields must be
 * set before the list lays out, because holder constructors and click listeners read them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLists;
import app.ads.NativeAdManager;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.FrameBaseBinding;
import app.ui.binding.MovieItemBaseBinding;
import app.ui.binding.TitleBaseBinding;
import app.ui.binding.VideoItemBaseBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.act.CatActivity;
import com.free.movie.tube.act.VideoActivity;
import com.free.movie.tube.model.Movie;
import com.free.movie.tube.model.TV;
import com.free.movie.tube.model.Video;

import java.util.ArrayList;

public final class ContentAdapter extends RecyclerView.Adapter {

    /**
     * Mode chosen once at construction. Every overridden method switches on it, and the element
     * type of items must match it or the casts throw ClassCastException.
     */
    public final int viewType;
    /**
     * Rows in display order, including ad placeholder entries. getItemCount calls size() on this
     * list, so it must be set before the list is attached.
     */
    public ArrayList items;
    /**
     * Used for inflating layouts, image loading and ads. Mode 0 casts it to CatActivity and the
     * video mode casts it to VideoActivity, so the activity must be of that type.
     */
    public FragmentActivity activity;
    /**
     * Supplies screen sizes, typeface and the poster URL builder. Holder constructors read it, so
     * it must be set before the first holder is created.
     */
    public AdLists displayConfig;
    /**
     * ItemClickListener casts this to CallbackDispatcher and takes its target as the activity that
     * starts the next screen. It does so for mode 0 rows and for video rows.
     */
    public Object extraData;

    public ContentAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // The -1 is replaced in every branch, so it is never returned.
        int type = -1;

        // Rows marked "list_ads_google" show a native ad
        switch (viewType) {

            case 0:

                // The match is exact and case-sensitive; any other string makes a normal text row.
                if (((String) items.get(position)).equals("list_ads_google")) {
                    type = 2;
                } else {
                    type = 1;
                }

                break;
            case 1:

                // In movie lists the sentinel sits in a placeholder Movie's title.
                if (((Movie) items.get(position)).getTitle().equals("list_ads_google")) {
                    type = 2;
                } else {
                    type = 1;
                }

                break;
            case 2:

                // In TV lists the sentinel sits in a placeholder TV entry's name.
                if (((TV) items.get(position)).getName().equals("list_ads_google")) {
                    type = 2;
                } else {
                    type = 1;
                }

                break;
            default:
                // The video mode has a single layout, so it uses RecyclerView's default type,
                // which is 0 for every row.
                type = super.getItemViewType(position);
                break;
        }

        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch recomputes the row type and casts the holder to the class onCreateViewHolder
        // built for that type. The two switches must stay in step or the cast fails.
        switch (viewType) {

            case 0:

                if (getItemViewType(position) == 1) {
                    TextViewHolder textViewHolder = (TextViewHolder) holder;
                    // Prefixing an empty string turns a null item into the text "null" rather than
                    // throwing.
                    textViewHolder.binding.label.setText("" + (String) textViewHolder.adapter.items.get(position));
                    // Click type 0 makes ItemClickListener open SearchActivity with this row's
                    // position as the category extra.
                    ItemClickListener listener = new ItemClickListener(textViewHolder, position, 0);
                    textViewHolder.binding.container.setOnClickListener(listener);
                } else {
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // The ad manager is given the container that AdViewHolder padded. It needs a
                    // CatActivity here because of the cast.
                    NativeAdManager.getInstance().showNativeResult((CatActivity) adViewHolder.adapter.activity, adViewHolder.binding.container);
                }

                break;

            case 1:

                if (getItemViewType(position) == 1) {
                    MovieViewHolder viewHolder = (MovieViewHolder) holder;

                    // Visibility is reset on every bind because RecyclerView reuses holders. The
                    // poster and text block are shown, and the binding's container is hidden.
                    viewHolder.binding.posterImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.linear.setVisibility(View.VISIBLE);
                    viewHolder.binding.container.setVisibility(View.GONE);

                    String title = "" + ((Movie) viewHolder.adapter.items.get(position)).getTitle();
                    viewHolder.binding.titleText.setText(title);

                    String date = "" + ((Movie) viewHolder.adapter.items.get(position)).getReleaseDate();
                    viewHolder.binding.releaseText.setText(date);

                    String voted = "" + ((Movie) viewHolder.adapter.items.get(position)).getVoteCount();
                    viewHolder.binding.voteText.setText(voted);

                    // The vote average is halved before it goes to the star bar; for example, 7.4
                    // gives a rating of 3.7.
                    float rate = ((Movie) viewHolder.adapter.items.get(position)).getVoteAverage() / 2;
                    viewHolder.binding.starsBar.setRating(rate);

                    // The overview button appears only when the movie has non-empty overview text.
                    if (((Movie) viewHolder.adapter.items.get(position)).getOverview().equals("")) {
                        viewHolder.binding.overviewButton.setVisibility(View.GONE);
                    } else {
                        viewHolder.binding.overviewButton.setVisibility(View.VISIBLE);
                    }

                    // displayConfig turns the poster path into a full URL. The holder_movie
                    // drawable is passed along as the placeholder image.
                    ImageLoader.getInstance().loadPoster(viewHolder.adapter.activity,
                            viewHolder.adapter.displayConfig.buildPosterUrl(((Movie) viewHolder.adapter.items.get(position)).getPosterPath()),
                            R.drawable.holder_movie,
                            viewHolder.binding.posterImage);

                    // DetailsClickListener mode 0 is wired to the overview button and mode 1 to
                    // the whole row. Both carry this position.
                    DetailsClickListener listenerTranslate = new DetailsClickListener(viewHolder, position, 0);
                    viewHolder.binding.overviewButton.setOnClickListener(listenerTranslate);

                    DetailsClickListener listener = new DetailsClickListener(viewHolder, position, 1);
                    viewHolder.binding.mainLinear.setOnClickListener(listener);
                } else {
                    // Movie ad rows use TvPlaceholderViewHolder, matching the mode 1 branch of
                    // onCreateViewHolder.
                    TvPlaceholderViewHolder adViewHolder = (TvPlaceholderViewHolder) holder;
                    NativeAdManager.getInstance().showNativeList(adViewHolder.adapter.activity, adViewHolder.binding.container);
                }

                break;

            case 2:

                if (getItemViewType(position) == 1) {
                    // This follows the movie branch, but TV rows have no release date line and
                    // show the holder_tv drawable.
                    TvViewHolder2 viewHolder = (TvViewHolder2) holder;

                    viewHolder.binding.posterImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.linear.setVisibility(View.VISIBLE);
                    viewHolder.binding.container.setVisibility(View.GONE);

                    String title = "" + ((TV) viewHolder.adapter.items.get(position)).getName();
                    viewHolder.binding.titleText.setText(title);

                    String voted = "" + ((TV) viewHolder.adapter.items.get(position)).getVoteCount();
                    viewHolder.binding.voteText.setText(voted);

                    float rate = ((TV) viewHolder.adapter.items.get(position)).getVoteAverage() / 2;
                    viewHolder.binding.starsBar.setRating(rate);

                    if (((TV) viewHolder.adapter.items.get(position)).getOverview().equals("")) {
                        viewHolder.binding.overviewButton.setVisibility(View.GONE);
                    } else {
                        viewHolder.binding.overviewButton.setVisibility(View.VISIBLE);
                    }

                    ImageLoader.getInstance().loadPoster(viewHolder.adapter.activity,
                            viewHolder.adapter.displayConfig.buildPosterUrl(((TV) viewHolder.adapter.items.get(position)).getPosterPath()),
                            R.drawable.holder_tv,
                            viewHolder.binding.posterImage);

                    // TvClickListener mode 0 is wired to the overview button and mode 1 to the
                    // row, as in the movie branch.
                    TvClickListener listenerTranslate = new TvClickListener(viewHolder, position, 0);
                    viewHolder.binding.overviewButton.setOnClickListener(listenerTranslate);

                    TvClickListener listener = new TvClickListener(viewHolder, position, 1);
                    viewHolder.binding.mainLinear.setOnClickListener(listener);
                } else {

                    TvViewHolder adViewHolder = (TvViewHolder) holder;
                    NativeAdManager.getInstance().showNativeList(adViewHolder.adapter.activity, adViewHolder.binding.container);
                }

                break;
            default:

                // Video rows have no ad placeholders and are always bound as VideoHolder.
                VideoHolder viewHolder = (VideoHolder) holder;
                viewHolder.binding.nameText.setText(((Video) viewHolder.adapter.items.get(position)).getName());
                // The video's key replaces %1$s in YouTube's thumbnail URL pattern.
                ImageLoader.getInstance().loadImage((VideoActivity) viewHolder.adapter.activity,
                        String.format("https://img.youtube.com/vi/%1$s/0.jpg",
                        ((Video) viewHolder.adapter.items.get(position)).getKey()),
                        viewHolder.binding.videoImage);
                // Click type 4 falls into ItemClickListener's default branch, which plays the
                // video at this position.
                ItemClickListener listener = new ItemClickListener(viewHolder, position, 4);
                viewHolder.binding.mainLinear.setOnClickListener(listener);

                break;
        }
    }

    @Override
    public int getItemCount() {

        int count;

        // Every mode counts one row per element of items, ad placeholders included.
        switch (viewType) {
            case 0:
                count = items.size();
                break;
            case 1:
                count = items.size();
                break;
            case 2:
                count = items.size();
                break;
            default:
                count = items.size();
                break;
        }

        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // This switch uses the adapter's mode (this.viewType). The viewType parameter is the row
        // type from getItemViewType, even though both share a name.
        switch (this.viewType) {

            case 0:

                if (viewType == 1) {
                    // Mode 0 inflates through a CatActivity cast, so the activity field must be a
                    // CatActivity in this mode.
                    holder = new TextViewHolder(this, (TitleBaseBinding) DataBindingUtil.inflate(LayoutInflater.from((CatActivity) activity), R.layout.text_list, parent, false));
                } else {
                    // Ad rows in modes 0, 1 and 2 all inflate the same abc_screen layout but wrap
                    // it in different holder classes.
                    holder = new AdViewHolder(this, (FrameBaseBinding) DataBindingUtil.inflate(LayoutInflater.from((CatActivity) activity), R.layout.abc_screen, parent, false));
                }

                break;
            case 1:

                if (viewType == 1) {
                    holder = new MovieViewHolder(this, (MovieItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_main, parent, false));
                } else {
                    holder = new TvPlaceholderViewHolder(this, (FrameBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.abc_screen, parent, false));
                }

                break;
            case 2:

                if (viewType == 1) {
                    holder = new TvViewHolder2(this, (MovieItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_main, parent, false));
                } else {
                    holder = new TvViewHolder(this, (FrameBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.abc_screen, parent, false));
                }

                break;
            default:

                // The row type is ignored here; every video row uses the video_list layout.
                holder = new VideoHolder(this, (VideoItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from((VideoActivity) activity), R.layout.video_list, parent, false));

                break;
        }

        return holder;
    }
}
