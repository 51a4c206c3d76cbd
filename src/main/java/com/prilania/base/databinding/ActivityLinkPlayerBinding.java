/*
 * Holds the link player screen's three sample link texts, the link input and the confirm button,
 * found by id under the root passed to bind. An id missing there leaves its field null, because
 * findViewById returns null.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.mnf.csjianptpw.R;

/** Binding of layout activity_link_player, in the shape of generated binding code. */
public final class ActivityLinkPlayerBinding {
    public final TextView link1;
    public final TextView link2;
    public final TextView link3;
    public final EditText editText;
    public final Button btnConfirm;

    private ActivityLinkPlayerBinding(View root) {
        link1 = root.findViewById(R.id.link1);
        link2 = root.findViewById(R.id.link2);
        link3 = root.findViewById(R.id.link3);
        editText = root.findViewById(R.id.editText);
        btnConfirm = root.findViewById(R.id.btnConfirm);
    }

    public static ActivityLinkPlayerBinding bind(View root) {
        return new ActivityLinkPlayerBinding(root);
    }
}
