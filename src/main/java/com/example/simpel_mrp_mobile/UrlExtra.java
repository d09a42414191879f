/*
 * Reads the url string extra from the activity's intent each time it is invoked.
 */
package com.example.simpel_mrp_mobile;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Gives the activity's `url` extra. */
public final class UrlExtra implements Function0 {
    public final int kind;
    public final Activity activity;

    public UrlExtra(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returns null when the intent has no url extra or holds it as another type.
        return activity.getIntent().getStringExtra("url");
    }
}
