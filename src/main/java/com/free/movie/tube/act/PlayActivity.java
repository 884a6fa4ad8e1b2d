/*
 * Loads the URL passed under the "NAME" extra into a WebView with JavaScript enabled and media
 * autoplay allowed. The WebView's resume, pause and destroy calls follow the activity lifecycle.
 */
package com.free.movie.tube.act;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.AbstractWebViewBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;

public class PlayActivity extends BaseActivity {

    public AbstractWebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.play_screen);

        showInterstitialAd(false);

        binding.webView.setScrollContainer(false);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // Configure related browser settings
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        binding.webView.setWebChromeClient(new WebChromeClient());

        // Here "NAME" carries a URL rather than a title; the activity must be started with extras,
        // or getExtras() returns null and this line throws.
        String url = getIntent().getExtras().getString("NAME");
        binding.webView.loadUrl(url);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resumes the WebView in onStart to pair with the pause in onStop, so it runs exactly
        // while the screen is visible.
        binding.webView.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pauses the WebView once the screen is no longer visible.
        binding.webView.onPause();
    }

    @Override
    public final void onDestroy() {
        // Destroys the WebView before super.onDestroy, while its window and binding are still in
        // place.
        binding.webView.destroy();
        super.onDestroy();
    }

}
