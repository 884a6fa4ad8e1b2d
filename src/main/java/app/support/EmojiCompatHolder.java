/*
 * Lazily creates one shared o_2 on the first request and hands the same object to every later
 * caller. Creation and reads are serialized on the INSTANCE lock, so concurrent first calls build
 * only one.
 */
package app.support;

import android.content.Context;

import androidx.emoji2.text.o_2;

public final class EmojiCompatHolder {
	public static final EmojiCompatHolder INSTANCE;

	public o_2 emojiCompat = null;

	static {
        INSTANCE = new EmojiCompatHolder();
    }
	
	public static o_2 getEmojiCompat(Context context) {
	    synchronized (INSTANCE) {
	        if (INSTANCE.emojiCompat == null) {
	            // Prefers the application context and falls back to the given one when that is
	            // null. Contexts passed after the first creation are ignored.
	            context = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
	            INSTANCE.emojiCompat = new o_2(context,false);
	        }
	        return INSTANCE.emojiCompat;
	    }
	}
}
