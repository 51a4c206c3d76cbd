/*
 * Checks that the launcher intent starts the main screen and that each of its five buttons starts
 * the right screen with the right extras. Each click queues one started intent, and
 * getNextStartedActivity takes them off in order.
 */
package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.mnf.csjianptpw.R;
import com.prilania.base.player.LinkPlayerActivity;
import com.prilania.base.ui.mime.album.AlbumActivity;
import com.prilania.base.ui.mime.flim.ClassifyFilmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainAndItsEntriesOpenEachScreen() {
        // Resolves through the manifest's launcher entry, so a wrong launcher activity fails the
        // first assertion.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mnf.csjianptpw");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btnPublicAlbum).performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        // Each boolean extra is read with the opposite default, so a missing extra fails just as a
        // wrong value does.
        assertFalse(intent.getBooleanExtra(AlbumActivity.EXTRA_IS_PRIVATE, true));

        activity.findViewById(R.id.btnPrivateAlbum).performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(AlbumActivity.EXTRA_IS_PRIVATE, false));

        activity.findViewById(R.id.btnLinkPlayer).performClick();
        // For the link player, only the target class is checked.
        assertEquals(LinkPlayerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Both film buttons open the same category screen and differ only in category name and
        // asset file.
        activity.findViewById(R.id.btnClassicFilm).performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals(ClassifyFilmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("经典电影", intent.getStringExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME));
        assertEquals("film_classic.json", intent.getStringExtra(ClassifyFilmActivity.EXTRA_FILE_NAME));

        activity.findViewById(R.id.btnAnimationFilm).performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals("动画电影", intent.getStringExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME));
        assertEquals("film_animation.json", intent.getStringExtra(ClassifyFilmActivity.EXTRA_FILE_NAME));
    }
}
