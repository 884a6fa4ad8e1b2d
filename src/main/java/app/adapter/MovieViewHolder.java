/*
 * Configures a movie row for ContentAdapter when its holder is created, scaling every size from a
 * 720x1280 reference using the adapter's displayConfig screen dimensions. Text sizes follow screen
 * width. Row height, poster size and the info button follow screen height, and the poster and star
 * widths derive from the poster's 180-unit reference side. The constructor sets only layout, scale
 * type and typefaces, once per holder; no item data is bound here.
 */
package app.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MovieItemBaseBinding;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final MovieItemBaseBinding binding;
    public final ContentAdapter adapter;

    public MovieViewHolder(final ContentAdapter adapter, final MovieItemBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

        // ── poster scale type ────────────────────────────────────────────
        binding.posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // ── text sizes ───────────────────────────────────────────────────
        binding.titleText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 35 / 720));
        binding.releaseText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 30 / 720));
        binding.starText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 35 / 720));
        binding.voteText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 35 / 720));

        // ── typeface overrides ───────────────────────────────────────────
        binding.titleText.setTypeface(adapter.displayConfig.typeface, Typeface.BOLD);
        binding.releaseText.setTypeface(adapter.displayConfig.typeface);
        binding.starText.setTypeface(adapter.displayConfig.typeface);
        binding.voteText.setTypeface(adapter.displayConfig.typeface);

        // ── row container height ─────────────────────────────────────────
        final int rowHeightPx = adapter.displayConfig.screenHeight * 200 / 1280;
        LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(-1, rowHeightPx);
        // The same params instance is set on both views, so changing it later changes both.
        binding.mainLinear.setLayoutParams(rowParams);
        binding.container.setLayoutParams(rowParams);

        // ── icons & poster ───────────────────────────────────────────────
        final int iconWidthPx     = adapter.displayConfig.screenHeight * 180 / 1280;
        // Keeps a 121:180 ratio: 180 becomes 121, and 270 becomes 181 after the fraction is
        // dropped.
        final int iconHeightPx    = iconWidthPx * 121 / 180;

        LinearLayout.LayoutParams iconParams =
                new LinearLayout.LayoutParams(iconHeightPx, iconWidthPx);
        iconParams.rightMargin = adapter.displayConfig.screenWidth * 30 / 720;
        iconParams.leftMargin  = adapter.displayConfig.screenWidth * 15 / 720;
        binding.posterImage.setLayoutParams(iconParams);

        // Five sixths of the poster's longer side, so 180 gives 150; the star and vote texts share
        // this one params instance.
        final int starWidthPx = iconWidthPx * 150 / 180;
        LinearLayout.LayoutParams starParams =
                new LinearLayout.LayoutParams(starWidthPx, -2);
        binding.starText.setLayoutParams(starParams);
        binding.voteText.setLayoutParams(starParams);

        LinearLayout.LayoutParams textParams =
                new LinearLayout.LayoutParams(-2, -2);
        textParams.bottomMargin = textParams.topMargin =
                adapter.displayConfig.screenHeight * 9 / 1280;
        binding.releaseText.setLayoutParams(textParams);

        // ── info icon ────────────────────────────────────────────────────
        final int infoSizePx = adapter.displayConfig.screenHeight * 40 / 1280;
        LinearLayout.LayoutParams infoParams =
                new LinearLayout.LayoutParams(infoSizePx, infoSizePx);
        infoParams.leftMargin = adapter.displayConfig.screenWidth * 20 / 720;
        binding.overviewButton.setLayoutParams(infoParams);
    }
}
