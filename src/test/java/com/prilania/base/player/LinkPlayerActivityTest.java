/*
 * Robolectric tests of the link player screen's input flow, each on a fresh activity from setUp.
 * One test checks that a sample link fills the field, that a blank field hides the confirm button,
 * and that confirming trims the link and starts LocalPlayerActivity with it. The other test checks
 * that a web page link or an empty field only raises a toast and starts nothing.
 */
package com.prilania.base.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mnf.csjianptpw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkPlayerActivityTest {
    private LinkPlayerActivity activity;
    private EditText editText;
    private View btnConfirm;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LinkPlayerActivity.class).setup().get();
        editText = activity.findViewById(R.id.editText);
        btnConfirm = activity.findViewById(R.id.btnConfirm);
    }

    @Test
    public void sampleLinkFillsFieldAndConfirmPlaysIt() {
        // The confirm button starts hidden and appears only while the field holds text other than
        // spaces.
        assertEquals(View.GONE, btnConfirm.getVisibility());
        TextView link2 = activity.findViewById(R.id.link2);
        link2.performClick();
        assertEquals(link2.getText().toString(), editText.getText().toString());
        assertEquals(View.VISIBLE, btnConfirm.getVisibility());

        editText.setText("  ");
        assertEquals(View.GONE, btnConfirm.getVisibility());

        // The trailing space must be trimmed, because the extra is expected without it.
        editText.setText("http://127.0.0.1:8080/clip.mp4 ");
        btnConfirm.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/clip.mp4", intent.getStringExtra(LocalPlayerActivity.EXTRA_VIDEO_URL));
    }

    @Test
    public void webPageLinkAndBlankFieldOnlyToast() {
        // This .html page link is refused with a toast, so no player activity is started.
        editText.setText("http://127.0.0.1:8080/watch.html");
        btnConfirm.performClick();
        assertEquals("请勿直接输入视频网站的网页链接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        editText.setText("");
        btnConfirm.performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
