/*
 * Sizes a language row once, when its holder is created. The container is full width, with its
 * height and margins scaled from a 720x1280 reference, and the label is bold in the shared
 * typeface with its text size scaled by screen width.
 */
package app.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBaseBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder
{
    public final LanguageAdapter adapter;
    public final TitleBaseBinding binding;

    public LanguageViewHolder(final LanguageAdapter adapter, final TitleBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

        // ── layout params ────────────────────────────────────────────────
        final float itemHeight = adapter.settings.screenHeight * 80 / 1280;
        final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, (int)itemHeight);
        itemParams.bottomMargin = (itemParams.topMargin = adapter.settings.screenHeight * 10 / 1280);
        itemParams.rightMargin = (itemParams.leftMargin = adapter.settings.screenWidth * 10 / 720);
        binding.container.setLayoutParams(itemParams);

        // ── text label setup ─────────────────────────────────────────────
        binding.label.setGravity(17);
        binding.label.setTextSize(0, (float)(adapter.settings.screenWidth * 33 / 720));
        binding.label.setTypeface(adapter.settings.typeface, Typeface.BOLD);
    }
}
