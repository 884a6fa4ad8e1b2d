/*
 * Holds final references to the views of one layout: two FrameLayouts, seven button LinearLayouts,
 * seven ImageViews, eight TextViews and one more LinearLayout. A concrete subclass finds the views
 * and passes them to the constructor, which only stores them. The class declares no bound
 * variables and no observable fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBarButtonsBaseBinding extends ViewDataBinding {

    public final FrameLayout adbar;
    public final FrameLayout adbar2;
    public final LinearLayout btnMovies;
    public final LinearLayout btnTvShows;
    public final LinearLayout btnCategories;
    public final LinearLayout btnMyManager;
    public final LinearLayout btnRateApp;
    public final LinearLayout btnShareApp;
    public final LinearLayout btnLanguage;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final LinearLayout linear1;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;

    public AdBarButtonsBaseBinding(View root,
            FrameLayout adbar, FrameLayout adbar2, LinearLayout button1, LinearLayout button2,
            LinearLayout button3, LinearLayout button4, LinearLayout button5, LinearLayout button6,
            LinearLayout button7, ImageView icon1, ImageView icon2, ImageView icon3,
            ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7,
            LinearLayout linear1, TextView text,
            TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
            TextView text6, TextView text7) {
        // No binding component is passed. The local field count of 0 means this binding registers
        // no observable objects, so no property change can mark it dirty.
        super(null, root, 0);
        this.adbar = adbar;
        this.adbar2 = adbar2;
        // The seven button parameters are stored in argument order under the btn names, from
        // button1 as btnMovies to button7 as btnLanguage. Callers must keep that order, or a view
        // lands in the wrong field.
        this.btnMovies = button1;
        this.btnTvShows = button2;
        this.btnCategories = button3;
        this.btnMyManager = button4;
        this.btnRateApp = button5;
        this.btnShareApp = button6;
        this.btnLanguage = button7;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.linear1 = linear1;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }
}
