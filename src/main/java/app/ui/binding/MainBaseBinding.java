/*
 * Holds the four main-screen views (three frames and a toolbar) as final fields, which
 * MainActivityBinding fills from the views it maps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final FrameLayout adBar;
    public final FrameLayout fragmentContainer;
    public final FrameLayout mainFrame;
    public final Toolbar toolbar;

    public MainBaseBinding(View view, FrameLayout adbar, FrameLayout main_fragment_container, FrameLayout mainFrame, Toolbar toolbar) {
        // Reserves zero observable slots; the main screen binding observes nothing.
        super(null, view, 0);
        this.adBar = adbar;
        this.fragmentContainer = main_fragment_container;
        this.mainFrame = mainFrame;
        this.toolbar = toolbar;
    }
}
