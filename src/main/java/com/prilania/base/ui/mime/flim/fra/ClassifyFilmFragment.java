/*
 * Grid of films read from a JSON asset. setFileName starts an asynchronous load. The asset is read
 * and parsed on the io scheduler, and the result reaches the main thread, where it replaces the
 * adapter's items. Tapping an item opens FilmDetailActivity with that Film as an extra. The static
 * helpers take their Activity or Context as a parameter, so other screens can call them too.
 */
package com.prilania.base.ui.mime.flim.fra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.mnf.csjianptpw.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;
import com.prilania.base.adapter.FilmAdapter;
import com.prilania.base.b.Film;
import com.prilania.base.databinding.FraClassifyFlimBinding;
import com.prilania.base.ui.mime.flim.FilmDetailActivity;
import com.prilania.base.utils.DimenUtil;

import org.apache.commons.io.IOUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ClassifyFilmFragment extends BaseFragment<FraClassifyFlimBinding, b_2> {

    private FilmAdapter filmAdapter;

    /**
     * Starts empty so that initView can build the adapter before any data arrives.
     */
    private List<Film> filmList = new ArrayList<>();

    private String fileName;

    public ClassifyFilmFragment() {

    }

    /**
     * Parses the asset as a JSON array of Film. An IOException, such as a missing asset, is
     * rethrown unchecked. Inside loadFilmList that sends it to the error handler.
     */
    public static List<Film> getFilmListByFileName(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open(fileName);
            String json = IOUtils.toString(inputStream, "UTF-8");
            // The TypeToken subclass keeps the generic List<Film> type for Gson. A JSON array of
            // two objects gives a list of two films.
            return new Gson().fromJson(json, new TypeToken<List<Film>>() {
            }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The consumer is java.util.function.Consumer and is called only on API 24 and up. Below that
     * the loaded list is not passed on.
     */
    public static final void loadFilmList(BaseActivity activity, String fileName, Consumer<List<Film>> consumer) {
        Single.create(new SingleOnSubscribe<List<Film>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Film>> emitter) throws Throwable {
                        emitter.onSuccess(getFilmListByFileName(activity, fileName));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> activity.showLoadingDialog())
                .subscribe(
                        (films) -> {
                            activity.hideLoadingDialog();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                consumer.accept(films);
                            }
                        },
                        e -> {
                            // A missing asset reaches this handler as a wrapped IOException, and
                            // so does malformed JSON.
                            activity.hideLoadingDialog();
                            j.a("加载电影数据异常");
                        }
                );
    }

    public static void toDetailPage(Activity activity, Film film) {
        Intent intent = new Intent(activity, FilmDetailActivity.class);
        intent.putExtra(FilmDetailActivity.EXTRA_FILM, film);
        activity.startActivity(intent);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_classify_flim;
    }

    @Override
    public void initView() {
        // Three columns with 8dp gaps, the same grid as the album screens.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 8f), false));
        filmAdapter = new FilmAdapter(mContext, filmList, R.layout.item_flim);
        binding.recycler.setAdapter(filmAdapter);

        filmAdapter.setOnItemClickLitener(new BaseRecylerAdapter.b_2() {
            @Override
            public void a(View view, int position, Object object) {
                // Items are cast to Film because the adapter is built from the film list.
                toDetailPage(getActivity(), (Film) object);
            }
        });
    }

    /**
     * Each call reloads the asset and replaces every item. The filmAdapter must already exist, so
     * initView has to have run first.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
        loadFilmList(getBaseActivity(), fileName, loadedFilmList -> {
            // The field is pointed at the new list as well, so it matches what the adapter shows.
            filmList = loadedFilmList;
            filmAdapter.addAllAndClear(filmList);
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
