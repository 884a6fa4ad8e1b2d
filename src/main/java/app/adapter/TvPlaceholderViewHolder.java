/*
 * Holds a framed row for ContentAdapter, keeping its adapter and binding without changing the
 * layout's size, padding or background.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBaseBinding;

public final class TvPlaceholderViewHolder extends RecyclerView.ViewHolder
{
    public final FrameBaseBinding binding;
    public final ContentAdapter adapter;

    public TvPlaceholderViewHolder(final ContentAdapter adapter, final FrameBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
