/*
 * Abstract binding for one movie row, holding the row's container, overview button, two linear
 * layouts, poster, release, star and vote texts, rating bar and title as final fields. A subclass
 * passes the resolved views in, and each is stored once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

public abstract class MovieItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout container;
    public final ImageView overviewButton;
    public final LinearLayout linear;
    public final LinearLayout mainLinear;
    public final ImageView posterImage;
    public final TextView releaseText;
    public final TextView starText;
    public final AppCompatRatingBar starsBar;
    public final TextView titleText;
    public final TextView voteText;

    /**
     * Parameter names differ from the fields they fill: adBar is stored as container and infoIcon
     * as overviewButton. Arguments also come in a different order than the field declarations.
     */
    public MovieItemBaseBinding(View root, FrameLayout adBar, ImageView infoIcon, LinearLayout linear, LinearLayout mainLinear, ImageView posterImage, TextView releaseText, TextView starText, AppCompatRatingBar starsBar, TextView titleText, TextView voteText) {
        // Zero observable local fields are declared, so no model object is tracked.
        super(null, root, 0);
        this.container = adBar;
        this.overviewButton = infoIcon;
        this.linear = linear;
        this.mainLinear = mainLinear;
        this.posterImage = posterImage;
        this.releaseText = releaseText;
        this.starText = starText;
        this.starsBar = starsBar;
        this.titleText = titleText;
        this.voteText = voteText;
    }
}
