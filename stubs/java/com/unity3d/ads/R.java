// Stand-in for the Unity Ads library's R class: the app's merged resource ids that the code reads through it.
package com.unity3d.ads;

public final class R {

    public static final class id {
        public static final int icon = com.free.movie.tube.R.id.icon;
        public static final int info = com.free.movie.tube.R.id.info;
        public static final int tag_unhandled_key_event_manager = com.free.movie.tube.R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = com.free.movie.tube.R.id.tag_unhandled_key_listeners;
        public static final int text = com.free.movie.tube.R.id.text;
        public static final int text2 = com.free.movie.tube.R.id.text2;
        public static final int title = com.free.movie.tube.R.id.title;
    }

    // The same ids under the second name the code uses.
    public static final class id_2 {
        public static final int info = com.free.movie.tube.R.id.info;
        public static final int title = com.free.movie.tube.R.id.title;
    }
}
