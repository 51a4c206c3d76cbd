/*
 * Drives the album screen's video tab under Robolectric against the MediaProvider stub. Each test
 * puts video files on the device, opens the public or private album, and checks playback, moving a
 * video to the private list, renaming and removal. The private list is kept by PreferenceUtil
 * under KEY_PRIVATE_VIDEO, so a test seeds it before opening the album and reads it back
 * afterwards. Every menu or button step idles the main looper so that posted work lands before the
 * next assertion.
 */
package com.prilania.base.ui.mime.album;

import static com.prilania.base.ui.mime.album.AlbumImageTest.deviceFile;
import static com.prilania.base.ui.mime.album.AlbumImageTest.openAlbum;
import static com.prilania.base.ui.mime.album.AlbumImageTest.waitForTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.google.android.material.tabs.TabLayout;
import com.mnf.csjianptpw.R;
import com.prilania.base.player.LocalPlayerActivity;
import com.prilania.base.ui.mime.album.fra.AlbumMediaFragment;
import com.prilania.base.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumVideoTest {

    @Before
    public void setUp() {
        // Routes queries on the media authority to the MediaProvider stub, which lists the files
        // under shared storage, so the album sees the files the tests create.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** A device video of one second. */
    private static String video(String name) throws Exception {
        String path = deviceFile(name);
        // The MediaProvider stub reads a video's duration through MediaMetadataRetriever, whose
        // shadow answers from metadata registered per path; here each file gets 1000 ms.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        return path;
    }

    private static AlbumMediaFragment videoTab(AlbumActivity activity) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Returns the fragment of tab 1, the tab just selected.
        return waitForTab(activity, 1);
    }

    private static List<String> privateVideos() {
        return PreferenceUtil.getList(RuntimeEnvironment.getApplication(), "KEY_PRIVATE_VIDEO", String.class);
    }

    /** Taps the item's more button and picks the menu entry at position. */
    private static AlertDialog pick(AlbumMediaFragment fragment, String path, int position, String entry) {
        // Lets pending list updates run so the holder for path is laid out. For a path not in the
        // list, indexOf gives -1 and there is no holder to tap.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        recycler.findViewHolderForAdapterPosition(fragment.filePathList.indexOf(path)).itemView
                .findViewById(R.id.ivMore).performClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Checking the entry text first makes a reordered menu fail here instead of running the
        // wrong action.
        assertEquals(entry, menu.getAdapter().getItem(position));
        menu.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        // After the pick, the latest dialog is the one the action opened, such as a confirm or
        // input dialog, or the menu itself if it opened none.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the button's handler posts, so file and list changes are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publicVideosPlayAndMoveToPrivate() throws Exception {
        // No images: the image tab never loads, and the video tab works all the same.
        String v1 = video("v1.mp4"), v2 = video("v2.mp4"), v3 = video("v3.mp4");
        // v3 is private before the album opens, so the public list holds only v1 and v2.
        PreferenceUtil.prepend(RuntimeEnvironment.getApplication(), "KEY_PRIVATE_VIDEO", String.class, v3);
        AlbumActivity activity = openAlbum(false);
        AlbumMediaFragment fragment = videoTab(activity);
        AlbumImageTest.assertPaths(fragment.filePathList, v1, v2);

        AlbumImageTest.tapItem(fragment, v2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(v2, intent.getStringExtra(LocalPlayerActivity.EXTRA_VIDEO_URL));

        // Entry 0 takes v1 out of the public list and puts it in front of v3 in the private list;
        // a newly opened private album then shows both.
        pick(fragment, v1, 0, "加入私密相册");
        assertEquals(Arrays.asList(v2), fragment.filePathList);
        assertEquals(Arrays.asList(v1, v3), privateVideos());
        AlbumImageTest.assertPaths(videoTab(openAlbum(true)).filePathList, v1, v3);
    }

    @Test
    public void renameKeepsFolderExtensionPositionAndAlbum() throws Exception {
        String v1 = video("v1.mp4"), v2 = video("v2.mp4");
        // prependAll keeps the given order, so the private tab lists v1 then v2.
        PreferenceUtil.prependAll(RuntimeEnvironment.getApplication(), "KEY_PRIVATE_VIDEO", String.class, Arrays.asList(v1, v2));
        AlbumMediaFragment fragment = videoTab(openAlbum(true));
        assertEquals(Arrays.asList(v1, v2), fragment.filePathList);

        AlertDialog input = pick(fragment, v1, 1, "重命名");
        // The EditText is the only child of the AlertDialog's custom view container. It starts
        // with the file name without its extension.
        EditText name = (EditText) ((android.view.ViewGroup) input.findViewById(R.id.custom)).getChildAt(0);
        assertEquals("v1", name.getText().toString());
        // The surrounding spaces test trimming: the result expected is clip.mp4 in the same
        // folder, with the .mp4 extension kept.
        name.setText("  clip ");
        click(input, DialogInterface.BUTTON_POSITIVE);

        String renamed = new File(new File(v1).getParentFile(), "clip.mp4").getAbsolutePath();
        assertFalse(new File(v1).exists());
        assertTrue(new File(renamed).exists());
        // The renamed path takes v1's place in the shown list and in the stored private list, as
        // the reopened album shows.
        assertEquals(Arrays.asList(renamed, v2), fragment.filePathList);
        AlbumImageTest.assertPaths(videoTab(openAlbum(true)).filePathList, renamed, v2);

        // A name that another video has leaves both videos as they are.
        input = pick(fragment, v2, 1, "重命名");
        ((EditText) ((android.view.ViewGroup) input.findViewById(R.id.custom)).getChildAt(0)).setText("clip");
        click(input, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(v2).exists());
        assertEquals(Arrays.asList(renamed, v2), fragment.filePathList);
    }

    @Test
    public void removeAsksAndDeletesOnlyOnConfirm() throws Exception {
        String v1 = video("v1.mp4"), v2 = video("v2.mp4");
        AlbumMediaFragment fragment = videoTab(openAlbum(false));

        // Entry 2 asks before removing, and cancelling leaves both the file and the list as they
        // were.
        AlertDialog confirm = pick(fragment, v1, 2, "移除");
        assertEquals("确认删除吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(v1).exists());
        AlbumImageTest.assertPaths(fragment.filePathList, v1, v2);

        click(pick(fragment, v1, 2, "移除"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(v1).exists());
        assertEquals(Arrays.asList(v2), fragment.filePathList);
        // The adapter's count is checked on its own, since the adapter keeps its item list apart
        // from filePathList.
        assertEquals(1, ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
