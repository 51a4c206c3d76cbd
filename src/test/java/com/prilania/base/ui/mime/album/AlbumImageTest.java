/*
 * Robolectric tests of the image tab in both albums, run against a registered media provider so
 * the public album's device query has something to read. Helpers write files into shared storage,
 * open AlbumActivity with the private flag, poll the main looper until a tab's grid has its
 * adapter, and tap grid items by path. The public test moves one device image into the private
 * list and checks both grids and the stored list. The private test checks that only stored paths
 * whose files exist are shown, that cancelling edit mode with nothing selected keeps the list, and
 * that an image moved back shows in the public album.
 */
package com.prilania.base.ui.mime.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.google.android.material.tabs.TabLayout;
import com.mnf.csjianptpw.R;
import com.prilania.base.ui.mime.album.fra.AlbumMediaFragment;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumImageTest {

    @Before
    public void setUp() {
        // Registers the media provider under the media authority, so the album's queries for
        // device media reach a working provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** A file of 2 KB in the shared storage folder. */
    static String deviceFile(String name) throws Exception {
        // Creates missing folders first. The content is 2048 zero bytes, since the tests check
        // only paths and whether the files exist.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[2048]);
        return file.getAbsolutePath();
    }

    static AlbumActivity openAlbum(boolean isPrivate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra(AlbumActivity.EXTRA_IS_PRIVATE, isPrivate);
        return Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    }

    /** Waits until the tab's fragment has its grid adapter, the public albums' media query included. */
    static AlbumMediaFragment waitForTab(AlbumActivity activity, int tab) throws InterruptedException {
        // Polls up to 2000 times with a 5 ms sleep, at least about 10 s, idling the main looper
        // each round so background loads can post their results. ViewPager2 tags its fragments f
        // plus the item id, which is the position by default, so the first tab is f0.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlbumMediaFragment fragment = (AlbumMediaFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
            if (fragment != null && ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter() != null) {
                return fragment;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the grid did not load");
    }

    static void tapItem(AlbumMediaFragment fragment, String path) {
        // Idles first so the grid lays out its rows. findViewHolderForAdapterPosition returns null
        // for a row not laid out, so the tapped path must be among the shown rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        recycler.findViewHolderForAdapterPosition(fragment.filePathList.indexOf(path)).itemView.performClick();
    }

    static void assertPaths(List<String> actual, String... expected) {
        // Compares as sets, so order and duplicates are ignored.
        assertEquals(new HashSet<>(Arrays.asList(expected)), new HashSet<>(actual));
    }

    @Test
    public void publicAlbumListsDeviceImagesNotPrivateAndAddsSelectedToPrivate() throws Exception {
        String a = deviceFile("a.jpg"), b = deviceFile("b.jpg"), c = deviceFile("c.png");
        // A video in the same folder checks that the image tab lists images only.
        deviceFile("clip.mp4");
        // Storing c as private beforehand checks that the public album leaves private paths out,
        // giving a and b.
        PreferenceUtil.prepend(RuntimeEnvironment.getApplication(), "KEY_PRIVATE_IMAGE", String.class, c);
        AlbumActivity activity = openAlbum(false);
        AlbumMediaFragment fragment = waitForTab(activity, 0);
        assertPaths(fragment.filePathList, a, b);

        TextView rightText = activity.findViewById(R.id.tvRightText);
        View add = activity.findViewById(R.id.ivAdd);
        // Entering edit mode hides the add button and shows the right text as 取消 until something
        // is selected, then as 添加.
        add.performClick();
        assertEquals(View.VISIBLE, rightText.getVisibility());
        assertEquals(View.GONE, add.getVisibility());
        assertEquals("取消", rightText.getText().toString());
        tapItem(fragment, a);
        assertEquals("添加", rightText.getText().toString());
        // Confirming with a selected removes a from the public grid and makes the private list [a,
        // c], since prepend puts new paths first; edit mode then ends.
        rightText.performClick();

        assertEquals("添加到私密相册成功", ShadowToast.getTextOfLatestToast());
        assertPaths(fragment.filePathList, b);
        assertEquals(1, ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, rightText.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(Arrays.asList(a, c), PreferenceUtil.getList(RuntimeEnvironment.getApplication(), "KEY_PRIVATE_IMAGE", String.class));
        // A newly opened private album shows both a and c.
        assertPaths(waitForTab(openAlbum(true), 0).filePathList, a, c);
    }

    @Test
    public void privateAlbumListsStoredImagesThatExistAndAddsSelectedToPublic() throws Exception {
        String a = deviceFile("a.jpg"), b = deviceFile("b.jpg");
        // a + .gone.jpg names a file that was never written, so the private album must drop it.
        // prependAll stores a, b and that path in the given order.
        PreferenceUtil.prependAll(RuntimeEnvironment.getApplication(), "KEY_PRIVATE_IMAGE", String.class, Arrays.asList(a, b, a + ".gone.jpg"));
        AlbumActivity activity = openAlbum(true);
        AlbumMediaFragment fragment = waitForTab(activity, 0);
        assertEquals("私密相册", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Compared exactly here, because the private album keeps the stored order.
        assertEquals(Arrays.asList(a, b), fragment.filePathList);

        TextView rightText = activity.findViewById(R.id.tvRightText);
        View add = activity.findViewById(R.id.ivAdd);
        add.performClick();
        // Two taps on b select and then unselect it, so the right text stays 取消 and confirming
        // only leaves edit mode without moving anything.
        tapItem(fragment, b);
        tapItem(fragment, b);
        assertEquals("取消", rightText.getText().toString());
        rightText.performClick();
        assertEquals(View.GONE, rightText.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(Arrays.asList(a, b), fragment.filePathList);

        add.performClick();
        // Moving b to public removes it from the private grid, and a public album opened next
        // lists b as a device file again.
        tapItem(fragment, b);
        rightText.performClick();
        assertEquals("添加到公开相册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(a), fragment.filePathList);
        assertPaths(waitForTab(openAlbum(false), 0).filePathList, b);

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(View.GONE, add.getVisibility());
        // The left icon is checked by the activity it starts, which must be MainActivity.
        activity.findViewById(R.id.ivLeftIcon).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
