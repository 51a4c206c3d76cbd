package com.lxj.xpopup;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.d.c_2;
import com.lxj.xpopup.d.f;
import com.lxj.xpopup.d.g;

/**
 * Stand-in for the popup library (com.lxj.xpopup): its builder a_3 makes small AndroidX dialogs
 * that call the given listener when the user confirms or picks.
 */
public class a_2 {

    public static class a_3 {
        private final Context context;

        public a_3(Context context) {
            this.context = context;
        }

        /** A confirm dialog; listener runs on 确定. */
        public AlertDialog d(String title, String content, c_2 listener) {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> listener.a())
                    .create();
        }

        /** A list; listener gets the picked position and text. */
        public AlertDialog a(String title, String[] items, g listener) {
            return new AlertDialog.Builder(context).setTitle(title)
                    .setItems(items, (dialog, which) -> listener.a(which, items[which]))
                    .create();
        }

        /** An input dialog holding inputDefault; listener gets the text on 确定. */
        public AlertDialog f(String title, String content, String inputDefault, f listener) {
            EditText editText = new EditText(context);
            editText.setText(inputDefault);
            return new AlertDialog.Builder(context).setTitle(title).setMessage(content).setView(editText)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> listener.a(editText.getText().toString()))
                    .create();
        }
    }
}
