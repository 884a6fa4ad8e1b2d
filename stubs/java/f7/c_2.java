// Stand-in for an R8-renamed Material component class (f7.c_2, unidentified) whose animator sets
// the alpha of its drawable j and records the progress in x.
package f7;

import android.graphics.drawable.Drawable;

public class c_2 {
    public Drawable j;
    public float x;
}
