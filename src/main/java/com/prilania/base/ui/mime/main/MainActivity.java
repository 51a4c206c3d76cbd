/*
 * Start screen that asks for media read permissions in initView and routes each of its five
 * buttons to another screen. Both album buttons open AlbumActivity with a private flag. The link
 * button opens LinkPlayerActivity. Each film button opens ClassifyFilmActivity with a category
 * title and the name of the JSON file its films come from.
 */
package com.prilania.base.ui.mime.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.mnf.csjianptpw.R;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.player.LinkPlayerActivity;
import com.prilania.base.ui.mime.album.AlbumActivity;
import com.prilania.base.ui.mime.flim.ClassifyFilmActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;

/**
 * Start screen: the public and private albums, the link player and the film categories.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, b_2> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * Asks with request code 0 and handles no result in this class, so the album buttons open
     * whether or not access is granted.
     */
    @Override
    public void initView() {
        // The public albums list the device's media.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 0);
    }

    @Override
    public void bindEvent() {
        binding.btnPublicAlbum.setOnClickListener(v -> toAlbum(false));
        binding.btnPrivateAlbum.setOnClickListener(v -> toAlbum(true));
        binding.btnLinkPlayer.setOnClickListener(v -> skipAct(LinkPlayerActivity.class));
        binding.btnClassicFilm.setOnClickListener(v -> toClassifyFilm("经典电影", "film_classic.json"));
        binding.btnAnimationFilm.setOnClickListener(v -> toClassifyFilm("动画电影", "film_animation.json"));
    }

    /**
     * The private flag travels as an intent extra, so one AlbumActivity serves both the public and
     * the private album.
     */
    private void toAlbum(boolean isPrivate) {
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.putExtra(AlbumActivity.EXTRA_IS_PRIVATE, isPrivate);
        startActivity(intent);
    }

    /**
     * classifyName is the category title to show and fileName is the JSON list to read, both sent
     * as extras. For example, the classic button sends film_classic.json.
     */
    private void toClassifyFilm(String classifyName, String fileName) {
        Intent intent = new Intent(this, ClassifyFilmActivity.class);
        intent.putExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME, classifyName);
        intent.putExtra(ClassifyFilmActivity.EXTRA_FILE_NAME, fileName);
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
