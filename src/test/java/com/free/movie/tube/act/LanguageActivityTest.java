/*
 * Checks the language picker in two starts. With no language saved, choosing row 2 and pressing
 * done saves that language's code, applies it to the resources' locale, opens MainActivity and
 * finishes. With English already saved, choosing row 1 finishes without starting anything and sets
 * appConfig.languageChanged.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
public class LanguageActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
    }

    @Test
    public void doneSavesTheChosenLanguageAndOpensHome() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        // Laying the list out in a 1080 by 1920 frame binds the visible rows, so the holders for
        // positions 1 and 2 exist.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.main_linear).performClick();

        Shadows.shadowOf(activity).clickMenuItem(R.id.done);

        // split("_")[1] takes the second underscore-separated field of lang_array entry 2, so an
        // entry written as X_Y yields Y.
        String chosen = activity.getResources().getStringArray(R.array.lang_array)[2].split("_")[1];
        assertEquals(chosen, MainApplication.preferences.getString("lang", ""));
        // The configuration locale is checked so the test proves the choice is applied at once,
        // not only stored.
        assertEquals(chosen, activity.getResources().getConfiguration().locale.getLanguage());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingTheLanguageLaterGoesBackAndHomeRelabels() throws Exception {
        // A saved language makes this a later change rather than a first pick; in that case done
        // goes back instead of opening home.
        MainApplication.preferencesEditor.putString("lang", "en").commit();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_linear).performClick();
        Shadows.shadowOf(activity).clickMenuItem(R.id.done);

        assertTrue(activity.isFinishing());
        // A null here means no activity was started.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.appConfig.languageChanged);
    }
}
