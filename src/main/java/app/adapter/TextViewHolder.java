/*
 * Holds one text row and sizes it from the adapter's display config when it is created. Label size
 * and side margins scale with screen width against a base of 720, while row height and vertical
 * margins scale with screen height against a base of 1280. Because the constructor reads
 * displayConfig, the adapter must have it set before the first row is created.
 */
package app.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBaseBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TitleBaseBinding binding;
    public final ContentAdapter adapter;

    public TextViewHolder(ContentAdapter movieAdapter,
                          TitleBaseBinding titleBaseBinding) {
        super(titleBaseBinding.getRoot());
        this.adapter = movieAdapter;

        this.binding = titleBaseBinding;

        // On a 1080-wide screen the label is 1080 * 30 / 720 = 45 pixels. The size is given in raw
        // pixels, so it is not scaled again for density.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (adapter.displayConfig.screenWidth * 30) / 720);
        binding.label.setTypeface(adapter.displayConfig.typeface, Typeface.BOLD);

        // On a 1920-tall screen the row is 90 * 1920 / 1280 = 135 pixels high, with 15-pixel top
        // and bottom margins.
        LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (90 * adapter.displayConfig.screenHeight) / 1280);
        tvp.topMargin = tvp.bottomMargin = ((10) * adapter.displayConfig.screenHeight) / 1280;

        titleBaseBinding.container.setLayoutParams(tvp);

        LinearLayout.LayoutParams tvp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvp2.leftMargin = tvp2.rightMargin = (adapter.displayConfig.screenWidth * 20) / 720;

        binding.label.setLayoutParams(tvp2);
    }

}
