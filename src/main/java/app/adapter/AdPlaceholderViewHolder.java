/*
 * Builds the ad row holder for ResultAdapter: the framed container gets padding in proportion to
 * screen width and the result-list background, ready for the adapter to place a native ad inside
 * it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBaseBinding;

import com.free.movie.tube.R;

public final class AdPlaceholderViewHolder extends RecyclerView.ViewHolder
{
    public final FrameBaseBinding binding;
    public final ResultAdapter adapter;

    public AdPlaceholderViewHolder(final ResultAdapter adapter, final FrameBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Scaled from a 720-px reference with integer division: a 1080-px-wide screen gives 15 px,
        // a 1000-px one gives 13.
        this.binding.container.setPadding(adapter.settings.screenWidth * 10 / 720, adapter.settings.screenWidth * 10 / 720, adapter.settings.screenWidth * 10 / 720, adapter.settings.screenWidth * 10 / 720);
        this.binding.container.setBackgroundResource(R.drawable.result_list_back);
    }
}
