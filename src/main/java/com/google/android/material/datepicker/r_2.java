package com.google.android.material.datepicker;

import android.view.View;

import com.free.movie.tube.act.MovieDetailActivity;
import com.free.movie.tube.act.TVDetailActivity;

/**
 * Click listener lambda of the detail screens: kind 8 hands the click to
 * MovieDetailActivity.onClick, kind 9 to TVDetailActivity.onClick.
 */
public final class r_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public r_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                ((MovieDetailActivity) target).onClick(view);
                break;
            case 9:
                ((TVDetailActivity) target).onClick(view);
                break;
        }
    }
}
