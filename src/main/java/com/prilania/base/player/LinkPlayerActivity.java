/*
 * Lets the user type a link or pick one of three sample links, and opens it in the player screen
 * only when the link's extension maps to a video MIME type. initView underlines the three sample
 * link views, and bindEvent wires each one to copy its own text into the edit box. The text
 * watcher shows the confirm button only while the box holds non-blank text. onConfirm trims the
 * input, rejects it if blank, works out the MIME type from the extension, and passes the link to
 * LocalPlayerActivity through EXTRA_VIDEO_URL.
 */
package com.prilania.base.player;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.mnf.csjianptpw.R;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.j;
import com.prilania.base.databinding.ActivityLinkPlayerBinding;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class LinkPlayerActivity extends BaseActivity<ActivityLinkPlayerBinding, b_2> implements TextWatcher {

    @Override
    public void initView() {
        binding.link1.setPaintFlags(binding.link1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.link2.setPaintFlags(binding.link1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.link3.setPaintFlags(binding.link1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        c_2.c().j(this);
    }

    @Override
    public void bindEvent() {
        binding.link1.setOnClickListener(v -> replaceLink(binding.link1.getText().toString()));
        binding.link2.setOnClickListener(v -> replaceLink(binding.link2.getText().toString()));
        binding.link3.setOnClickListener(v -> replaceLink(binding.link3.getText().toString()));

        binding.editText.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(v -> onConfirm());
    }


    /**
     * Setting the text also fires afterTextChanged, so picking a sample link reveals the confirm
     * button as well.
     */
    private void replaceLink(String link) {
        binding.editText.setText(link);
    }

    private void onConfirm() {
        String link = binding.editText.getText().toString().trim();

        if (StringUtils.isEmpty(link)) {
            j.a("请输入视频链接");
            return;
        }

        String ext = FilenameUtils.getExtension(link);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

        // A null MIME type means the extension was empty or unknown; contains("video") accepts any
        // video type, such as video/mp4.
        if (mimeType != null && mimeType.contains("video")) {
            Intent intent = new Intent(this, LocalPlayerActivity.class);
            intent.putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, link);
            startActivity(intent);
        } else {
            j.a("请勿直接输入视频网站的网页链接");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_link_player);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check trims first, like onConfirm, so text made only of spaces keeps the button
        // hidden.
        binding.btnConfirm.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
    }
}
