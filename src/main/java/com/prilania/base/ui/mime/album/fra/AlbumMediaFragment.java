/*
 * Shows media file paths in a three-column grid, loaded either from a stored private list or from
 * the device's media query. initView chooses the source from isPrivate. Either way filePathList
 * ends up holding plain paths, and then onDataInitialized runs so a subclass can attach its
 * adapter. Subclasses supply the media type to query and the preference key that holds the private
 * list. The public list leaves out any path that is in the filtered private list.
 */
package com.prilania.base.ui.mime.album.fra;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.mnf.csjianptpw.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;
import com.prilania.base.databinding.FraAlbumMediaBinding;
import com.prilania.base.utils.DimenUtil;
import com.prilania.base.utils.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AlbumMediaFragment extends BaseFragment<FraAlbumMediaBinding, b_2> {
    /**
     * Each load replaces this list as a whole. Subclasses then edit it in place after
     * onDataInitialized.
     */
    public List<String> filePathList = new ArrayList<>();
    public boolean isPrivate = false;
    private int spanCount = 3;

    public AlbumMediaFragment(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, DimenUtil.dp2px(mContext,
                8f), false));
        if (isPrivate) {
            filePathList = loadPrivateData();
            // The private load is synchronous, so the hook can run at once. The public branch
            // calls the hook from the query callback instead.
            onDataInitialized();
        } else {
            loadPublicData();
        }
    }

    public List<String> loadPrivateData() {
        // Entries whose file is missing or empty are dropped from the returned list. Nothing is
        // written back to the stored list here.
        List<String> storedPathList = PreferenceUtil.getList(mContext, getPreferenceKey(), String.class);
        // The stream filter needs API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return storedPathList.stream().filter(path -> {
                File file = new File(path);
                return file.exists() && file.length() > 0;
            }).collect(Collectors.toList());
        }
       return null;
    }

    public void loadPublicData() {
        showLoadingDialog();
        PictureSelector.create(this).dataSource(getMimeType()).obtainMediaData(new OnQueryDataSourceListener<LocalMedia>() {
            @Override
            public void onComplete(List<LocalMedia> result) {
                hideLoadingDialog();
                filePathList = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Private paths are read again on each completion so that they are kept out of
                    // the public grid. For example, a result of /a.mp4 and /b.mp4 with /b.mp4
                    // stored as private gives [/a.mp4].
                    List<String> privatePaths = loadPrivateData();
                    filePathList = result.stream()
                            .map(media -> media.getRealPath())
                            .filter(path -> new File(path).exists() && !privatePaths.contains(path))
                            .collect(Collectors.toList());
                    onDataInitialized();
                }
            }
        });
    }

    /**
     * Hook with an empty default. It runs once filePathList holds the loaded paths.
     */
    public void onDataInitialized() {

    }

    /**
     * Passed to PictureSelector's dataSource to choose which media the public album queries.
     */
    public abstract int getMimeType();

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_album_media;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Key of the stored path list that loadPrivateData reads.
     */
    public abstract String getPreferenceKey();
}
