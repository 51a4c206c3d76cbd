/*
 * Robolectric test of the player screen's life cycle for one link. After setup, the player has the
 * link as its media item, is set to play, is buffering, and a loading toast has shown. Pausing the
 * activity releases the player, leaving it idle with its playback thread ended. Resuming builds a
 * new player for the same link, which buffers again.
 */
package com.prilania.base.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mnf.csjianptpw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalPlayerActivityTest {

    @Test
    public void playsTheGivenLinkReleasesOnPauseAndPlaysAgainOnResume() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalPlayerActivity.class)
                .putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, "http://127.0.0.1:9/clip.mp4");
        ActivityController<LocalPlayerActivity> controller = Robolectric.buildActivity(LocalPlayerActivity.class, intent).setup();
        PlayerView playerView = controller.get().findViewById(R.id.playerView);
        // The cast relies on the screen attaching a SimpleExoPlayer to the PlayerView.
        SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
        assertEquals(Uri.parse("http://127.0.0.1:9/clip.mp4"), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());

        controller.pause();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        // The playback thread is read after release. join waits up to 5000 ms for it to end, and a
        // thread still alive after that means release left it running.
        Thread playbackThread = player.getPlaybackLooper().getThread();
        playbackThread.join(5000);
        assertFalse(playbackThread.isAlive());

        controller.resume();
        // Reading the player again from the view shows that resume attached a fresh instance
        // instead of reusing the released one.
        SimpleExoPlayer again = (SimpleExoPlayer) playerView.getPlayer();
        assertNotSame(player, again);
        assertEquals(Uri.parse("http://127.0.0.1:9/clip.mp4"), again.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(again.getPlayWhenReady());
        assertEquals(Player.STATE_BUFFERING, again.getPlaybackState());
    }
}
