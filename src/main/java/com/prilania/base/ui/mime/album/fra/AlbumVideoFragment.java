/*
 * Video album grid built on AlbumMediaFragment. The callback given to the adapter opens three
 * options for a path: move to the other album, rename, or delete. Moving only edits the stored
 * private path list and drops the path from this grid, and the file stays where it is. Each action
 * edits filePathList in place and then notifies the adapter.
 */
package com.prilania.base.ui.mime.album.fra;

import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.a_2;
import com.lxj.xpopup.d.c_2;
import com.lxj.xpopup.d.f;
import com.lxj.xpopup.d.g;
import com.prilania.base.adapter.AlbumVideoAdapter;
import com.prilania.base.databinding.FraAlbumMediaBinding;
import com.prilania.base.utils.PreferenceUtil;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.List;

public class AlbumVideoFragment extends AlbumMediaFragment {

    /**
     * Key of the stored private video paths. getPreferenceKey returns it, so the base class reads
     * the same list that this class edits.
     */
    public final static String KEY_PRIVATE_VIDEO = "KEY_PRIVATE_VIDEO";
    private AlbumVideoAdapter albumVideoAdapter;

    public AlbumVideoFragment(boolean isPrivate){
        super(isPrivate);
    }

    private void deleteFile(String path) {
        // The file is deleted and removed from the grid only inside the callback's a(), not when
        // the options are first shown.
        new a_2.a_3(getContext())
                .d("", "确认删除吗？", new c_2() {
                    @Override
                    public void a() {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                        // The path leaves the grid even when no file existed at it.
                        filePathList.remove(path);
                        albumVideoAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    private void moveToAnotherAlbum(String path) {
        // Leaving the private album removes the stored path. Joining it prepends the path, so it
        // ends up first in the stored list. In both cases the path leaves this grid, and the other
        // album shows it on its next load.
        if (isPrivate) {
            PreferenceUtil.remove(mContext, KEY_PRIVATE_VIDEO, String.class, path);
        } else {
            PreferenceUtil.prepend(mContext, KEY_PRIVATE_VIDEO, String.class, path);
        }

        filePathList.remove(path);
        albumVideoAdapter.notifyDataSetChanged();
    }

    private void onClickMore(String path) {
        // The first option's label names the album the path would move to.
        String albumName = isPrivate ? "加入公开相册" : "加入私密相册";
        new a_2.a_3(getContext())
                .a("", new String[]{albumName, "重命名", "移除"}, new g() {
                    @Override
                    public void a(int position, String text) {
                        // Positions follow the order of the options array: 0 moves, 1 renames, 2
                        // deletes.
                        switch (position) {
                            case 0:
                                moveToAnotherAlbum(path);
                                break;
                            case 1:
                                renameFile(path);
                                break;
                            case 2:
                                deleteFile(path);
                                break;
                        }

                    }
                }).show();
    }

    private void renameFile(String path) {
        File file = new File(path);
        new a_2.a_3(getContext())
                .f("", "请输入名称。", FilenameUtils.getBaseName(path), new f() {
                    @Override
                    public void a(String text) {
                        File parentFile = file.getParentFile();
                        if (parentFile.exists()) {
                            // The new file stays in the same directory. The trimmed text is joined
                            // with "." and the extension, so "  clip " becomes "clip." + the extension.
                            File desFile = new File(parentFile, text.trim() + "." + FilenameUtils.getExtension(path));
                            // A name that another file has, or a failed rename, leaves all as it is.
                            if (file.exists() && !desFile.exists() && file.renameTo(desFile)) {
                                // The path is replaced at its old index so the grid keeps its
                                // order.
                                filePathList.set(filePathList.indexOf(path), desFile.getAbsolutePath());
                                // Only the private album is stored by path, so its entry is
                                // swapped for the new path, which moves to the front. The public
                                // album gets renamed files from its next media query.
                                if (isPrivate) {
                                    PreferenceUtil.remove(mContext, KEY_PRIVATE_VIDEO, String.class, path);
                                    PreferenceUtil.prepend(mContext, KEY_PRIVATE_VIDEO, String.class, desFile.getAbsolutePath());
                                }
                                albumVideoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }).show();
    }

    @Override
    public int getMimeType() {
        return SelectMimeType.ofVideo();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onDataInitialized() {
        // The adapter is built only after the data has loaded. Its callback gets an item's path
        // and opens the options for it.
        albumVideoAdapter = new AlbumVideoAdapter(filePathList, path -> {
            onClickMore(path);
        });
        binding.recycler.setAdapter(albumVideoAdapter);
    }

    public void refreshData() {

    }

    @Override
    public String getPreferenceKey() {
        return KEY_PRIVATE_VIDEO;
    }
}
