/*
 * Plays the URI or path passed in EXTRA_VIDEO_URL with ExoPlayer, building the player in initView
 * and attaching it to the player view. The player lives only while the screen is in the
 * foreground. onPause saves the playback position and releases the player, and onResume rebuilds
 * it through initView and seeks back to the saved position.
 */
package com.prilania.base.player;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.mnf.csjianptpw.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;
import com.prilania.base.databinding.ActivityLocalPlayerBinding;

public class LocalPlayerActivity extends BaseActivity<ActivityLocalPlayerBinding, b_2> {

    /**
     * 携带参数: String 视频链接 or 本地路径
     */
    public static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";
    /**
     * Null from onPause until the next onResume rebuilds it.
     */
    private ExoPlayer player;
    /**
     * Playback position in milliseconds, saved in onPause for use after the rebuild.
     */
    private long position;


    @Override
    public void initView() {
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        player = new SimpleExoPlayer.Builder(mContext).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        // Playback starts on its own once preparation finishes.
        player.setPlayWhenReady(true);
        j.a("加载中，请稍后");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_player);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position must be read here, before release, because a released player must not be
        // used again.
        position = player.getCurrentPosition();
        player.stop();
        player.release();
        player = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is released on pause, so a return builds it again at the same place.
        if (player == null) {
            // initView reads the same intent extra again, so the same video is loaded.
            initView();
            // The seek comes after the new player has its media item and has been prepared, so it
            // applies to the reloaded video.
            player.seekTo(position);
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }
}
