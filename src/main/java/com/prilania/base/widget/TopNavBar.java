package com.prilania.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mnf.csjianptpw.R;
import com.prilania.base.databinding.LayoutTopNavBarBinding;

/**
 * Top bar of a screen: a left icon, a title and a right text, which the screen fills and handles.
 */
public class TopNavBar extends LinearLayout {
    private final LayoutTopNavBarBinding binding;

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_top_nav_bar, this);
        binding = LayoutTopNavBarBinding.bind(this);
    }

    public LayoutTopNavBarBinding getBinding() {
        return binding;
    }
}
