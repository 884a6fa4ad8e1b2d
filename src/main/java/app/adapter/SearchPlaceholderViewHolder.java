/*
 * Holds the framed container for an ad slot in SearchAdapter, keeping the layout's own padding and
 * background; the adapter fills the container on each bind.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBaseBinding;

public final class SearchPlaceholderViewHolder extends RecyclerView.ViewHolder
{
    public final FrameBaseBinding binding;
    public final SearchAdapter adapter;

    public SearchPlaceholderViewHolder(final SearchAdapter adapter, final FrameBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
