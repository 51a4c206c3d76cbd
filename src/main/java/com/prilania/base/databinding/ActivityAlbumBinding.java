/*
 * Holds the album screen's top bar, tab strip, pager and add button, each found by id under the
 * root passed to bind. An id missing there leaves its field null, as findViewById returns null.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mnf.csjianptpw.R;
import com.prilania.base.widget.TopNavBar;

/** Binding of layout activity_album, in the shape of generated binding code. */
public final class ActivityAlbumBinding {
    public final TopNavBar topNavBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ImageView ivAdd;

    private ActivityAlbumBinding(View root) {
        topNavBar = root.findViewById(R.id.topNavBar);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        ivAdd = root.findViewById(R.id.ivAdd);
    }

    public static ActivityAlbumBinding bind(View root) {
        return new ActivityAlbumBinding(root);
    }
}
