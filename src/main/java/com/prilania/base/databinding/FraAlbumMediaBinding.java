package com.prilania.base.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mnf.csjianptpw.R;

/** Binding of layout fra_album_media, in the shape of generated binding code. */
public final class FraAlbumMediaBinding {
    public final RecyclerView recycler;

    private FraAlbumMediaBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }

    public static FraAlbumMediaBinding bind(View root) {
        return new FraAlbumMediaBinding(root);
    }
}
