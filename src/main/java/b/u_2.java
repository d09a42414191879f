package b;

import android.app.Activity;

import c8.a_2;

/** Gives the activity's `url` extra. */
public final class u_2 implements a_2 {
    public final int kind;
    public final Activity activity;

    public u_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        return activity.getIntent().getStringExtra("url");
    }
}
