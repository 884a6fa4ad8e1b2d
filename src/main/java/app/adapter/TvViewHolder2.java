/*
 * Styles a TV row once per holder: text sizes, fonts and the layout params of each view are
 * computed in the constructor from adapter.displayConfig's screen size, scaled against a 720×1280
 * reference.
 */
package app.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MovieItemBaseBinding;

/**
 * TV row holder of ContentAdapter (list_main, like MovieViewHolder). Sizes are derived from the
 * screen size once, when the holder is created.
 */
public final class TvViewHolder2 extends RecyclerView.ViewHolder {
    public final MovieItemBaseBinding binding;
    public final ContentAdapter adapter;

    public TvViewHolder2(final ContentAdapter adapter, final MovieItemBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

        binding.posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Unit 0 is pixels (COMPLEX_UNIT_PX), and the product is divided as int before the cast,
        // so a 1080-px width gives 52 px, not 52.5.
        binding.titleText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 35 / 720));
        binding.releaseText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 30 / 720));
        binding.starText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 35 / 720));
        binding.voteText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 35 / 720));

        binding.titleText.setTypeface(adapter.displayConfig.typeface, Typeface.BOLD);
        binding.releaseText.setTypeface(adapter.displayConfig.typeface);
        binding.starText.setTypeface(adapter.displayConfig.typeface);
        binding.voteText.setTypeface(adapter.displayConfig.typeface);

        // -1 is MATCH_PARENT; one params object is shared by mainLinear and container, so changing
        // it later changes both. At a screen height of 1920 the row is 300 px tall.
        LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(-1, adapter.displayConfig.screenHeight * 200 / 1280);
        binding.mainLinear.setLayoutParams(rowParams);
        binding.container.setLayoutParams(rowParams);

        // The poster keeps a 121:180 width-to-height ratio: at screen height 1920 it is 270 px
        // tall and 181 px wide (270*121/180 = 181.5, truncated).
        final int posterHeightPx = adapter.displayConfig.screenHeight * 180 / 1280;
        LinearLayout.LayoutParams posterParams =
                new LinearLayout.LayoutParams(posterHeightPx * 121 / 180, posterHeightPx);
        posterParams.rightMargin = adapter.displayConfig.screenWidth * 30 / 720;
        posterParams.leftMargin = adapter.displayConfig.screenWidth * 15 / 720;
        binding.posterImage.setLayoutParams(posterParams);

        // starText and voteText share this params object; its width is 150/180 of the poster
        // height, 225 px for a 270-px poster, and its height is -2 (WRAP_CONTENT).
        LinearLayout.LayoutParams starParams =
                new LinearLayout.LayoutParams(posterHeightPx * 150 / 180, -2);
        binding.starText.setLayoutParams(starParams);
        binding.voteText.setLayoutParams(starParams);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.bottomMargin = textParams.topMargin = adapter.displayConfig.screenHeight * 9 / 1280;
        binding.releaseText.setLayoutParams(textParams);

        // The overview button is square, 40/1280 of the screen height on each side, 60 px at a
        // height of 1920.
        final int infoSizePx = adapter.displayConfig.screenHeight * 40 / 1280;
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(infoSizePx, infoSizePx);
        infoParams.leftMargin = adapter.displayConfig.screenWidth * 20 / 720;
        binding.overviewButton.setLayoutParams(infoParams);
    }
}
