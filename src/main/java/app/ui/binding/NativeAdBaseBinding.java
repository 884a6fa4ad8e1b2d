/*
 * Holds the views of a native ad layout for a subclass: the ad container, title, body, icon, icon
 * row and action button. The constructor parameters come in a different order from the field
 * declarations, so callers must follow the parameter list. Nothing is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView bodyView;
    public final ImageView iconView;
    public final LinearLayout iconLayout;
    public final NativeAdView nativeAdView;
    public final TextView titleLayoutView;
    public final TextView titleView;

    public NativeAdBaseBinding(View root, Button button, TextView title, TextView body, ImageView icon, LinearLayout iconContainer, NativeAdView adView, TextView titleArea) {
        super(null, root, 0);
        this.actionButton = button;
        this.titleView = title;
        this.bodyView = body;
        this.iconView = icon;
        this.iconLayout = iconContainer;
        this.nativeAdView = adView;
        this.titleLayoutView = titleArea;
    }
}
