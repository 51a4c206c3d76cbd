/*
 * Holds the film detail screen's main image, title, introduction text and a frame container, each
 * found by id under the root passed to bind. Any id absent from that root leaves its field null.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mnf.csjianptpw.R;

/** Binding of layout activity_film_detail, in the shape of generated binding code. */
public final class ActivityFilmDetailBinding {
    public final ImageView ivMain;
    public final TextView tvTitle;
    public final TextView tvIntroduction;
    public final FrameLayout container5;

    private ActivityFilmDetailBinding(View root) {
        ivMain = root.findViewById(R.id.ivMain);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvIntroduction = root.findViewById(R.id.tvIntroduction);
        container5 = root.findViewById(R.id.container5);
    }

    public static ActivityFilmDetailBinding bind(View root) {
        return new ActivityFilmDetailBinding(root);
    }
}
