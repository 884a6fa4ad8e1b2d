/*
 * Checks the categories path under Robolectric. The home screen's button3 opens CatActivity, whose
 * list has 24 rows. Tapping the row at position 5 opens SearchActivity with that index passed as
 * the CAT extra and exactly one category tag selected.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CatActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        // English is saved before the home screen is built, so the app starts with a language
        // already chosen.
        MainApplication.preferencesEditor.putString("lang", "en").commit();
    }

    @Test
    public void categoryRowOpensSearchWithThatCategoryPicked() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.button3).performClick();
        Intent toCategories = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CatActivity.class.getName(), toCategories.getComponent().getClassName());

        CatActivity categories = Robolectric.buildActivity(CatActivity.class, toCategories).setup().get();
        RecyclerView list = categories.binding.recyclerView;
        assertEquals(24, list.getAdapter().getItemCount());
        // Robolectric does not lay views out by itself. Measuring the list and laying it out in a
        // 100000-pixel-tall frame binds every row, so findViewHolderForAdapterPosition(5) returns
        // a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        RecyclerView.ViewHolder war = list.findViewHolderForAdapterPosition(5);
        assertEquals(categories.getString(R.string.category_war),
                ((TextView) war.itemView.findViewById(R.id.title)).getText().toString());
        // The tap targets the row's main_linear view.
        war.itemView.findViewById(R.id.main_linear).performClick();

        Intent toSearch = Shadows.shadowOf(categories).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing for some real
        // index.
        assertEquals(5, toSearch.getIntExtra("CAT", -1));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        assertTrue(search.binding.tagGroupCat.selectedList.get(5));
        // Counts the selected child views, so a second selected tag would give 2 and fail, even
        // while index 5 is selected.
        assertEquals(1, countSelected(search));
    }

    private static int countSelected(SearchActivity search) {
        int n = 0;
        for (int i = 0; i < search.binding.tagGroupCat.getChildCount(); i++) {
            n += search.binding.tagGroupCat.getChildAt(i).isSelected() ? 1 : 0;
        }
        return n;
    }
}
