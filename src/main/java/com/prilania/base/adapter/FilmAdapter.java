/*
 * Binds Film objects to grid items through BaseRecylerAdapter, which is given the list and the
 * item layout; convert fills one item view from one film.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mnf.csjianptpw.R;
import com.prilania.base.b.Film;
import com.prilania.base.databinding.ItemFlimBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Film grid items: each shows the film's image and title.
 */
public class FilmAdapter extends BaseRecylerAdapter<Film> {

    public FilmAdapter(Context context, List<Film> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, Film film) {
        ItemFlimBinding binding = ItemFlimBinding.bind(itemView);
        // The placeholder drawable fills the image slot while Glide fetches the film's remote
        // image.
        Glide.with(context).load(film.getImageUrl()).placeholder(R.drawable.ps_image_placeholder).into(binding.ivImage);
        binding.tvTitle.setText(film.getTitle());
    }
}
