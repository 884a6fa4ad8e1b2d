/*
 * Feeds a RecyclerView of languages. Each row shows a language name, is highlighted when that
 * language is selected, and gets a mode-1 click listener carrying its holder and position. There
 * is no constructor, so the activity, settings and languages fields must be assigned before the
 * adapter is attached, because getItemCount and the holders read them directly.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLists;
import app.ui.binding.TitleBaseBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.act.LanguageActivity;
import com.free.movie.tube.model.Language;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter
{
    public LanguageActivity activity;
    public AdLists settings;
    public ArrayList<Language> languages;

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder)holder;
        languageViewHolder.binding.label.setText(languageViewHolder.adapter.languages.get(n).name);
        // Both branches set the background and the text colour, because a recycled holder may
        // still show the other state.
        if (languageViewHolder.adapter.languages.get(n).isSelected) {
            languageViewHolder.binding.container.setBackgroundResource(R.drawable.button_bg);
            languageViewHolder.binding.label.setTextColor(languageViewHolder.adapter.activity.getColor(R.color.white));
        }
        else {
            languageViewHolder.binding.container.setBackgroundResource(R.drawable.result_list_back);
            languageViewHolder.binding.label.setTextColor(languageViewHolder.adapter.activity.getColor(R.color.black));
        }
        languageViewHolder.binding.container.setOnClickListener(new ItemClickListener(languageViewHolder, n, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // One holder type serves every row, so the view type argument is ignored; the row is
        // inflated without attaching, which lets RecyclerView add it itself.
        return new LanguageViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.text_list, viewGroup, false));
    }
}
