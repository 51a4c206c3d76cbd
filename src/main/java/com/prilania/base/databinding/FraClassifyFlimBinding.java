package com.prilania.base.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mnf.csjianptpw.R;

/** Binding of layout fra_classify_flim, in the shape of generated binding code. */
public final class FraClassifyFlimBinding {
    public final RecyclerView recycler;

    private FraClassifyFlimBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }

    public static FraClassifyFlimBinding bind(View root) {
        return new FraClassifyFlimBinding(root);
    }
}
