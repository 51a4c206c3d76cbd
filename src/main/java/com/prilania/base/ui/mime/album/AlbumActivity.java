/*
 * Shows one album, private or public according to EXTRA_IS_PRIVATE, as a two-page pager of image
 * and video fragments with matching tabs. The image page has an edit mode driven by
 * inEditImageState. The add icon turns the mode on and installs a listener that relabels the
 * top-bar right text by selection count. The observer passes the mode to the image adapter and
 * swaps the add icon with that text. Tapping the text moves the selected paths to the other album
 * if any are chosen, and otherwise cancels. Switching to the video tab hides both controls and
 * turns off editing in the adapter.
 */
package com.prilania.base.ui.mime.album;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mnf.csjianptpw.R;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;
import com.prilania.base.databinding.ActivityAlbumBinding;
import com.prilania.base.ui.mime.album.fra.AlbumImageFragment;
import com.prilania.base.ui.mime.album.fra.AlbumVideoFragment;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @description: 相册（私密相册和公开相册）
 * </pre>
 */
public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, b_2> {

    /**
     * 携带参数: Boolean 是否为私密相册
     */
    public static final String EXTRA_IS_PRIVATE = "EXTRA_IS_PRIVATE";
    /**
     * Set in initData before the layout is bound; initView reads it for the title.
     */
    private boolean isPrivate;

    private AlbumImageFragment albumImageFragment;
    /**
     * Holds the image page and then the video page, in the same order as tabLabels.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private String[] tabLabels = {"图片", "视频"};
    /**
     * Starts as false, so the first observation shows the add icon and hides the right text.
     */
    private MutableLiveData<Boolean> inEditImageState = new MutableLiveData<>(false);


    /**
     * Must run before initView, because the pager adapter reads fragmentList and isPrivate;
     * onCreate calls it before binding the layout.
     */
    private void initData() {
        isPrivate = getIntent().getBooleanExtra(EXTRA_IS_PRIVATE, false);
        albumImageFragment = new AlbumImageFragment(isPrivate);
        AlbumVideoFragment albumVideoFragment = new AlbumVideoFragment(isPrivate);
        fragmentList.add(albumImageFragment);
        fragmentList.add(albumVideoFragment);
    }


    @Override
    public void initView() {
        binding.topNavBar.getBinding().tvTitle.setText(isPrivate ? "私密相册" : "公开相册");

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in initData rather than new ones, so
                // albumImageFragment refers to the page that is shown.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // tabLabels is indexed in the same order as fragmentList, so position 0
                        // labels the image page and 1 the video page.
                        tab.setText(tabLabels[position]);
                    }
                }
        ).attach();

        c_2.c().j(this);
    }


    @Override
    public void bindEvent() {
        binding.topNavBar.getBinding().ivLeftIcon.setOnClickListener(v -> skipAct(MainActivity.class));

        inEditImageState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEditState) {
                // 界面先决定图片适配器可不可编辑的
                if (albumImageFragment.imageSelectAdapter != null) {
                    albumImageFragment.imageSelectAdapter.setEditable(isEditState);
                }
                // 按钮、图标隐藏
                binding.topNavBar.getBinding().tvRightText.setVisibility(isEditState ? View.VISIBLE : View.GONE);
                binding.ivAdd.setVisibility(isEditState ? View.GONE : View.VISIBLE);
            }
        });


        binding.topNavBar.getBinding().tvRightText.setOnClickListener(v -> {
            List<String> selectedList = albumImageFragment.imageSelectAdapter.getSelectedList();
            // A non-empty selection is the case where the text shows the add label, so a tap moves
            // the selection; an empty one means the text reads as cancel.
            if (selectedList.size() > 0) {
                // 移动到另一个相册
                moveToAnotherAlbum();
            } else {
                // 取消
                binding.topNavBar.getBinding().tvRightText.setVisibility(View.GONE);
                // Setting false lets the observer turn off adapter editing and restore the add
                // icon.
                inEditImageState.setValue(false);
            }
        });

        binding.ivAdd.setOnClickListener(v -> {
            binding.topNavBar.getBinding().tvRightText.setVisibility(View.VISIBLE);
            // With any selection the text shows the add label, and with none it shows the cancel
            // label, matching the branch in the right-text click handler.
            albumImageFragment.imageSelectAdapter.setOnSelectedListChangeListener(selectedList -> {
                binding.topNavBar.getBinding().tvRightText.setText(selectedList.size() > 0 ? "添加" : "取消");
            });
            // Set after the listener is installed, so the observer switches the adapter into edit
            // mode and hides the add icon.
            inEditImageState.setValue(true);
        });


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // 只有图片页面有“+”
                binding.ivAdd.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                if (position != 0) {
                    binding.topNavBar.getBinding().tvRightText.setVisibility(View.GONE);
                    // The image grid has no adapter until its media has loaded.
                    if (albumImageFragment.imageSelectAdapter != null) {
                        albumImageFragment.imageSelectAdapter.setEditable(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * 选中的图片移动到“ isPrivate ? 公共 : 私密”相册
     */
    private void moveToAnotherAlbum() {
        // Paths chosen in the image grid; these are what get moved.
        List<String> selectedList = albumImageFragment.imageSelectAdapter.getSelectedList();

        // 从当前相册移除，添加到另一个
        if (isPrivate) {
            // The private album is kept as the KEY_PRIVATE_IMAGE string list. Moving out of it
            // removes the paths, and moving into it prepends them so they appear first.
            PreferenceUtil.removeAll(mContext, "KEY_PRIVATE_IMAGE", String.class, selectedList);
        } else {
            PreferenceUtil.prependAll(mContext, "KEY_PRIVATE_IMAGE", String.class, selectedList);
        }

        // 移除当前列表项
        albumImageFragment.filePathList.removeAll(selectedList);
        albumImageFragment.imageSelectAdapter.notifyDataSetChanged();
        // Leaves edit mode through the observer once the move is done.
        inEditImageState.setValue(false);
        // The message names the album the images went to: the public one when leaving the private
        // album, and the private one otherwise.
        j.b(String.format("添加到%s成功", isPrivate ? "公开相册" : "私密相册"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the layout is set, so isPrivate and the fragments are ready when
        // initView builds the title and pager.
        initData();
        setDataBindingLayout(R.layout.activity_album);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
