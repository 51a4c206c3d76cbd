/*
 * Converts dp to pixels, rounding to the nearest pixel; for example, 10 dp at density 2.75 gives
 * 27.5 + 0.5, truncated to 28.
 */
package com.prilania.base.utils;

import android.content.Context;

public class DimenUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
