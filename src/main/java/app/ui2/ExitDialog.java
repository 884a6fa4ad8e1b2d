/*
 * Builds a title-less, non-cancellable dialog whose layout is sized in raw pixels from the screen
 * size in an AdLists object, scaled against a 720 x 1280 reference. onCreate reads the public
 * activity and settings fields, so both must be set before the dialog is first shown. Three text
 * views get ExitDialogClickListener instances with actions 0, 1 and 2. Each action closes the
 * dialog through dismissSafely, and the first two also report a choice to listener. When
 * settings.showNativeAd is true, the native ad currently held by the NativeAdManager singleton is
 * inflated into the frame and bound; otherwise the frame stays gone.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.free.movie.tube.R;
import com.free.movie.tube.act.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdLists;
import app.ads.NativeAdManager;
import app.ui.binding.NativeAdBaseBinding;
import app.ui.binding.TorrentInfoBaseBinding;
import app.ui.ActivityHost;

public final class ExitDialog extends Dialog {
    /**
     * Serves only as the inflation context for the dialog and ad layouts.
     */
    public MainActivity activity;
    /**
     * Assigned in onCreate, so it is null before the dialog is first shown.
     */
    public TorrentInfoBaseBinding binding;
    /**
     * Supplies the screen width and height, the typeface and the showNativeAd flag, all read in
     * onCreate.
     */
    public AdLists settings;
    /**
     * Called by ExitDialogClickListener for actions 0 and 1, so it must be non-null before those
     * views are clicked.
     */
    public ActivityHost listener;
    public ExitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Dismisses only while the dialog is showing, and logs any exception instead of throwing, so a
     * click handler can call it whatever state the window is in.
     */
    public final void dismissSafely() {
        try {
            if (this.isShowing()) {
                try {
                    this.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; the platform rejects it
        // with an exception afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exit, null, false);
        setContentView(binding.getRoot());
        // With both flags off, back presses and outside touches do nothing, so only the click
        // listeners close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        AdLists settings = this.settings;
        // Sizes scale against a 720 x 1280 reference with integer division. For example, 1080 px
        // wide gives 1080 * 680 / 720 = 1020 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(settings.screenWidth * 680 / 720, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        binding.infoContentLayout.setLayoutParams(params);
        View v = binding.infoLayout;
        // Height-based values round down too: 1280 px tall gives 10 px, and 800 px tall gives 800
        // * 10 / 1280 = 6.
        int padding = settings.screenHeight * 10 / 1280;
        v.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.bottomMargin = settings.screenHeight * 15 / 1280;
        // The top margin equals the bottom margin, which is 15 px at 1280 px tall.
        params2.topMargin = params2.bottomMargin;
        binding.infoCommentView.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the bottom margin is set; at 1920 px tall it is 1920 * 25 / 1280 = 37.
        params3.bottomMargin = settings.screenHeight * 25 / 1280;
        binding.infoHashView.setLayoutParams(params3);

        // One LayoutParams instance is shared by three views, so changing it later changes all
        // three.
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params4.topMargin = settings.screenHeight * 10 / 1280;
        binding.infoPiecesView.setLayoutParams(params4);
        binding.infoSizeView.setLayoutParams(params4);
        binding.infoNameView.setLayoutParams(params4);

        TextView v1 = binding.infoPiecesView;
        // Each of the three views gets the same vertical padding, recomputed each time from the
        // same formula.
        padding = settings.screenHeight * 10 / 1280;
        v1.setPadding(0, padding, 0, padding);
        v1 = binding.infoSizeView;
        padding = settings.screenHeight * 10 / 1280;
        v1.setPadding(0, padding, 0, padding);
        v1 = binding.infoNameView;
        padding = settings.screenHeight * 10 / 1280;
        v1.setPadding(0, padding, 0, padding);

        // These are raw pixels: 720 px wide gives 35 px text.
        binding.infoCommentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 35 / 720);
        binding.infoHashView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        binding.infoPiecesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        binding.infoSizeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        binding.infoNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);

        binding.infoCommentView.setTypeface(settings.typeface);
        binding.infoHashView.setTypeface(settings.typeface);
        binding.infoPiecesView.setTypeface(settings.typeface);
        binding.infoSizeView.setTypeface(settings.typeface);
        binding.infoNameView.setTypeface(settings.typeface);

        // The pieces view maps to action 0 (reports true), the name view to 1 (reports false) and
        // the size view to 2 (only dismisses).
        binding.infoPiecesView.setOnClickListener(new ExitDialogClickListener(this, 0));
        binding.infoNameView.setOnClickListener(new ExitDialogClickListener(this, 1));
        binding.infoSizeView.setOnClickListener(new ExitDialogClickListener(this, 2));
        // The ad frame starts hidden and is shown only when showNativeAd is true.
        binding.infoFrame.setVisibility(View.GONE);

        if (settings.showNativeAd) {
            binding.infoFrame.setVisibility(View.VISIBLE);
            View v2 = binding.infoFrame;
            // Frame padding scales with width, unlike the height-based paddings above.
            int padding2 = settings.screenWidth * 10 / 720;
            v2.setPadding(padding2, padding2, padding2, padding2);
            NativeAdManager nativeAdManager = NativeAdManager.getInstance();
            ViewGroup adContainer = binding.infoFrame;
            // Ad text and spacing are scaled from the manager's own settings field, not from this
            // dialog's settings.
            AdLists adListsSettings = nativeAdManager.settings;
            try {
                // With no ad loaded, the method returns and leaves the frame visible and padded
                // but with nothing bound.
                if (nativeAdManager.nativeAd == null) return;
                try {
                    adContainer.removeAllViews();
                    NativeAd nativeAd = nativeAdManager.nativeAd;
                    NativeAdBaseBinding nativeAdBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.abc_dialog, null, false);
                    ImageView iconView = nativeAdBinding.iconView;
                    TextView bodyView = nativeAdBinding.bodyView;
                    TextView captionView = nativeAdBinding.titleView;
                    // captionView holds the binding's titleView and titleView holds its
                    // titleLayoutView; the headline goes into titleLayoutView.
                    TextView titleView = nativeAdBinding.titleLayoutView;
                    NativeAdView adView = nativeAdBinding.nativeAdView;
                    Button button = nativeAdBinding.actionButton;

                    captionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adListsSettings.screenWidth * 17 / 720);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adListsSettings.screenWidth * 30 / 720);
                    bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adListsSettings.screenWidth * 28 / 720);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, adListsSettings.screenWidth * 30 / 720);
                    titleView.setTypeface(adListsSettings.typeface);
                    nativeAdBinding.titleView.setTypeface(adListsSettings.typeface);
                    bodyView.setTypeface(adListsSettings.typeface);
                    button.setTypeface(adListsSettings.typeface);

                    LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    btnParams.topMargin = adListsSettings.screenHeight * 10 / 1280;
                    button.setLayoutParams(btnParams);
                    button.setPadding(0, adListsSettings.screenHeight * 10 / 1280, 0, adListsSettings.screenHeight * 10 / 1280);
                    try {
                        // An empty colour string keeps the layout's tint. A null or unparseable
                        // string throws; the exception is logged here, the tint is left unchanged
                        // and the rest of the ad is still built.
                        if (!adListsSettings.nativeButtonColor.equals("")) {
                            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adListsSettings.nativeButtonColor)));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    iconParams.leftMargin = (adListsSettings.screenWidth * 15 / 720);
                    iconParams.rightMargin = (adListsSettings.screenWidth * 15 / 720);
                    iconParams.topMargin = (adListsSettings.screenHeight * 5 / 1280);
                    nativeAdBinding.iconLayout.setLayoutParams(iconParams);
                    adContainer.addView(nativeAdBinding.getRoot());
                    // Registering the asset views on the NativeAdView lets the ads SDK attribute
                    // clicks on them to the ad.
                    adView.setIconView(iconView);
                    adView.setHeadlineView(titleView);
                    adView.setCallToActionView(button);
                    adView.setBodyView(bodyView);
                    titleView.setText(nativeAd.getHeadline());
                    bodyView.setText(nativeAd.getBody());
                    button.setText(nativeAd.getCallToAction());
                    // Ads without an icon hide the icon view instead of leaving an empty slot.
                    if (nativeAd.getIcon() == null) {
                        iconView.setVisibility(View.GONE);
                    } else {
                        iconView.setVisibility(View.VISIBLE);
                        try {
                            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    // setNativeAd comes last, after every asset view is registered and filled.
                    adView.setNativeAd(nativeAd);
                    return;
                } catch (Exception e4) {
                    // A failure here leaves the frame visible with any ad views already added, and
                    // the dialog still works without the ad.
                    e4.printStackTrace();
                    return;
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
    }
}
