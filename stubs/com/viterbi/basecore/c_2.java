package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service (com.viterbi.basecore): the screens ask it for ads, and it shows
 * none.
 */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 c() {
        return INSTANCE;
    }

    /** Would show a full-screen ad over activity. */
    public void j(Activity activity) {
    }

    /** Would show a banner ad in container. */
    public void l(Activity activity, ViewGroup container) {
    }
}
