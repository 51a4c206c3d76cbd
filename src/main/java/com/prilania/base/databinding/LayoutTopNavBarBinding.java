/*
 * Holds the top bar's left icon, title and right text, found by id under the view passed to bind.
 * TopNavBar binds this to itself after inflating layout_top_nav_bar into itself.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.mnf.csjianptpw.R;

/** Binding of layout layout_top_nav_bar, in the shape of generated binding code. */
public final class LayoutTopNavBarBinding {
    public final ImageView ivLeftIcon;
    public final TextView tvTitle;
    public final TextView tvRightText;

    private LayoutTopNavBarBinding(View root) {
        ivLeftIcon = root.findViewById(R.id.ivLeftIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvRightText = root.findViewById(R.id.tvRightText);
    }

    public static LayoutTopNavBarBinding bind(View root) {
        return new LayoutTopNavBarBinding(root);
    }
}
