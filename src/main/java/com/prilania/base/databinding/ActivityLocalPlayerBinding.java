package com.prilania.base.databinding;

import android.view.View;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mnf.csjianptpw.R;

/** Binding of layout activity_local_player, in the shape of generated binding code. */
public final class ActivityLocalPlayerBinding {
    public final PlayerView playerView;

    private ActivityLocalPlayerBinding(View root) {
        playerView = root.findViewById(R.id.playerView);
    }

    public static ActivityLocalPlayerBinding bind(View root) {
        return new ActivityLocalPlayerBinding(root);
    }
}
