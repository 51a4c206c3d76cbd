/*
 * Image tab of an album, built on AlbumMediaFragment. Once its data is initialized it shows
 * filePathList through an ImageSelectAdapter, and it gives images as its media type and
 * KEY_PRIVATE_IMAGE as its preference key.
 */
package com.prilania.base.ui.mime.album.fra;

import com.luck.picture.lib.config.SelectMimeType;
import com.prilania.base.adapter.ImageSelectAdapter;

/**
 * Image album. AlbumActivity drives imageSelectAdapter's edit mode and moves the selected images.
 */
public class AlbumImageFragment extends AlbumMediaFragment {

    public ImageSelectAdapter imageSelectAdapter;

    public AlbumImageFragment(boolean isPrivate) {
        super(isPrivate);
    }

    @Override
    public void onDataInitialized() {
        imageSelectAdapter = new ImageSelectAdapter(filePathList);
        binding.recycler.setAdapter(imageSelectAdapter);
    }

    @Override
    public int getMimeType() {
        return SelectMimeType.ofImage();
    }

    @Override
    public String getPreferenceKey() {
        return "KEY_PRIVATE_IMAGE";
    }
}
