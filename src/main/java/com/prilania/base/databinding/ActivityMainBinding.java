/*
 * Holds the start screen's five buttons, for the public album, the private album, the link player
 * and two film categories, each found by id under the given root. MainActivity attaches their
 * click handlers in bindEvent.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;
import com.mnf.csjianptpw.R;

/** Binding of layout activity_main, in the shape of generated binding code. */
public final class ActivityMainBinding {
    public final Button btnPublicAlbum;
    public final Button btnPrivateAlbum;
    public final Button btnLinkPlayer;
    public final Button btnClassicFilm;
    public final Button btnAnimationFilm;

    private ActivityMainBinding(View root) {
        btnPublicAlbum = root.findViewById(R.id.btnPublicAlbum);
        btnPrivateAlbum = root.findViewById(R.id.btnPrivateAlbum);
        btnLinkPlayer = root.findViewById(R.id.btnLinkPlayer);
        btnClassicFilm = root.findViewById(R.id.btnClassicFilm);
        btnAnimationFilm = root.findViewById(R.id.btnAnimationFilm);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
