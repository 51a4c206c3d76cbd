/*
 * Checks the film detail screen against a local HTTP server. The screen shows the title and poster
 * from the Film extra and fetches the film's page, taking the introduction from the block with id
 * link-report-intra. A page that fails leaves the introduction empty and shows a toast. openFilm
 * builds the server for each test, and tearDown stops it and resets RxJava.
 */
package com.prilania.base.ui.mime.flim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mnf.csjianptpw.R;
import com.prilania.base.b.Film;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FilmDetailActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Delay 0 stops the server at once, freeing its port for the next test.
        server.stop(0);
    }

    /** Opens the detail of a film whose page answers with status and the page below. */
    private FilmDetailActivity openFilm(int status) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/film", exchange -> {
            // The second span lies outside the introduction block, so showing only the first
            // span's text proves the page is read by that block.
            byte[] page = "<html><body><div id=\"link-report-intra\"><span>一段电影简介</span></div><span>别的</span></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The body length is sent whatever the status, so a 404 still carries the page. The
            // screen must therefore go by the status, not the body.
            exchange.sendResponseHeaders(status, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        // Only /film has a handler; the poster URL points at the same server but has none.
        Film film = new Gson().fromJson("{\"title\":\"霸王别姬\",\"imageUrl\":\"" + host + "/poster.jpg\",\"link\":\"" + host + "/film\"}", Film.class);
        // Set after the server starts and before the activity is built, so the page load runs on
        // the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class)
                .putExtra(FilmDetailActivity.EXTRA_FILM, film);
        FilmDetailActivity activity = Robolectric.buildActivity(FilmDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsImageTitleAndTheIntroductionFromTheFilmPage() throws Exception {
        FilmDetailActivity activity = openFilm(200);

        ImageView ivMain = activity.findViewById(R.id.ivMain);
        // The poster view is expected to hold the placeholder resource, since no poster is served.
        assertEquals(R.drawable.ps_image_placeholder, shadowOf(ivMain.getDrawable()).getCreatedFromResId());
        assertEquals("霸王别姬", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("一段电影简介", ((TextView) activity.findViewById(R.id.tvIntroduction)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPageThatCannotBeLoadedHidesTheDialogAndSaysSo() throws Exception {
        FilmDetailActivity activity = openFilm(404);

        assertEquals("霸王别姬", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvIntroduction)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载电影数据异常", ShadowToast.getTextOfLatestToast());
    }
}
