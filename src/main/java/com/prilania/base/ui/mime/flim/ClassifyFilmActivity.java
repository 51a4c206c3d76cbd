/*
 * Shows one film category. The title comes from an intent extra, and ClassifyFilmFragment fills
 * the screen. On each resume the activity hands the asset file name to the fragment, which reloads
 * the film list from that asset.
 */
package com.prilania.base.ui.mime.flim;

import android.os.Bundle;
import android.view.View;

import com.mnf.csjianptpw.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.base.databinding.ActivityClassifyFilmBinding;
import com.prilania.base.ui.mime.flim.fra.ClassifyFilmFragment;

public class ClassifyFilmActivity extends BaseActivity<ActivityClassifyFilmBinding, b_2> {

    public static final String EXTRA_CLASSIFY_NAME = "EXTRA_CLASSIFY_NAME";
    /**
     * Names the asset file that holds this category's films as JSON.
     */
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";

    private ClassifyFilmFragment classifyFilmFragment;



    private String fileName;

    private void initData() {
        String classifyName = getIntent().getStringExtra(EXTRA_CLASSIFY_NAME);
        binding.topNavBar.getBinding().tvTitle.setText(classifyName);
        fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
    }

    @Override
    public void initView() {
        initData();

        // onResume uses this field, so this fragment has to be created before the first resume.
        classifyFilmFragment = new ClassifyFilmFragment();

        mContext.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, classifyFilmFragment)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classify_film);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including a return from a film's detail page, reloads and replaces the
        // list.
        classifyFilmFragment.setFileName(fileName);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
