/*
 * Robolectric tests that walk the course reader through the Screens helpers: they open the
 * English, Urdu and short course lists, open rows and check the action bar title "Driving
 * Course(n)", then page with buttons, swipes and a pinch, and climb back out with Back and the
 * close menu item. Touches are real MotionEvents dispatched to the page view, so they pass through
 * TouchImageView's zoom handling before reaching the swipe listener. Each test starts from a new
 * MainActivity.
 */
package com.cytario.learn.driving.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CourseReadingTest {

    @Test
    public void englishRowOpensItsPageOfTheEnglishCourse() {
        MainActivity activity = Screens.options();
        ListView list = Screens.fullCourse(activity, 0);
        // The English list has 52 rows, and row numbers differ from title numbers: row 33 opens 24
        // and row 51 opens 47.
        assertEquals(52, list.getAdapter().getCount());
        assertEquals("Part 6 - Driving Safely", list.getAdapter().getItem(33));

        Screens.openRow(list, 33);
        assertEquals("Driving Course(24)", Screens.title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.read_layout).getVisibility());
        // Reaches the shown bitmap through the page view's BitmapDrawable; the cast fails if the
        // page is set in some other way.
        Bitmap page = ((BitmapDrawable) ((TouchImageView) activity.findViewById(R.id.pdfView)).getDrawable()).getBitmap();
        assertTrue("the page's text is drawn", hasDarkPixel(page));
        // Corner pixel (0, 0) must keep alpha 0, so nothing fills the background behind the text.
        assertEquals("the page's background is left as it was", 0, Color.alpha(page.getPixel(0, 0)));
        // Back returns to the list, so the same ListView can open another row.
        Screens.back(activity);
        Screens.openRow(list, 51);
        assertEquals("Driving Course(47)", Screens.title(activity));
    }

    @Test
    public void urduIntroductionOpensIndexThree() {
        MainActivity activity = Screens.options();
        ListView list = Screens.fullCourse(activity, 1);
        // The Urdu list has 11 rows; its first row opens 4 and its last opens 132.
        assertEquals(11, list.getAdapter().getCount());
        Screens.openRow(list, 0);
        assertEquals("Driving Course(4)", Screens.title(activity));
        Screens.back(activity);
        Screens.openRow(list, 10);
        assertEquals("Driving Course(132)", Screens.title(activity));
    }

    @Test
    public void shortCourseRowPageThreeOpensIndexTwo() {
        MainActivity activity = Screens.options();
        ListView list = Screens.shortCourse(activity);
        assertEquals(6, list.getAdapter().getCount());
        // Short course rows are labelled "Page n", and row 2 opens title number 3.
        assertEquals("Page 3", list.getAdapter().getItem(2));
        Screens.openRow(list, 2);
        assertEquals("Driving Course(3)", Screens.title(activity));
    }

    @Test
    public void shortCourseAfterBackFromEnglishListShowsOnlyItsPages() {
        MainActivity activity = Screens.options();
        // An English list opened and closed first must not leave its 52 rows behind; the short
        // course list must have 6 again.
        Screens.fullCourse(activity, 0);
        Screens.back(activity);
        ListView list = Screens.shortCourse(activity);
        assertEquals(6, list.getAdapter().getCount());
        Screens.openRow(list, 0);
        assertEquals("Driving Course(1)", Screens.title(activity));
    }

    @Test
    public void nextPreviousAndSwipesPageAndWrapAtBothEnds() {
        MainActivity activity = Screens.options();
        ListView list = Screens.shortCourse(activity);
        // Row 4 opens page 5 of 6, so two next presses reach the end and wrap to 1, and previous
        // from 1 wraps back to 6.
        Screens.openRow(list, 4);
        View next = activity.findViewById(R.id.next);
        View previous = activity.findViewById(R.id.previous);
        next.performClick();
        assertEquals("Driving Course(6)", Screens.title(activity));
        next.performClick();
        assertEquals("Driving Course(1)", Screens.title(activity));
        previous.performClick();
        assertEquals("Driving Course(6)", Screens.title(activity));
        next.performClick();
        assertEquals("Driving Course(1)", Screens.title(activity));

        View page = activity.findViewById(R.id.pdfView);
        // A right-to-left drag of 240 px in 40 ms, well past both of OnSwipeTouchListener's
        // thresholds, turns to the next page; the left-to-right drag returns.
        swipe(page, 300, 60);
        assertEquals("Driving Course(2)", Screens.title(activity));
        swipe(page, 60, 300);
        assertEquals("Driving Course(1)", Screens.title(activity));
        // Seven presses from page 1 go 6, 5, 4, 3, 2, 1 and wrap to 6 again, so a full cycle ends
        // where a single press does.
        for (int i = 0; i < 7; i++) {
            previous.performClick();
        }
        assertEquals("Driving Course(6)", Screens.title(activity));
    }

    @Test
    public void pinchZoomsThePageAndAFlingStillPages() {
        MainActivity activity = Screens.options();
        Screens.openRow(Screens.shortCourse(activity), 0);
        TouchImageView page = activity.findViewById(R.id.pdfView);
        // Matrix scale after fitting and before any pinch; the zoom is measured against it.
        float fitted = scale(page);

        long t = SystemClock.uptimeMillis();
        // Both fingers start 20 px apart on the diagonal, at (150, 150) and (170, 170).
        page.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_DOWN, 1, 150, 170));
        // Pointer index 1 is packed into the action's high bits, so the detector sees the second
        // finger go down.
        page.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 150, 170));
        // Each move spreads the fingers 40 px further apart on each axis; after five moves they
        // sit at (50, 50) and (270, 270), an eleven-fold spread, far more than the 1.5 the
        // assertion asks.
        for (int i = 1; i <= 5; i++) {
            page.dispatchTouchEvent(pinch(t + 20 * i, MotionEvent.ACTION_MOVE, 2, 150 - 20 * i, 170 + 20 * i));
        }
        page.dispatchTouchEvent(pinch(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 50, 270));
        page.dispatchTouchEvent(pinch(t + 120, MotionEvent.ACTION_UP, 1, 50, 270));
        assertTrue("zoomed in", scale(page) > fitted * 1.5f);
        assertEquals("Driving Course(1)", Screens.title(activity));

        // After zooming, a one-finger swipe still reaches the swipe listener, because
        // TouchImageView passes every event on.
        swipe(page, 300, 60);
        assertEquals("Driving Course(2)", Screens.title(activity));
    }

    @Test
    public void backAndCloseGoFromPageToListToOptionsToExitDialog() {
        MainActivity activity = Screens.options();
        ListView list = Screens.shortCourse(activity);
        Screens.openRow(list, 1);

        Screens.back(activity);
        // Back from a page shows the list again with its rows intact.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pdf_selection_layout).getVisibility());
        assertEquals(6, list.getAdapter().getCount());

        Screens.openRow(list, 1);
        // The close menu item on a page acts like Back: the list is shown and keeps its rows.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_close);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pdf_selection_layout).getVisibility());
        assertEquals(6, list.getAdapter().getCount());

        // A second close goes from the list to the options screen and restores the app name as the
        // title.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_close);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.options_layout).getVisibility());
        assertEquals(activity.getString(R.string.app_name), Screens.title(activity));

        // Back on the options screen opens the exit dialog.
        Screens.back(activity);
        assertNotNull(Screens.dialog().findViewById(R.id.btnExit));
    }

    /**
     * A three-event horizontal drag at y = 200: down at fromX, a move halfway 20 ms later and up
     * at toX after 40 ms, so diffY is 0 and the fling is read as sideways.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    /** Two fingers on a diagonal, the first at (x, x) and the second at (y, y). */
    private static MotionEvent pinch(long down, int action, int fingers, float x, float y) {
        // One PointerProperties and one PointerCoords per finger, with pointer ids matching their
        // index.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = coords[i].y = i == 0 ? x : y;
        }
        // The down time stays fixed while the event time is now, so the events form one gesture;
        // the remaining arguments set meta state, buttons, device, edge flags, source and flags to
        // 0 and both precisions to 1.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Reads the horizontal scale entry; the view's matrix is only scaled uniformly and translated,
     * so this value is the zoom times the fit scale.
     */
    private static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private static boolean hasDarkPixel(Bitmap bitmap) {
        // Samples every second row and column, a quarter of the pixels, and counts a pixel as dark
        // when it is nearly opaque (alpha above 200) with red below 80.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 200 && Color.red(p) < 80) {
                    return true;
                }
            }
        }
        return false;
    }
}
