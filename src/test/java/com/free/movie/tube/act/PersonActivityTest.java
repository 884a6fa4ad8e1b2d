/*
 * Checks that a person row in the older search screen opens PersonActivity filled from the stub
 * data. It reuses SearchActivityOldTest's helpers to type a query and tap a row, then follows the
 * started intent with MovieActivityTest.follow. Finally it compares the action bar title and each
 * text view with the expected person.
 */
package com.free.movie.tube.act;

import static com.free.movie.tube.act.MovieActivityTest.follow;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.free.movie.tube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(PersonActivity person, int id) {
        return ((TextView) person.findViewById(id)).getText().toString();
    }

    @Test
    public void aPersonRowOfTheSearchOpensTheirDetails() throws Exception {
        SearchActivityOld search = SearchActivityOldTest.search("mara");
        // Tapping position 0 assumes the stub results for "mara" list the person first.
        SearchActivityOldTest.tap(search, 0);
        PersonActivity person = follow(search, PersonActivity.class);
        assertEquals("Mara Harborne", person.getSupportActionBar().getTitle().toString());
        assertEquals("Mara Harborne", text(person, R.id.name));
        assertEquals("1984-03-12", text(person, R.id.born));
        assertEquals("Bristol, England, UK", text(person, R.id.place));
        assertEquals("https://maraharborne.example", text(person, R.id.website));
        assertEquals("Mara Harborne is an actress known for The Quiet Harbor and Harbor Patrol.", text(person, R.id.info));
    }
}
