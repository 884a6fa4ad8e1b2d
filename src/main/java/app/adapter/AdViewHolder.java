/*
 * Holds one ad row for ContentAdapter. Its constructor pads the row's container in proportion to
 * the adapter's screen width and gives it the list background. ContentAdapter later fills that
 * same container with a native ad when it binds the row.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBaseBinding;

import com.free.movie.tube.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final ContentAdapter adapter;
    public final FrameBaseBinding binding;

    public AdViewHolder(ContentAdapter searchAdapter, FrameBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = searchAdapter;
        this.binding = binding;

        // Padding scales with the screen width
        int padding = (searchAdapter.displayConfig.screenWidth * 10) / 720;
        // On a 1080-pixel-wide screen the padding is 1080 * 10 / 720 = 15 pixels on every side,
        // and integer division drops any fraction.
        binding.container.setPadding(
                padding,
                padding,
                padding,
                padding);

        binding.container.setBackgroundResource(R.drawable.result_list_back);
    }
}
