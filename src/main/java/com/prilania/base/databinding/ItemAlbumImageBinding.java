package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import com.mnf.csjianptpw.R;

/** Binding of layout item_album_image, in the shape of generated binding code. */
public final class ItemAlbumImageBinding {
    public final ImageView ivImage;
    public final ImageView ivSelect;

    private ItemAlbumImageBinding(View root) {
        ivImage = root.findViewById(R.id.ivImage);
        ivSelect = root.findViewById(R.id.ivSelect);
    }

    public static ItemAlbumImageBinding bind(View root) {
        return new ItemAlbumImageBinding(root);
    }
}
