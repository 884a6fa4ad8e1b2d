package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

import app.ads.AdLists;

import org.pridevex.libretorrent.MainApplication;

/**
 * The app's small UI and text helpers, merged into one class: the app typeface on toolbars and
 * tabs, the movie-database language code, and the genre and country texts of the detail
 * screens.
 */
public final class g3_2 {

    /** Puts the app typeface on the toolbar's title view; call after the title is set. */
    public static void d(Toolbar toolbar) {
        Typeface typeface = AdLists.getInstance().typeface;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
                ((TextView) child).setTypeface(typeface);
                return;
            }
        }
    }

    /** Puts the app typeface on the menu item's title. */
    public static void b(MenuItem item) {
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(new TypefaceSpan(AdLists.getInstance().typeface), 0, title.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(title);
    }

    /** Puts the app typeface on every tab label; call after the tabs are set up. */
    public static void c(TabLayout tabLayout) {
        Typeface typeface = AdLists.getInstance().typeface;
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            for (int k = 0; k < tab.getChildCount(); k++) {
                View child = tab.getChildAt(k);
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(typeface);
                }
            }
        }
    }

    /** The language sent to the movie database: the saved language code, else "en-US". */
    public static String h(Context context) {
        String lang = MainApplication.a();
        return lang.equals("") ? "en-US" : lang;
    }

    /** Genre names joined with ", " (each genre's toString is its name), or "-" when there are none. */
    public static String i(List genres) {
        if (genres.isEmpty()) {
            return "-";
        }
        String names = "";
        for (int k = 0; k < genres.size(); k++) {
            names = names + genres.get(k);
            if (k != genres.size() - 1) {
                names = names + ", ";
            }
        }
        return names;
    }

    /** The origin country codes (e.g. "US") as country names joined with ", ". */
    public static String j(String lang, List countries) {
        String names = "";
        for (int k = 0; k < countries.size(); k++) {
            names = names + new Locale(lang, (String) countries.get(k)).getDisplayCountry();
            if (k != countries.size() - 1) {
                names = names + ", ";
            }
        }
        return names;
    }

    /**
     * emoji2's metadata-load callback roles, merged into this class by the optimizer (reached from
     * androidx.activity.d_2 kind 3). The app sets up no EmojiCompat, so no one waits on the result.
     */
    public void n(emojidata.MetadataRepository repository) {
    }

    /** The failure side of the same emoji2 metadata-load callback. */
    public void l(Throwable failure) {
    }

    /**
     * Room's StringUtil.appendPlaceholders, merged here too: appends count comma-separated "?"
     * placeholders to builder.
     */
    public static void a(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    /** RxJava's Exceptions.throwIfFatal, merged here too: rethrows fatal errors only. */
    public static void s(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
