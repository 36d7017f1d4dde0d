/*
 * Checks that MainActivity's links start the right activities: grid cells and the video button
 * open the player with a video id, both share buttons open a chooser, promo images and the exit
 * dialog open store pages, and the exit button finishes the activity. Each check reads the next
 * intent Robolectric recorded as started.
 */
package com.cytario.learn.driving.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * Prefix of a store details link; a package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void gridCellPlaysItsVideoAndVideoButtonsPlayTheFirst() {
        MainActivity activity = Screens.options();
        GridView grid = activity.findViewById(R.id.gv1);
        assertEquals(3, grid.getAdapter().getCount());

        // Clicking cell 1 and then cell 2 must each play that cell's own video, so the played id
        // follows the clicked cell.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertEquals("Playing video dqqAQIA_Jns", playedBy(activity));
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        assertEquals("Playing video 9Sa-u5iIUEw", playedBy(activity));

        MainActivity fresh = Screens.options();
        // With the app's "DC" preferences cleared, the video button must still end on the first
        // grid video.
        activity.getSharedPreferences("DC", 0).edit().clear().commit();
        fresh.findViewById(R.id.driving_vids).performClick();
        assertEquals("Playing video s4EmIKePHuc", playedBy(fresh));
    }

    @Test
    public void bothShareButtonsOpenTheShareChooser() {
        MainActivity activity = Screens.options();
        activity.findViewById(R.id.send_friend).performClick();
        assertShared(Shadows.shadowOf(activity).getNextStartedActivity());

        // The second share button sits on the page screen, so a page is opened first.
        Screens.openRow(Screens.shortCourse(activity), 0);
        activity.findViewById(R.id.share).performClick();
        assertShared(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void promoImagesAndOurWorkOpenTheirStorePages() {
        MainActivity activity = Screens.options();
        activity.findViewById(R.id.ivJob).performClick();
        assertViews(STORE + "com.cytario.pakistanjobsalert", activity);
        activity.findViewById(R.id.Foods).performClick();
        assertViews(STORE + "com.cytario.food.recipes.cooking.english.urdu", activity);
        activity.findViewById(R.id.our_work).performClick();
        assertViews("https://play.google.com/store/search?q=pub:Sample+Publisher", activity);
    }

    @Test
    public void exitDialogRatesAndExits() {
        MainActivity activity = Screens.options();
        // Back opens the exit dialog; it is pressed again before each button so that
        // Screens.dialog() returns the dialog this press showed.
        Screens.back(activity);
        Screens.dialog().findViewById(R.id.btnRate).performClick();
        assertViews(STORE + BuildConfig.APPLICATION_ID, activity);

        Screens.back(activity);
        Screens.dialog().findViewById(R.id.ivPunjAd).performClick();
        assertViews(STORE + "com.cytario.learn.english.urdu.course", activity);

        Screens.back(activity);
        Screens.dialog().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String playedBy(MainActivity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // Builds the player from the recorded intent; its player_view is read as a TextView whose
        // text names the loaded video id.
        VideoListDemoActivity player = Robolectric.buildActivity(VideoListDemoActivity.class, intent).setup().get();
        return ((TextView) player.findViewById(R.id.player_view)).getText().toString();
    }

    private static void assertShared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT, and its text must carry the
        // app's package id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(BuildConfig.APPLICATION_ID));
    }

    private static void assertViews(String uri, MainActivity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // getDataString compares the whole link, query included.
        assertEquals(uri, intent.getDataString());
    }
}
