/*
 * Drives MainActivity under Robolectric to check its page buttons, its recitation player and its
 * wallpaper menu item. Each test starts from a fresh activity built by openReader. openReader
 * first registers a 1000 ms length for the raw recitation resource, so the shadow MediaPlayer can
 * prepare that resource. Tests act through click, which presses a view and then runs the main
 * looper's pending work. The player is read from the activity's private mp field.
 */
package rqa.ayatulkursi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity reader;

    @Before
    public void openReader() {
        // The host's part: the phone's decoder would read the recitation's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://rqa.ayatulkursi/" + R.raw.ayattulkursitranslation),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity up to resumed. The controller is kept so that later steps can
        // pause, resume and destroy this same activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        reader = controller.get();
    }

    @Test
    public void nextAndPreviousMoveOnePageWithinThree() {
        ViewPager pager = reader.findViewById(R.id.myviewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager has pages 0 to 2. Previous on page 0 stays at 0. Next goes 0 to 1 to 2, and a
        // further next stays at 2.
        click(R.id.button_preveious);
        assertEquals(0, pager.getCurrentItem());
        click(R.id.button_next);
        assertEquals(1, pager.getCurrentItem());
        click(R.id.button_next);
        click(R.id.button_next);
        assertEquals(2, pager.getCurrentItem());
        click(R.id.button_preveious);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void recitationPlaysTogglesLoopsFollowsTheReaderAndIsReleased() throws Exception {
        MediaPlayer player = player();
        assertTrue(player.isPlaying());
        assertSoundButton(R.drawable.img_btn_pause);
        click(R.id.btn_sound);
        assertFalse(player.isPlaying());
        assertSoundButton(R.drawable.img_btn_play);
        click(R.id.btn_sound);
        assertTrue(player.isPlaying());
        assertSoundButton(R.drawable.img_btn_pause);

        // 2500 ms of looper time passes the registered 1000 ms length more than twice, yet the
        // player still reports playing, as the test name's looping expects.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(player.isPlaying());

        // The activity's lifecycle drives the player: pausing the activity stops playback and
        // resuming starts it again.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());

        controller.pause().stop().destroy();
        // END is the shadow state a MediaPlayer reaches once released, so destroying the activity
        // must release its player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void menuSetsCurrentPageAsWallpaper() {
        // Moving to page 1 first makes the wallpaper depend on the current page: english is set
        // and arabic is not.
        click(R.id.button_next);
        assertTrue(reader.getActionBar().isShowing());
        // The menu is built by hand and passed to onCreateOptionsMenu and onOptionsItemSelected
        // directly, without the window's own menu.
        Menu menu = new RoboMenu(reader);
        assertTrue(reader.onCreateOptionsMenu(menu));
        assertTrue(reader.onOptionsItemSelected(menu.findItem(R.id.action_wallpaper)));
        WallpaperManager wallpaper = WallpaperManager.getInstance(reader);
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.english));
        assertFalse(wallpaper.hasResourceWallpaper(R.drawable.arabic));
        assertEquals("Wallpaper has been changed!", ShadowToast.getTextOfLatestToast());
    }

    private void click(int id) {
        reader.findViewById(id).performClick();
        // Running the looper lets work posted by the click finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private void assertSoundButton(int drawable) {
        View sound = reader.findViewById(R.id.btn_sound);
        // Matches the resource id that the button's background drawable was created from, not the
        // drawable object.
        assertEquals(drawable, shadowOf(sound.getBackground()).getCreatedFromResId());
    }

    private MediaPlayer player() throws Exception {
        // Fails with NoSuchFieldException if MainActivity has no field named mp.
        java.lang.reflect.Field mp = MainActivity.class.getDeclaredField("mp");
        mp.setAccessible(true);
        return (MediaPlayer) mp.get(reader);
    }
}
