/*
 * Shows one film that arrives as a serializable extra. The image loads through Glide and the title
 * is set directly. The introduction is text scraped from the page at the film's link on the io
 * scheduler and set on the main thread. A loading dialog stays up from the start of the fetch
 * until it succeeds or fails.
 */
package com.prilania.base.ui.mime.flim;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mnf.csjianptpw.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;
import com.prilania.base.b.Film;
import com.prilania.base.databinding.ActivityFilmDetailBinding;

import org.jsoup.Jsoup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FilmDetailActivity extends BaseActivity<ActivityFilmDetailBinding, b_2> {

    /**
     * The value under this key must be a Film, because initView casts it.
     * ClassifyFilmFragment.toDetailPage puts it there.
     */
    public final static String EXTRA_FILM = "EXTRA_FILM";

    private Film film;

    private void setRemark(){
        showLoadingDialog();
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<String> emitter) throws Throwable {
                // This runs on the io scheduler so the blocking load stays off the UI thread. It
                // emits the text of the element matching "#link-report-intra>span" in the document
                // loaded from film.getLink().
                emitter.onSuccess(Jsoup.connect(film.getLink()).get().select("#link-report-intra>span").text());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String introduction) throws Throwable {
                        hideLoadingDialog();
                        // The introduction is set on the main thread because of the observeOn
                        // above.
                        binding.tvIntroduction.setText(introduction);
                    }
                }, e -> {
                    // Any failure of the fetch or the parse ends here. The dialog is hidden, the
                    // message is passed to j.a, and the introduction stays unchanged.
                    hideLoadingDialog();
                    j.a("加载电影数据异常");
                });
    }

    @Override
    public void initView() {

        // A missing extra gives null here, and the film getters below depend on it.
        film = (Film) getIntent().getSerializableExtra(EXTRA_FILM);

        Glide.with(mContext)
                .load(film.getImageUrl())
                .placeholder(R.drawable.ps_image_placeholder).into(binding.ivMain);

        binding.tvTitle.setText(film.getTitle());

        setRemark();

        com.viterbi.basecore.c_2.c().l(this,
                binding.container5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_film_detail);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
