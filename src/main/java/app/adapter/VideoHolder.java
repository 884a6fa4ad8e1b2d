/*
 * Sizes the name text and the thumbnail frame once, in the constructor, from
 * adapter.displayConfig's screen size scaled against a 720×1280 reference.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoItemBaseBinding;

/**
 * Video row holder of ContentAdapter (video_list): the video name and its YouTube thumbnail.
 */
public final class VideoHolder extends RecyclerView.ViewHolder {
    public final VideoItemBaseBinding binding;
    public final ContentAdapter adapter;

    public VideoHolder(final ContentAdapter adapter, final VideoItemBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

        // Unit 0 is pixels: 30 px on a 720-px-wide screen, 45 px at 1080.
        binding.nameText.setTextSize(0, (float) (adapter.displayConfig.screenWidth * 30 / 720));
        binding.nameText.setTypeface(adapter.displayConfig.typeface);
        binding.videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The thumbnail frame keeps YouTube's 4:3 thumbnail shape, 200/1280 of the screen height tall.
        final int frameHeightPx = adapter.displayConfig.screenHeight * 200 / 1280;
        // At a screen height of 1920 the frame is 300 px tall and 400 px wide.
        LinearLayout.LayoutParams frameParams =
                new LinearLayout.LayoutParams(frameHeightPx * 4 / 3, frameHeightPx);
        // Side margins are 15/720 of the width (22 px at 1080, truncated from 22.5); top and
        // bottom are 10/1280 of the height (15 px at 1920).
        frameParams.leftMargin = frameParams.rightMargin = adapter.displayConfig.screenWidth * 15 / 720;
        frameParams.topMargin = frameParams.bottomMargin = adapter.displayConfig.screenHeight * 10 / 1280;
        binding.videoFrame.setLayoutParams(frameParams);
    }
}
