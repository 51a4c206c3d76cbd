package com.prilania.base.databinding;

import android.view.View;
import com.mnf.csjianptpw.R;
import com.prilania.base.widget.TopNavBar;

/** Binding of layout activity_classify_film, in the shape of generated binding code. */
public final class ActivityClassifyFilmBinding {
    public final TopNavBar topNavBar;

    private ActivityClassifyFilmBinding(View root) {
        topNavBar = root.findViewById(R.id.topNavBar);
    }

    public static ActivityClassifyFilmBinding bind(View root) {
        return new ActivityClassifyFilmBinding(root);
    }
}
