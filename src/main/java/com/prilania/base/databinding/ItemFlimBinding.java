package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.mnf.csjianptpw.R;

/** Binding of layout item_flim, in the shape of generated binding code. */
public final class ItemFlimBinding {
    public final ImageView ivImage;
    public final TextView tvTitle;

    private ItemFlimBinding(View root) {
        ivImage = root.findViewById(R.id.ivImage);
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    public static ItemFlimBinding bind(View root) {
        return new ItemFlimBinding(root);
    }
}
