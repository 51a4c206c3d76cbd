/*
 * Holds one video row's cover image, more button and name text, found by id under the item view.
 * AlbumVideoAdapter calls bind on each row bind, so every bind repeats these three lookups.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.mnf.csjianptpw.R;

/** Binding of layout item_album_video, in the shape of generated binding code. */
public final class ItemAlbumVideoBinding {
    public final ImageView ivCover;
    public final ImageView ivMore;
    public final TextView tvName;

    private ItemAlbumVideoBinding(View root) {
        ivCover = root.findViewById(R.id.ivCover);
        ivMore = root.findViewById(R.id.ivMore);
        tvName = root.findViewById(R.id.tvName);
    }

    public static ItemAlbumVideoBinding bind(View root) {
        return new ItemAlbumVideoBinding(root);
    }
}
