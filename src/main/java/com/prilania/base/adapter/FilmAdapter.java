package com.prilania.base.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mnf.csjianptpw.R;
import com.prilania.base.b.a_2;
import com.prilania.base.databinding.ItemFlimBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Film grid items: each shows the film's image and title.
 */
public class FilmAdapter extends BaseRecylerAdapter<a_2> {

    public FilmAdapter(Context context, List<a_2> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(View itemView, a_2 film) {
        ItemFlimBinding binding = ItemFlimBinding.bind(itemView);
        Glide.with(context).load(film.b()).placeholder(R.drawable.ps_image_placeholder).into(binding.ivImage);
        binding.tvTitle.setText(film.d());
    }
}
