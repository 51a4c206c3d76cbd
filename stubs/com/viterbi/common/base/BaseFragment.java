/*
 * In this stub, showLoadingDialog and hideLoadingDialog cast the host activity to BaseActivity, so
 * the fragment must be hosted by one.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the app framework's base fragment (com.viterbi.common): inflates onSetLayoutId(),
 * binds it like BaseActivity, then calls initView() and bindEvent() once the view exists.
 */
public abstract class BaseFragment<VB, P extends b_2> extends Fragment {
    protected VB binding;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.bind(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void showLoadingDialog() {
        getBaseActivity().showLoadingDialog();
    }

    public void hideLoadingDialog() {
        getBaseActivity().hideLoadingDialog();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
