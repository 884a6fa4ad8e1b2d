/*
 * Shows one full-screen promotional image and a close button, picking the image by rotating
 * through the shared list of promoted apps. Each creation advances promoIndex, which lives in the
 * InterstitialAdManager's AdLists, so repeated opens step through the list and wrap around. A tap
 * on the image goes to an AdClickListener built with that same index, and the screen is kept on
 * while the activity is in front.
 */
package com.free.movie.tube.act;

import app.ads.AdClickListener;
import app.ads.AdLists;
import app.ads.InterstitialAdManager;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.AbstractImagePairBinding;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.free.movie.tube.R;
import com.free.movie.tube.model.App;

import java.util.ArrayList;

public class AdsActivity extends AppCompatActivity {

    public final AdLists appConfig = AdLists.getInstance();

    public static final int initialIndex = 0;

    public AbstractImagePairBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FrameLayout.LayoutParams p1 = (FrameLayout.LayoutParams) binding.closeView.getLayoutParams();
        // The close button is a square sized against a 720-pixel-wide reference: 60 px at 720
        // wide, and 60*1080/720 = 90 px at 1080 wide.
        p1.width = p1.height = (int) (60 * appConfig.screenWidth / 720);

        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        ImageView adImage = binding.imageView;
        AdLists settings = adManager.settings;
        // Advance to the next promoted app, wrapping around past the end of the list
        int next = ++settings.promoIndex;
        ArrayList promoApps = settings.interstitialApps;
        // The index is pre-incremented and then checked. With three apps and promoIndex at 2, next
        // becomes 3, which is out of range, so the index resets to 0. An empty list also resets to
        // 0.
        if (next >= promoApps.size()) {
            settings.promoIndex = 0;
        }
        // Any failure while loading the banner, such as an out-of-range index on an empty list, is
        // printed. The image is then left without a picture or a click handler, while the close
        // button below still works.
        try {
            int index = settings.promoIndex;
            ImageLoader.getInstance();
            String banner = ((App) promoApps.get(index)).getBanner();
            Glide.with(this).load(banner).into(adImage);
            adImage.setOnClickListener(new AdClickListener(adManager, index, this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.closeView.setOnClickListener(v -> onBackPressed());
    }
}
