package org.pridevex.libretorrent.ui.addfeed;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.free.movie.tube.R;

import org.pridevex.libretorrent.core.storage.AppDatabase;

/**
 * Adds a feed channel, or with ACTION_EDIT_FEED edits the channel whose id is in "feed_id":
 * its url and name. Saving writes the FeedChannel row and closes the screen.
 */
public class AddFeedActivity extends AppCompatActivity {
    public static final String ACTION_EDIT_FEED = "com.free.movie.tube.ui.addfeed.AddFeedActivity.ACTION_EDIT_FEED";
    public static final String TAG_FEED_ID = "feed_id";

    public EditText urlField;
    public EditText nameField;
    public long feedId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        urlField = new EditText(this);
        nameField = new EditText(this);
        Button save = new Button(this);
        save.setText(R.string.ok);
        layout.addView(urlField);
        layout.addView(nameField);
        layout.addView(save);
        setContentView(layout);

        if (ACTION_EDIT_FEED.equals(getIntent().getAction())) {
            feedId = getIntent().getLongExtra(TAG_FEED_ID, -1);
            try (Cursor c = db().query("SELECT `url`, `name` FROM `FeedChannel` WHERE `id` = ?", new Object[]{feedId})) {
                if (c.moveToFirst()) {
                    urlField.setText(c.getString(0));
                    nameField.setText(c.getString(1));
                }
            }
        }
        save.setOnClickListener(v -> {
            String url = urlField.getText().toString().trim();
            if (url.isEmpty()) {
                return;
            }
            String name = nameField.getText().toString().trim();
            if (feedId == -1) {
                db().execSQL("INSERT INTO `FeedChannel` (`url`,`name`,`lastUpdate`,`autoDownload`,`filter`,`isRegexFilter`,`fetchError`)"
                        + " VALUES (?,?,0,0,NULL,0,NULL)", new Object[]{url, name});
            } else {
                db().execSQL("UPDATE `FeedChannel` SET `url` = ?, `name` = ? WHERE `id` = ?", new Object[]{url, name, feedId});
            }
            finish();
        });
    }

    private SupportSQLiteDatabase db() {
        return AppDatabase.getInstance(this).getOpenHelper().getWritableDatabase();
    }
}
