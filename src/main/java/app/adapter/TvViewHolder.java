/*
 * Holds a framed row for ContentAdapter; on creation it sets the container to full width and to a
 * height scaled from screen height against a 1280-px reference.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBaseBinding;

public final class TvViewHolder extends RecyclerView.ViewHolder
{
    public final FrameBaseBinding binding;
    public final ContentAdapter adapter;

    public TvViewHolder(final ContentAdapter adapter, final FrameBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // The height is 200 px at 1280 px screen height and 300 px at 1920 px, and integer
        // division drops any fraction.
        final LinearLayout.LayoutParams lp_main = new LinearLayout.LayoutParams(-1, adapter.displayConfig.screenHeight * 200 / 1280);
        binding.container.setLayoutParams(lp_main);
    }
}
