/*
 * Sets up a search result row once, when SearchAdapter creates its holder, sizing it from the
 * adapter's screen dimensions against a 720x1280 reference. It shares the movie item layout but
 * hides the info button, so only the poster, title, release date, stars and vote count appear.
 * Text sizes scale with screen width; row height, poster and info button scale with screen height.
 * No item data is bound here; posters, texts and ratings are set on each bind.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MovieItemBaseBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {

    public final MovieItemBaseBinding binding;
    public final SearchAdapter adapter;

    public SearchViewHolder(final SearchAdapter adapter, final MovieItemBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

        // ── info icon (hidden) ───────────────────────────────────────────
        binding.overviewButton.setVisibility(View.GONE);

        // ── poster: CENTER_CROP ──────────────────────────────────────────
        binding.posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // ── text sizes & typefaces ───────────────────────────────────────
        binding.titleText.setTextSize(0, (float) (adapter.settings.screenWidth * 35 / 720));
        binding.releaseText.setTextSize(0, (float) (adapter.settings.screenWidth * 30 / 720));
        binding.starText.setTextSize(0, (float) (adapter.settings.screenWidth * 35 / 720));
        binding.voteText.setTextSize(0, (float) (adapter.settings.screenWidth * 35 / 720));

        // ── use global typeface (bundled inside AdLists) ────────────────
        binding.titleText.setTypeface(adapter.settings.typeface, Typeface.BOLD);
        binding.releaseText.setTypeface(adapter.settings.typeface);
        binding.starText.setTypeface(adapter.settings.typeface);
        binding.voteText.setTypeface(adapter.settings.typeface);

        // ── row container height ────────────────────────────────────────
        final int rowHeightPx = adapter.settings.screenHeight * 200 / 1280;
        LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeightPx);
        // Both views receive the same params instance, so a later change to it affects both.
        binding.mainLinear.setLayoutParams(rowParams);
        binding.container.setLayoutParams(rowParams);

        // ── icon / poster ───────────────────────────────────────────────
        final int posterWidthPx  = adapter.settings.screenHeight * 180 / 1280;
        // Keeps a 121:180 ratio; at 1280 px height, 180 gives 121.
        final int posterHeightPx = posterWidthPx * 121 / 180;
        LinearLayout.LayoutParams posterParams =
                new LinearLayout.LayoutParams(posterHeightPx, posterWidthPx);
        posterParams.leftMargin  = adapter.settings.screenWidth * 15 / 720;
        posterParams.rightMargin = adapter.settings.screenWidth * 30 / 720;
        binding.posterImage.setLayoutParams(posterParams);

        // ── star / vote texts ───────────────────────────────────────────
        final int starWidthPx = posterWidthPx * 150 / 180;
        LinearLayout.LayoutParams starParams =
                new LinearLayout.LayoutParams(starWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.starText.setLayoutParams(starParams);
        binding.voteText.setLayoutParams(starParams);

        // ── release date text ───────────────────────────────────────────
        LinearLayout.LayoutParams releaseParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Separate params keep the release date's 9-px vertical margins (at 1280 px height) off
        // the shared row and star params.
        releaseParams.topMargin    = adapter.settings.screenHeight * 9 / 1280;
        releaseParams.bottomMargin = adapter.settings.screenHeight * 9 / 1280;
        binding.releaseText.setLayoutParams(releaseParams);

        // ── info icon ──────────────────────────────────────────────────
        final int infoSizePx = adapter.settings.screenHeight * 40 / 1280;
        LinearLayout.LayoutParams infoParams =
                new LinearLayout.LayoutParams(infoSizePx, infoSizePx);
        infoParams.leftMargin = adapter.settings.screenWidth * 20 / 720;
        binding.overviewButton.setLayoutParams(infoParams);
    }
}
