/*
 * Tag views are built in getView from the items list, which callers fill or clear directly and
 * then call notifyDataSetChanged on, as the delete-history dialog does. Text size, font and
 * padding come from the shared AdLists settings and the display density.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ads.AdLists;

import java.util.ArrayList;

/**
 * Makes one rounded TextView per tag text for a TagLayout (recent keywords, categories). A selected
 * tag is drawn in the accent colour.
 */
public class TagAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Raw list of tag values; each is shown through String.valueOf, so a null entry appears as the
     * text "null".
     */
    public final ArrayList items = new ArrayList();
    public final AdLists settings = AdLists.getInstance();

    public TagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a TextView convertView is reused; anything else gets a fresh view, and text,
        // colour, font and background are set again below so a reused view is fully restyled.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(items.get(position)));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTypeface(settings.typeface);
        // Text size follows a 720-px-wide reference, 26 px there, so a 1080-px-wide screen gives
        // 39 px (1080*26/720); while no width is recorded the default size stays.
        if (settings.screenWidth > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 26 / 720);
        }
        int padH = Math.round(12 * context.getResources().getDisplayMetrics().density);
        int padV = Math.round(6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padH, padV, padH, padV);
        // The selected state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set matches every state.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, rounded(0xFFFFC107));
        background.addState(new int[0], rounded(0xFF607D8B));
        view.setBackground(background);
        return view;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
