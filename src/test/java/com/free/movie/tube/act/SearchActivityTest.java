/*
 * Tests the search screen as opened from the categories with CAT 0. setUp starts the stub servers,
 * points the suggestion lookup at them through the suggest.url system property and builds the
 * activity. Submitting a query records it in dbHelper and starts ResultActivity. The tests drive
 * the search view, the recent-keyword tags, history deletion, the category tags and suggestions.
 * Several cycle controller.pause().resume() before reading the recent list.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.StubServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private ActivityController<SearchActivity> controller;
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        // The typed text is appended after q=, so a query such as "of" reaches the stub suggestion
        // endpoint.
        System.setProperty("suggest.url", StubServers.start().base() + "/suggest?client=firefox&q=");
        MainApplication.preferencesEditor.putString("lang", "en").commit();
        // As CatActivity opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("CAT", 0);
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        search = controller.get();
    }

    @Test
    public void submitRecordsTheQueryAndOpensItsResults() {
        // With no history yet, the info text is shown.
        assertEquals(View.VISIBLE, search.binding.infoText.getVisibility());
        search.binding.searchView.setQuery("Big Buck Bunny", true);

        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Big Buck Bunny", next.getStringExtra("NAME"));
        // A missing SHOW extra would return the default true and fail, so this proves it was sent
        // as false.
        assertFalse(next.getBooleanExtra("SHOW", true));
        // The query is stored exactly as typed, keeping its case.
        assertEquals(Arrays.asList("Big Buck Bunny"), search.dbHelper.getRecentKeywords());
    }

    @Test
    public void aRecentTagSearchesAgainAndComesFirst() throws Exception {
        search.binding.searchView.setQuery("sintel", false);
        // Tapping the search icon records the typed text, just as submitting does.
        search.binding.searchIcon.performClick();
        // Over a second separates the two recordings, and the newest is expected first in the list
        // below.
        Thread.sleep(1100);
        // The test relies on this pause and resume to refresh recentKeywords and the tags.
        controller.pause().resume();
        search.binding.searchView.setQuery("tears of steel", true);
        Thread.sleep(1100);
        controller.pause().resume();
        // Drops the intents started by the two searches, so the next read returns the one from the
        // tag tap.
        Shadows.shadowOf(search).clearNextStartedActivities();
        assertEquals(View.VISIBLE, search.binding.scrollView.getVisibility());
        assertEquals(Arrays.asList("tears of steel", "sintel"), search.recentKeywords);

        // Child 1 is the older "sintel" tag; tapping it searches again and moves it to the front,
        // turning ["tears of steel", "sintel"] into ["sintel", "tears of steel"].
        search.binding.tagGroup.getChildAt(1).performClick();

        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("sintel", next.getStringExtra("NAME"));
        controller.pause().resume();
        assertEquals(Arrays.asList("sintel", "tears of steel"), search.recentKeywords);
    }

    @Test
    public void deletingHistoryAsksFirstThenEmptiesIt() {
        search.binding.searchView.setQuery("sintel", true);
        controller.pause().resume();

        search.binding.deleteIcon.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button keeps the history unchanged.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList("sintel"), search.dbHelper.getRecentKeywords());

        search.binding.deleteIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed deletion is checked only after the main looper has run its posted work.
        ShadowLooper.idleMainLooper();
        assertTrue(search.dbHelper.getRecentKeywords().isEmpty());
        // With the history empty, the recent list hides and the info text returns.
        assertEquals(View.GONE, search.binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, search.binding.infoText.getVisibility());
    }

    @Test
    public void withNoHistoryTheCategoryOpenedFromCategoriesShows() {
        View picked = search.binding.tagGroupCat.getChildAt(0);
        // CAT 0 selects the first category tag, whose text is category_all_mix.
        assertEquals(search.getString(R.string.category_all_mix), ((TextView) picked).getText().toString());
        assertTrue(picked.isSelected());
        assertTrue(picked.isShown());
    }

    @Test
    public void typingShowsSuggestionsAndATappedOneIsSearched() throws Exception {
        search.binding.searchView.setQuery("of", false);
        assertTrue(AppTestSupport.waitFor(() -> search.suggestionAdapter.getCursor() != null));
        Cursor suggestions = search.suggestionAdapter.getCursor();
        // The stub returns two suggestions for "of", and their text is in the "cityName" column.
        assertEquals(2, suggestions.getCount());
        suggestions.moveToPosition(1);
        assertEquals("Night of the Living Dead", suggestions.getString(suggestions.getColumnIndex("cityName")));

        AutoCompleteTextView field = search.binding.searchView.findViewById(R.id.search_src_text);
        // Invokes the field's item listener directly for position 1, the suggestion checked above,
        // instead of tapping a dropdown row.
        field.getOnItemClickListener().onItemClick(null, null, 1, 1);

        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("Night of the Living Dead", next.getStringExtra("NAME"));
    }
}
