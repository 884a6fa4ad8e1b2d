/*
 * Lays out a torrent result row once, when ResultAdapter creates its holder. All seven texts get
 * the same width-scaled size and the shared typeface, and only the badge label is bold. The row,
 * label, badge icon and info area get heights and margins scaled from a 720x1280 reference. The
 * adapter sets item text and visibility later, on each bind.
 */
package app.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractTorrentItemBinding;

public final class ResultViewHolder extends RecyclerView.ViewHolder
{
    public final AbstractTorrentItemBinding binding;
    public final ResultAdapter adapter;

    public ResultViewHolder(final ResultAdapter adapter, final AbstractTorrentItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // The text size is 30 px on a 720-px-wide screen and 45 px on a 1080-px one.
        binding.badgeLabel.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.infoText.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.sizeText.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.statusText.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.seedsText.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.timeText.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.dateText.setTextSize(0, (float)(adapter.settings.screenWidth * 30 / 720));
        binding.badgeLabel.setTypeface(adapter.settings.typeface, Typeface.BOLD);
        binding.infoText.setTypeface(adapter.settings.typeface);
        binding.sizeText.setTypeface(adapter.settings.typeface);
        binding.statusText.setTypeface(adapter.settings.typeface);
        binding.seedsText.setTypeface(adapter.settings.typeface);
        binding.timeText.setTypeface(adapter.settings.typeface);
        binding.dateText.setTypeface(adapter.settings.typeface);
        // The row is 220 px tall at 1280 px screen height and 330 px at 1920 px, with vertical
        // margins of 10 px and 15 px respectively.
        final LinearLayout.LayoutParams mainItemParams = new LinearLayout.LayoutParams(-1, adapter.settings.screenHeight * 220 / 1280);
        mainItemParams.bottomMargin = (mainItemParams.topMargin = adapter.settings.screenHeight * 10 / 1280);
        binding.itemLayout.setLayoutParams(mainItemParams);
        final LinearLayout.LayoutParams lp_title = new LinearLayout.LayoutParams(-1, -2, 1.0f);
        lp_title.bottomMargin = (lp_title.topMargin = adapter.settings.screenHeight * 10 / 1280);
        lp_title.rightMargin = (lp_title.leftMargin = adapter.settings.screenWidth * 20 / 720);
        binding.badgeLabel.setLayoutParams(lp_title);
        // The icon height is computed first and the width derived from it by 74/67, so the icon
        // keeps that ratio. At 1920 px the height is 100 (1920*67/1280 = 100.5, cut down) and the
        // width is 7400/67 = 110.
        final LinearLayout.LayoutParams lp_icon = new LinearLayout.LayoutParams(adapter.settings.screenHeight * 67 / 1280 * 74 / 67, adapter.settings.screenHeight * 67 / 1280);
        binding.badgeIcon.setLayoutParams(lp_icon);
        // The weight of 1 lets the info area take the space left in the row, minus a bottom margin
        // of 20 px at 1280 px height.
        final LinearLayout.LayoutParams lp_info = new LinearLayout.LayoutParams(-1, -1, 1.0f);
        lp_info.bottomMargin = adapter.settings.screenHeight * 20 / 1280;
        binding.infoLayout.setLayoutParams(lp_info);
        this.binding.container.setPadding(adapter.settings.screenWidth * 10 / 720, adapter.settings.screenWidth * 10 / 720, adapter.settings.screenWidth * 10 / 720, adapter.settings.screenWidth * 10 / 720);
    }
}
