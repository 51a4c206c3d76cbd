package com.viterbi.common.f;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the app framework's toast helper (com.viterbi.common): a shows a short toast, b a
 * long one. BaseActivity hands it the application context.
 */
public class j {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static void a(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void b(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
