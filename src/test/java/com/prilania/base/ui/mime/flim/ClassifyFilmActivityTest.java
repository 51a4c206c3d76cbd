/*
 * Checks the category film screen. It loads the films named by an asset file into a three-column
 * grid and shows a loading dialog while it loads again on each resume. It toasts when the asset
 * cannot be read and opens the detail screen for a tapped film. RxJava's io scheduler is swapped
 * for a trampoline so loading runs on the calling thread, and the main looper is idled to deliver
 * the results.
 */
package com.prilania.base.ui.mime.flim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mnf.csjianptpw.R;
import com.prilania.base.b.Film;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFilmActivityTest {

    @Before
    public void setUp() {
        // Every io-scheduled task now runs at once on the calling thread, so no background thread
        // outlives a test step.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Undoes the scheduler swap so it does not leak into other tests.
        RxJavaPlugins.reset();
    }

    private ActivityController<ClassifyFilmActivity> open(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyFilmActivity.class)
                .putExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME, "经典电影")
                .putExtra(ClassifyFilmActivity.EXTRA_FILE_NAME, fileName);
        ActivityController<ClassifyFilmActivity> controller = Robolectric.buildActivity(ClassifyFilmActivity.class, intent).setup();
        // setup() takes the activity through create, start and resume. Idling then runs the work
        // posted to the main looper, which ends the first load.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void showsTheCategoryGridReloadsOnResumeAndOpensAFilm() {
        ActivityController<ClassifyFilmActivity> controller = open("film_classic.json");
        ClassifyFilmActivity activity = controller.get();
        assertEquals("经典电影", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(3, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("肖申克的救赎", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        controller.pause().resume();
        // Resuming loads again: the dialog shows at once and hides only after the looper is idled.
        // The count stays 3, so a reload replaces the items rather than adding to them.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, recycler.getAdapter().getItemCount());

        recycler.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilmDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped film reaches the detail screen as a serializable extra.
        assertEquals("霸王别姬", ((Film) intent.getSerializableExtra(FilmDetailActivity.EXTRA_FILM)).getTitle());
    }

    @Test
    public void missingAssetToasts() {
        ClassifyFilmActivity activity = open("missing.json").get();
        // A missing asset still hides the dialog and leaves the grid empty.
        assertEquals("加载电影数据异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
