package com.cytario.learn.driving.course;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives MainActivity as a user does: its options screen, the language dialog and the course list. */
final class Screens {

    private Screens() {
    }

    static MainActivity options() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Checks the dialog's item and presses its OK. */
    static void choose(int item) {
        AlertDialog dialog = dialog();
        dialog.getListView().setItemChecked(item, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The course list after read_pdf and a language (0 English, 1 Urdu). */
    static ListView fullCourse(MainActivity activity, int language) {
        activity.findViewById(R.id.read_pdf).performClick();
        choose(language);
        return activity.findViewById(R.id.pdfList);
    }

    /** The short course's list after read_pdf0. */
    static ListView shortCourse(MainActivity activity) {
        activity.findViewById(R.id.read_pdf0).performClick();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.pdfList);
    }

    static void openRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ShadowLooper.idleMainLooper();
    }

    static void back(MainActivity activity) {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }
}
