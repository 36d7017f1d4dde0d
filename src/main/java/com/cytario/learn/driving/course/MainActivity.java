/*
 * Shows a driving course read from one of three bundled PDF assets, one page at a time, alongside
 * a video grid, share and store links, a daily reminder alarm and interstitial ads. A category
 * ("english", "urdu" or "short") is saved under the "button" preference.
 * updateView(PDF_SELECTION_LAYOUT) then closes any open renderer and runs PdfListLoadTask, which
 * reopens the matching PDF and fills the chapter list. Tapping a chapter maps its list position to
 * a page index and calls showPage, which renders that page into pdfView. The static currentPage
 * and currentView, plus the adCount counter that gates interstitials, are shared by the click,
 * swipe, back and menu handlers.
 */
package com.cytario.learn.driving.course;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the single click listener for the buttons and images in the main layout and in the exit
 * dialog, dispatching on view id in onClick.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by setRepeatingManualAlarm. stopAlarm builds its own matching PendingIntent rather than
     * reusing these fields.
     */
    public AlarmManager alarmManager;
    Intent alarmIntent;
    PendingIntent pendingIntent;

    File[] filelist;
    //SharedPreferences
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    //android gridview
    GridView androidGridView;
    Button daily_alert, our_work, send_friend;
    LinearLayout optionsLayout, readLayout, pdfSelectionLayout, gridLayout;
    HorizontalScrollView horizontal;
    float initialX, initialY;
    AdView mview;
    AdRequest request;
    /**
     * Counts navigation actions. Once it passes 5 (4 for the short-course button) and an
     * interstitial is loaded, showAds shows it and resets this counter to 0.
     */
    int adCount;
    Button download, share;
    Button next, previous;
    Button generatePdf;
    ProgressDialog pd;
    InterstitialAd interstitial;
    /**
     * Copied from the "button" preference in openRenderer. It stays null until the first list
     * load, so the list click listener depends on a load having finished.
     */
    String category;
    private PdfRenderer mPdfRenderer;
    private PdfRenderer.Page mCurrentPage;
    private ParcelFileDescriptor mFileDescriptor;
    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Page indices stored as strings, at the same positions as their titles in fileNameList. Only
     * the english and urdu branches fill it.
     */
    ArrayList<String> fileNameListIndex = new ArrayList<String>();
    TouchImageView pdfView;
    /**
     * Titles shown in pdfList. The adapter is built over this same list object, and
     * PdfListLoadTask appends to it, so callers clear it before each load.
     */
    ArrayList<String> fileNameList = new ArrayList<String>();
    int pageCount;
    ListView pdfList;
    EditText pdfContentView;
    Bitmap bitmap;
    Uri pathURI;
    ArrayAdapter<String> adapter;
    PdfListLoadTask listTask;
    AlertDialog alert;
    Button btnYes, btnNo, btnRate, btnMoreApps, btnExit, btnFollowFB, btnFollowInsta, btnDownloadTwo;
    /**
     * Static, so the page position is shared by every instance of the activity and kept for as
     * long as the process lives.
     */
    private static int currentPage;
    /**
     * Holds one of the CurrentView constants. Back and the close menu item use it to decide which
     * screen comes next.
     */
    private static int currentView;
    AlertDialog.Builder dialog;
    MenuItem closeOption;
    String openedPdfFileName;
    ImageView ivThirtyRoza;
    ImageView ivJadoo;
    ImageView ivEarn;
    ImageView ivTweelUmer,ivSeventeen;
    ImageView ivDesiTot;
    ImageView ivRamadanRecipes,ivPizzaRecipes;
    ImageView ivJob, ivPunjSurah;
    ImageView ivComputer,ivBismillah,ivMasnoon;
    ImageView Foods,ivFunnyBaby;
    Intent otherAppsIntent;
    Uri otherAppsUri;
    ImageView ivCalenAd,ivFFPageAd,ivMasnoonAd,ivPunjAd;
    ImageView ivvMasnoonPageAd,ivvSeventeen;

    /**
     * Screen states as plain int constants, so they can serve directly as switch labels in
     * updateView, onBackPressed and onOptionsItemSelected.
     */
    interface CurrentView {
        int OPTIONS_LAYOUT = 1;
        int READ_LAYOUT = 2;
        int WRITE_LAYOUT = 3;
        int PDF_SELECTION_LAYOUT = 4;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the views, ads, alarm and grid. The interstitial must exist before the swipe
        // listener is attached, because that listener calls it on every swipe.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //pop up ad
        pd = new ProgressDialog(this);
        // Spinner shown briefly inside showAds around the interstitial call.
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Loading. Please wait...");
        pd.setIndeterminate(true);
        pd.setCanceledOnTouchOutside(false);

        prefs = this.getSharedPreferences("DC", MODE_PRIVATE);
        edit = prefs.edit();
        mview = findViewById(R.id.adView);
        request = new AdRequest.Builder().build();
        // The banner gets one request at startup. Later AdRequest objects built elsewhere are used
        // only for the interstitial.
        mview.loadAd(request);

        //InterstatialAd
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // After an interstitial is closed, a new one is requested so that isLoaded() can be true
        // again when the counter next passes its limit.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(request);
            }
        });


        // The four containers below are shown and hidden together by updateView to switch screens.
        optionsLayout = findViewById(R.id.options_layout);
        gridLayout = findViewById(R.id.grid_layout);
        readLayout = findViewById(R.id.read_layout);
        pdfSelectionLayout = findViewById(R.id.pdf_selection_layout);
        horizontal = findViewById(R.id.horizontal);
        findViewById(R.id.read_pdf).setOnClickListener(this);
        findViewById(R.id.read_pdf0).setOnClickListener(this);
        findViewById(R.id.read_pdf1).setOnClickListener(this);
        findViewById(R.id.driving_vids).setOnClickListener(this);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        previous = findViewById(R.id.previous);
        previous.setOnClickListener(this);
        download = findViewById(R.id.download);
        download.setOnClickListener(this);
        share = findViewById(R.id.share);
        share.setOnClickListener(this);

        pdfList = findViewById(R.id.pdfList);
        // Turns a list position into a zero-based page index. For english and urdu the position
        // looks up fileNameListIndex, e.g. english position 10 ("Part 2") gives "4", which is page
        // index 4. For short, "Page 3" minus its five-character "Page " prefix gives 3, which
        // becomes index 2.
        pdfList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentView = CurrentView.READ_LAYOUT;
                int index = 0;
                if (category.equals("urdu") || category.equals("english")) {
                    index = Integer.parseInt(fileNameListIndex.get(position));
                } else if (category.equals("short")) {
                    String item = adapter.getItem(position);
                    String itemname = item.substring(5);
                    index = Integer.valueOf(itemname) - 1;
                }

                // For an in-range index showPage leaves currentPage untouched, so the assignment
                // after it is what records the page to move from.
                showPage(index);

                currentPage = index;

                // closeOption is created in onCreateOptionsMenu and is made visible only once a
                // page is opened from the list.
                closeOption.setVisible(true);
                optionsLayout.setVisibility(View.GONE);
                readLayout.setVisibility(View.VISIBLE);
                pdfSelectionLayout.setVisibility(View.GONE);
            }
        });
        pdfView = findViewById(R.id.pdfView);
        // A right swipe goes back a page and a left swipe goes forward. Each swipe counts toward
        // adCount, and the page changes in both branches.
        pdfView.setOnTouchListener(new OnSwipeTouchListener(MainActivity.this) {

            public void onSwipeRight() {
                adCount++;
                // The page is rendered before showAds, so the new page is already in place
                // underneath the interstitial.
                if (interstitial.isLoaded() && adCount > 5) {
                    currentPage--;
                    showPage(currentPage);
                    showAds();
                } else {
                    // When no ad is shown, a fresh interstitial is requested so one may be ready
                    // by the time the counter passes 5.
                    request = new AdRequest.Builder().build();
                    interstitial.loadAd(request);
                    currentPage--;
                    showPage(currentPage);
                }
            }

            public void onSwipeLeft() {
                adCount++;
                // Mirror of the right-swipe branch that advances the page. showPage wraps an index
                // equal to the page count back to 0.
                if (interstitial.isLoaded() && adCount > 5) {
                    currentPage++;
                    showPage(currentPage);
                    showAds();
                } else {
                    request = new AdRequest.Builder().build();
                    interstitial.loadAd(request);
                    currentPage++;
                    showPage(currentPage);
                }
            }

            // Vertical swipes are ignored.
            public void onSwipeUp() {
            }

            public void onSwipeDown() {
            }
        });


        // The starting state. Back in this state reaches the default case of onBackPressed, which
        // opens the exit dialog.
        currentView = CurrentView.OPTIONS_LAYOUT;

        // Each of these promotional images opens a store listing through the shared onClick.
        ivThirtyRoza = findViewById(R.id.ivThirtyRoza);
        ivThirtyRoza.setOnClickListener(this);

        ivJadoo = findViewById(R.id.ivJadoo);
        ivJadoo.setOnClickListener(this);

        ivEarn = findViewById(R.id.ivEarn);
        ivEarn.setOnClickListener(this);

        ivSeventeen = findViewById(R.id.ivSeventeen);
        ivSeventeen.setOnClickListener(this);

        ivTweelUmer = findViewById(R.id.ivTweelUmer);
        ivTweelUmer.setOnClickListener(this);

        ivDesiTot = findViewById(R.id.ivDesiTot);
        ivDesiTot.setOnClickListener(this);

        ivJob = findViewById(R.id.ivJob);
        ivJob.setOnClickListener(this);

        ivPunjSurah = findViewById(R.id.ivPunjSurah);
        ivPunjSurah.setOnClickListener(this);

        ivComputer = findViewById(R.id.ivComputer);
        ivComputer.setOnClickListener(this);

        ivRamadanRecipes = findViewById(R.id.ivRamadanRecipes);
        ivRamadanRecipes.setOnClickListener(this);

        ivPizzaRecipes = findViewById(R.id.ivPizzaRecipes);
        ivPizzaRecipes.setOnClickListener(this);

        ivBismillah = findViewById(R.id.ivBismillah);
        ivBismillah.setOnClickListener(this);

        ivMasnoon = findViewById(R.id.ivMasnoon);
        ivMasnoon.setOnClickListener(this);

        ivFunnyBaby = findViewById(R.id.ivFunnyBaby);
        ivFunnyBaby.setOnClickListener(this);

        Foods = findViewById(R.id.Foods);
        Foods.setOnClickListener(this);

        // The send-to-friend button shares the same text as the share button; both ids fall into
        // one case in onClick.
        send_friend = findViewById(R.id.send_friend);

        send_friend.setOnClickListener(this);

        daily_alert = findViewById(R.id.daily_alert);
        daily_alert.setOnClickListener(this);

        our_work = findViewById(R.id.our_work);
        our_work.setOnClickListener(this);

//        ============= AlramServices=================
        setRepeatingManualAlarm();

//================ GridView for Youtube Vedios=====================

        runOnUiThread(new Runnable() {
            public void run() {

                androidGridView = findViewById(R.id.gv1);

                androidGridView.setAdapter(new ImageAdapterGridView(MainActivity.this, 1));
            }
        });


        // Writes the grid category and the video id at the tapped position, then opens the video
        // screen. commit() writes synchronously, so the values are stored before startActivity is
        // called.
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                edit.putString("category", "gridone");
                edit.putString("videoid", imageIDsGridOneIDs[position]);
                edit.commit();

                Intent videoPlayIntent = new Intent(MainActivity.this, VideoListDemoActivity.class);
                startActivity(videoPlayIntent);
            }
        });

    }


    /**
     * Resets the counter, so at least six more counted actions must pass before the next
     * interstitial. The spinner is shown and dismissed within this same call.
     */
    public void showAds() {
        pd.show();
        adCount = 0;
        interstitial.show();
        pd.dismiss();
    }


    public void setRepeatingManualAlarm() {
        // Request code 0 and an intent for AlarmReceiver are the same values stopAlarm uses, so
        // both refer to the same broadcast.
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmIntent = new Intent(this, AlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar cal = Calendar.getInstance();
        // The first trigger is 6 hours out (21600 s * 1000 = 21,600,000 ms), then every day. An
        // inexact repeat lets the system shift the delivery time.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal
                        .getTimeInMillis() + (21600 * 1000),
                AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    /**
     * AlarmManager.cancel matches alarms by an equivalent intent (same component, same request
     * code 0). Building a new PendingIntent here is therefore enough to cancel the alarm set by
     * setRepeatingManualAlarm.
     */
    public void stopAlarm() {


        PendingIntent sender = PendingIntent.getBroadcast(MainActivity.this, 0,
                new Intent(MainActivity.this, AlarmReceiver.class), 0);
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarm.cancel(sender);

    }


    /**
     * Asks for a language and saves "english" or "urdu" as the category before opening the chapter
     * list. Item 0 is pre-checked and single-choice items cannot be unchecked, so one of the two
     * branches always runs.
     */
    public void showChoice() {
        final CharSequence[] items = {"English", "Urdu"};

        dialog = new AlertDialog.Builder(MainActivity.this);
        dialog.setTitle("Select Language:");
        int selectedIndex = 0;
        dialog.setSingleChoiceItems(items, selectedIndex, null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Only OK presses count toward the ad threshold. Dismissing the dialog by
                        // other means does not.
                        adCount++;

                        // The dialog is already dismissed, but its list view still reports the
                        // checked position.
                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                        if (selectedPosition == 0) {
                            edit.putString("button", "english");
                            edit.commit();

                            // The chapter list starts loading before any interstitial is shown.
                            updateView(CurrentView.PDF_SELECTION_LAYOUT);
                            if (interstitial.isLoaded() && adCount > 5) {
                                showAds();
                            } else {
                                request = new AdRequest.Builder().build();
                                interstitial.loadAd(request);

                            }
                        } else if (selectedPosition == 1) {
                            edit.putString("button", "urdu");
                            edit.commit();
                            updateView(CurrentView.PDF_SELECTION_LAYOUT);
                            if (interstitial.isLoaded() && adCount > 5) {
                                showAds();
                            } else {
                                request = new AdRequest.Builder().build();
                                interstitial.loadAd(request);

                            }
                        }
                    }
                }).show();

    }

    /**
     * Position 0 ("ON") schedules the reminder again through setRepeatingManualAlarm. Any other
     * choice cancels it through stopAlarm.
     */
    public void showAlertDialog() {
        final CharSequence[] items = {"ON", "OFF"};

        dialog = new AlertDialog.Builder(MainActivity.this);
        dialog.setTitle("Set Daily Reminder:");
        int selectedIndex = 0;
        dialog.setSingleChoiceItems(items, selectedIndex, null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        if (((AlertDialog) dialog).getListView().getCheckedItemPosition() == 0) {
                            setRepeatingManualAlarm();
                        } else {
                            stopAlarm();
                        }
                    }
                }).show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Kept in a field so the list click listener can show the close item once a page is open.
        closeOption = menu.findItem(R.id.action_close);
        closeOption.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both lists are cleared before the switch. PdfListLoadTask only appends, so without this
        // a reload would repeat every entry.
        if (item.getItemId() == R.id.action_close) {

            fileNameList.clear();
            fileNameListIndex.clear();
            adCount++;
            if (interstitial.isLoaded() && adCount > 5) {
                showAds();
            } else {
                request = new AdRequest.Builder().build();
                interstitial.loadAd(request);
            }
            switch (currentView) {

                case CurrentView.PDF_SELECTION_LAYOUT:
                    updateView(CurrentView.OPTIONS_LAYOUT);
                    updateActionBarText();
                    break;
                case CurrentView.READ_LAYOUT:

                    // updateView(PDF_SELECTION_LAYOUT) cancels the task started here and starts
                    // another. A cancelled AsyncTask gets onCancelled instead of onPostExecute, so
                    // the list is filled only once.
                    if (listTask != null) {
                        listTask.cancel(true);
                    }
                    listTask = new PdfListLoadTask();
                    listTask.execute();
                    updateView(CurrentView.PDF_SELECTION_LAYOUT);
                    break;
                case CurrentView.WRITE_LAYOUT:
                    hideInputMethodIfShown();
                    updateView(CurrentView.OPTIONS_LAYOUT);
                    break;
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Counts toward the ad threshold, then steps back one screen: selection to options, reading to
     * selection, write to options. From options it opens the exit dialog instead of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {

        adCount++;
        if (interstitial.isLoaded() && adCount > 5) {
            showAds();
        } else {
            request = new AdRequest.Builder().build();
            interstitial.loadAd(request);
        }
        switch (currentView) {
            case CurrentView.PDF_SELECTION_LAYOUT:
                updateView(CurrentView.OPTIONS_LAYOUT);
                updateActionBarText();
                break;
            case CurrentView.READ_LAYOUT:

                if (listTask != null) {
                    listTask.cancel(true);
                }
                // onPostExecute can only run on the UI thread after this method returns. The list
                // clearing further down therefore still happens before the new list is filled.
                listTask = new PdfListLoadTask();
                listTask.execute();
                updateView(CurrentView.PDF_SELECTION_LAYOUT);
                // The category is saved again so that openRenderer, run from the list task,
                // reopens the same PDF.
                edit.putString("button", category);
                edit.commit();

                fileNameList.clear();
                fileNameListIndex.clear();

                // currentView is now PDF_SELECTION_LAYOUT, so this puts the app name back in the
                // title.
                updateActionBarText();

                break;
            case CurrentView.WRITE_LAYOUT:
                hideInputMethodIfShown();
                updateView(CurrentView.OPTIONS_LAYOUT);
                break;
            default:
                showExitDialog();
                break;

        }
    }


    /**
     * Inflates the exit layout and makes the activity the click listener for its images and
     * buttons. The dialog is kept in alert so those click cases can cancel it first.
     */
    public void showExitDialog() {
        alert = new AlertDialog.Builder(MainActivity.this).create();
        LayoutInflater inflate = getLayoutInflater();
        View lay = inflate.inflate(R.layout.exit_dialog, null);
        alert.setView(lay);
        alert.setCancelable(true);
        ivCalenAd = lay.findViewById(R.id.ivCalenAd);
        ivCalenAd.setOnClickListener(this);
        ivFFPageAd = lay.findViewById(R.id.ivFFPageAd);
        ivFFPageAd.setOnClickListener(this);
        ivMasnoonAd = lay.findViewById(R.id.ivMasnoonAd);
        ivMasnoonAd.setOnClickListener(this);
        ivPunjAd = lay.findViewById(R.id.ivPunjAd);
        ivPunjAd.setOnClickListener(this);
        btnRate = lay.findViewById(R.id.btnRate);
        btnRate.setOnClickListener(this);
        btnMoreApps = lay.findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(this);
        btnExit = lay.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(this);
        btnFollowFB = lay.findViewById(R.id.btnFollowFB);
        btnFollowFB.setOnClickListener(this);


        alert.show();
    }

    /**
     * Builds an exit confirmation: "RATE APP" opens the store listing and then ends the process,
     * "YES" just ends it. The calling thread sleeps two seconds before the dialog is shown.
     */
    public void showRateDialog() {
        // Create an alert box
        AlertDialog.Builder alertBox = new AlertDialog.Builder(
                MainActivity.this);
        alertBox.setTitle("Exit");
        alertBox.setMessage("Are you sure you want to Exit?");
        alertBox.setPositiveButton("RATE APP",
                new DialogInterface.OnClickListener() {
                    // Click action
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.learn.driving.course");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                        System.exit(0);
                        finish();
                    }
                });

        alertBox.setNegativeButton("YES",
                new DialogInterface.OnClickListener() {
                    // Click action
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        System.exit(0);
                        finish();
                    }
                });


        alert = alertBox.create();
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        alert.show();
    }


    /**
     * Hides the soft keyboard using pdfContentView's window token.
     */
    private void hideInputMethodIfShown() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pdfContentView.getWindowToken(), 0 /* Flags */, null);
    }

    /**
     * In the reading state the title shows the 1-based page number, e.g. page index 0 gives
     * "Driving Course(1)". This requires mCurrentPage to be set.
     */
    private void updateActionBarText() {
        if (currentView == CurrentView.READ_LAYOUT) {

            int location = mCurrentPage.getIndex();
            getSupportActionBar().setTitle("Driving Course(" + (location + 1) + ")");

        } else {
            getSupportActionBar().setTitle(R.string.app_name);
        }
    }

    /**
     * Each case records the new state and sets the visibility of every container. Only READ_LAYOUT
     * renders a page, and only PDF_SELECTION_LAYOUT reloads the chapter list.
     */
    private void updateView(int targetViewToDisplay) {
        switch (targetViewToDisplay) {
            case CurrentView.OPTIONS_LAYOUT:
                currentView = CurrentView.OPTIONS_LAYOUT;
                optionsLayout.setVisibility(View.VISIBLE);
                readLayout.setVisibility(View.GONE);
                horizontal.setVisibility(View.GONE);
                pdfSelectionLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.VISIBLE);


                break;
            case CurrentView.READ_LAYOUT:
                currentView = CurrentView.READ_LAYOUT;
                showPage(currentPage);
                horizontal.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
                readLayout.setVisibility(View.VISIBLE);
                pdfSelectionLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.GONE);

                break;
            case CurrentView.WRITE_LAYOUT:
                currentView = CurrentView.WRITE_LAYOUT;

                horizontal.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.INVISIBLE);
                readLayout.setVisibility(View.INVISIBLE);
                pdfSelectionLayout.setVisibility(View.INVISIBLE);

                break;
            case CurrentView.PDF_SELECTION_LAYOUT:
                currentView = CurrentView.PDF_SELECTION_LAYOUT;
                // The open page and renderer are closed before the task opens the PDF for the
                // category that may have just changed.
                closeRenderer();

                // A still-pending list load is cancelled so that only the newest load fills the
                // list.
                if (listTask != null) {
                    listTask.cancel(true);
                }
                listTask = new PdfListLoadTask();
                listTask.execute();
                optionsLayout.setVisibility(View.GONE);
                readLayout.setVisibility(View.GONE);
                horizontal.setVisibility(View.GONE);
                pdfSelectionLayout.setVisibility(View.VISIBLE);
                gridLayout.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The on-screen buttons work like the swipes: next adds one to currentPage, previous
            // subtracts one, and showPage wraps both ends.
            case R.id.next:
                adCount++;
                if (interstitial.isLoaded() && adCount > 5) {
                    currentPage++;
                    showPage(currentPage);
                    showAds();
                } else {
                    request = new AdRequest.Builder().build();
                    interstitial.loadAd(request);
                    currentPage++;
                    showPage(currentPage);
                }

                break;

            case R.id.previous:
                adCount++;
                if (interstitial.isLoaded() && adCount > 5) {
                    currentPage--;
                    showPage(currentPage);
                    showAds();
                } else {
                    request = new AdRequest.Builder().build();
                    interstitial.loadAd(request);
                    currentPage--;
                    showPage(currentPage);
                }

                break;

            // The lists are cleared now, before the language is chosen, so the load started from
            // the dialog's OK begins from empty lists.
            case R.id.read_pdf1:
                showChoice();
                fileNameList.clear();
                fileNameListIndex.clear();
                break;

            // The short course skips the language dialog. Its ad threshold is 4 rather than the 5
            // used elsewhere.
            case R.id.read_pdf0:

                edit.putString("button", "short");
                edit.commit();
                fileNameList.clear();
                fileNameListIndex.clear();

                updateView(CurrentView.PDF_SELECTION_LAYOUT);
                adCount++;
                if (interstitial.isLoaded() && adCount > 4) {
                    showAds();
                } else {
                    request = new AdRequest.Builder().build();
                    interstitial.loadAd(request);
                }
                break;

            case R.id.read_pdf:

                showChoice();
                fileNameList.clear();
                fileNameListIndex.clear();
                break;

            case R.id.send_friend:
            // Both ids share one plain-text intent that carries a subject and the store link,
            // shown through a chooser.
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Free Driving Course in 3 Days");
                intent.putExtra(Intent.EXTRA_TEXT, "Learn Driving in 3 days. Complete free Course download from here: \n" +
                        "https://play.google.com/store/apps/details?id=com.cytario.learn.driving.course\n");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;

            case R.id.driving_vids:

                startActivity(new Intent(MainActivity.this, VideoListDemoActivity.class));
                break;

            // Counts toward the ad threshold, then opens the video screen whether or not an ad was
            // shown.
            case R.id.download:
                adCount++;
                if (interstitial.isLoaded() && adCount > 5) {
                    showAds();
                } else {
                    request = new AdRequest.Builder().build();
                    interstitial.loadAd(request);
                }
                startActivity(new Intent(MainActivity.this, VideoListDemoActivity.class));
                break;

            case R.id.daily_alert:

                showAlertDialog();

                break;
            case R.id.our_work:

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Sample+Publisher")));
                break;

            // API 16 to 20 uses finishAffinity and API 21+ uses finishAndRemoveTask. Below API 16
            // this case does nothing.
            case R.id.btnExit:

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN
                        && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAffinity();
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAndRemoveTask();
                }
                break;

            // alert refers to the most recently created dialog, which is the exit dialog when
            // these buttons are pressed.
            case R.id.btnRate:
                alert.cancel();
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.learn.driving.course");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.btnMoreApps:
                uri = Uri.parse("https://play.google.com/store/search?q=pub:Sample+Publisher");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.btnFollowFB:
                alert.cancel();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/0000000000000000")));
                break;

            case R.id.btnFollowInsta:
                alert.cancel();
                break;

            case R.id.ivJadoo:

                otherAppsUri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.jadookailaj");
                otherAppsIntent = new Intent(Intent.ACTION_VIEW, otherAppsUri);
                startActivity(otherAppsIntent);
                break;

            case R.id.ivThirtyRoza:
                otherAppsUri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.ubqarimagazine&hl=en");
                otherAppsIntent = new Intent(Intent.ACTION_VIEW, otherAppsUri);
                startActivity(otherAppsIntent);
                break;

            case R.id.ivEarn:
                otherAppsUri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.easywaystoearnmoney");
                otherAppsIntent = new Intent(Intent.ACTION_VIEW, otherAppsUri);
                startActivity(otherAppsIntent);
                break;

            case R.id.ivSeventeen:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.ubqariwazaif");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;

            case R.id.ivTweelUmer:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.fitness.health.tips.exercise");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;

            case R.id.ivDesiTot:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.desitotkay.ubqari.magazine");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;

            case R.id.ivRamadanRecipes:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.ramadan.recipes.urdu");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;

            case R.id.ivPizzaRecipes:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.pizza.recipes.urdu");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;

            case R.id.ivJob:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.pakistanjobsalert");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivPunjSurah:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.punjsurah");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivComputer:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.computer.course.urdu");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivBismillah:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.bismillah.quran.wazaif.urdu&hl=en");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivMasnoon:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.masnoon.duain.quran.ubqari.wazaif&hl=en");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivFunnyBaby:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.funny.videos.baby.top.media");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.Foods:

                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.food.recipes.cooking.english.urdu");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            // Cancels the dialog, opens a store listing, then builds the rate/exit dialog, which
            // replaces the value held in alert.
            case R.id.btnDownloadTwo:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.learn.computer.software.hardware.course");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                showRateDialog();
                break;

            case R.id.ivvMasnoonPageAd:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.learn.computer.software.hardware.course");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                showRateDialog();
                break;

            case R.id.ivvSeventeen:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.learn.english.urdu.course");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                showRateDialog();
                break;

            case R.id.ivFFPageAd:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.islam.manzil");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivPunjAd:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.learn.english.urdu.course");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivMasnoonAd:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.masnoon.duain.quran.ubqari.wazaif");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.ivCalenAd:
                alert.cancel();
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cytario.islamic.calendar.urdu.english.urducalendar2018");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

        }
    }

    //Function for SaveImage here
    public void saveImage(String naming) {
        // Saves the last rendered page as a JPEG at quality 90 in a fixed folder on external
        // storage, named after the argument. mkdir creates only that one folder level. Failures
        // are printed, and in that case no toast is shown.
        File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Jinnat or Jadoo Ka ilaj");
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        try {
            FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/Jinnat or Jadoo Ka ilaj" + "/" + naming + ".jpg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Toast.makeText(this, "Page Saved!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            System.out.println("--error--" + e);
        }
    }


    private void openRenderer(String pdfName) {
        // Copies the PDF asset for the saved category into the cache directory and opens a
        // renderer on the copy. PdfRenderer needs a ParcelFileDescriptor, which an asset stream
        // cannot provide directly.
        category = prefs.getString("button", "");
        try {

            if (category.equals("english")) {

                fileFromAsset = fileFromAsset(MainActivity.this, "Driving_Course_eng.pdf");

            } else if (category.equals("urdu")) {

                fileFromAsset = fileFromAsset(MainActivity.this, "Learn_Drive.pdf");

            } else if (category.equals("short")) {

                fileFromAsset = fileFromAsset(MainActivity.this, "Driving_Short_Course.pdf");

            }


            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(fileFromAsset, ParcelFileDescriptor.MODE_READ_WRITE);
            mPdfRenderer = new PdfRenderer(fileDescriptor);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Field with the same name as the method below. It holds the file most recently copied by
     * openRenderer.
     */
    File fileFromAsset;

    public File fileFromAsset(Context context, String sourcePath) throws IOException {
        // The copy keeps the asset's name in the cache directory and is rewritten on every call.
        File cacheFile = new File(context.getCacheDir(), sourcePath);
        InputStream inputStream = context.getAssets().open(sourcePath);
        copy(inputStream, cacheFile);
        return cacheFile;
    }

    /**
     * Streams src into dst in 1024-byte chunks until read returns -1. The finally block closes
     * both streams. If closing src fails, out is closed and the exception is rethrown.
     */
    public void copy(InputStream src, File dst) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = src.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            if (src != null) {
                try {
                    src.close();
                } catch (IOException e) {
                    if (out != null) {
                        out.close();
                    }
                    throw e;
                }
            }
            if (out != null) {
                out.close();
            }
        }
    }


    /**
     * The page is closed first because PdfRenderer refuses to close while a page is open. Any
     * exception is only printed.
     */
    private void closeRenderer() {

        try {
            if (null != mCurrentPage) {
                mCurrentPage.close();
                mCurrentPage = null;
            }
            if (null != mPdfRenderer) {
                mPdfRenderer.close();
            }

            if (null != mFileDescriptor) {
                mFileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An index in range is used as given. An index equal to the page count wraps to the first page
     * and resets currentPage. Any other index is counted back from the end: -1 with 40 pages opens
     * page 39, and currentPage becomes 39, so a following "next" wraps to 0.
     */
    private void showPage(int index) {
        if (null != mPdfRenderer && mPdfRenderer.getPageCount() > index && index >= 0) {

        } else if (mPdfRenderer.getPageCount() == index) {
            currentPage = 0;
            index = 0;
        } else {
            Log.e("pdfdebug", "mCurrentPage" + mCurrentPage);
            index = index + mPdfRenderer.getPageCount();
            currentPage = index;

        }

        // Close the current page before opening another one.
        try {
            if (null != mCurrentPage) {
                mCurrentPage.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Use `openPage` to open a specific page in PDF.
        mCurrentPage = mPdfRenderer.openPage(index);

        // Page width and height are in points, so the bitmap gets one pixel per point. The bitmap
        // is also kept for saveImage.
        bitmap = Bitmap.createBitmap(mCurrentPage.getWidth(), mCurrentPage.getHeight(), Bitmap.Config.ARGB_8888);

        // Important: the destination bitmap must be ARGB (not RGB).
        mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        // The title is refreshed after each render so the page number in it follows the page
        // shown.
        pdfView.setImageBitmap(bitmap);

        updateActionBarText();

    }


    /**
     * doInBackground does nothing. All the work, opening the renderer and filling the lists, runs
     * in onPostExecute on the UI thread. Entries are appended, so callers clear both lists first.
     */
    private class PdfListLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            openRenderer("");
            // Read right after openRenderer, so the renderer must have opened for the saved
            // category.
            pageCount = mPdfRenderer.getPageCount();
            if (category.equals("short")) {

                // Produces "Page 1" to "Page 6"; the list click listener parses the number back
                // out of these titles.
                for (int i = 1; i <= 6; i++) {
                    fileNameList.add("Page " + i);
                }

            } else if (category.equals("english")) {

                // The english branch builds 52 indices and 52 titles in interleaved blocks. The
                // lists line up only when the whole branch is done, entry i of one matching entry
                // i of the other; e.g. position 0 ("Part 1...") maps to "0".
                fileNameListIndex.add("0");
                fileNameListIndex.add("0");
                fileNameListIndex.add("0");
                fileNameListIndex.add("0");
                fileNameListIndex.add("0");
                fileNameListIndex.add("1");
                fileNameListIndex.add("1");
                fileNameListIndex.add("2");
                fileNameListIndex.add("2");
                fileNameListIndex.add("2");
                fileNameListIndex.add("4");
                fileNameListIndex.add("4");
                fileNameListIndex.add("5");
                fileNameListIndex.add("6");
                fileNameListIndex.add("7");
                fileNameListIndex.add("8");
                fileNameListIndex.add("9");
                fileNameListIndex.add("10");
                fileNameListIndex.add("11");
                fileNameListIndex.add("11");
                fileNameListIndex.add("12");
                fileNameListIndex.add("13");
                fileNameListIndex.add("14");
                fileNameListIndex.add("15");
                fileNameListIndex.add("15");
                fileNameListIndex.add("16");
                fileNameListIndex.add("17");
                fileNameListIndex.add("18");
                fileNameListIndex.add("19");
                fileNameListIndex.add("19");
                fileNameListIndex.add("20");
                fileNameListIndex.add("21");
                fileNameListIndex.add("22");

                fileNameList.add("Part 1 - Introduction to Components of Car");
                fileNameList.add("(1) Steering");
                fileNameList.add("(2) Horn");
                fileNameList.add("(3) Indicators of Signals");
                fileNameList.add("(4) Mirrors");
                fileNameList.add("(5) Gears");
                fileNameList.add("(6) Adjusting the Seats");
                fileNameList.add("(7) Clutch, Brakers & Pedals");
                fileNameList.add("(8) Hand Brake");
                fileNameList.add("(9) Wipers");

                fileNameListIndex.add("23");
                fileNameListIndex.add("23");
                fileNameListIndex.add("24");
                fileNameListIndex.add("24");
                fileNameListIndex.add("24");

                fileNameList.add("Part 2 - Learning the Basics");
                fileNameList.add("Step One");
                fileNameList.add("Step Two");
                fileNameList.add("Step Three");
                fileNameList.add("Step Four");
                fileNameList.add("Step Five");
                fileNameList.add("Step Six");
                fileNameList.add("Step Seven");

                fileNameListIndex.add("26");
                fileNameListIndex.add("28");

                fileNameList.add("Part 3 - Moving Forward in First Gear");
                fileNameList.add("Step One");
                fileNameList.add("Step Two");
                fileNameList.add("Step Three");
                fileNameList.add("Step Four");

                fileNameListIndex.add("31");

                fileNameList.add("Part 4 - Shifting in Motion and Stopping");
                fileNameList.add("Step One");
                fileNameList.add("Step Two");
                fileNameList.add("Step Three");
                fileNameList.add("Step Four");

                fileNameListIndex.add("32");
                fileNameListIndex.add("33");
                fileNameListIndex.add("34");
                fileNameListIndex.add("35");

                fileNameList.add("Part 5 - Practicing and Troubleshooting");
                fileNameList.add("Step One");
                fileNameList.add("Step Two");
                fileNameList.add("Step Three");
                fileNameList.add("Step Four");

                fileNameListIndex.add("36");
                fileNameListIndex.add("36");
                fileNameListIndex.add("37");
                fileNameListIndex.add("38");
                fileNameListIndex.add("39");
                fileNameListIndex.add("42");
                fileNameListIndex.add("46");

                fileNameList.add("Part 6 - Driving Safely");
                fileNameList.add("Getting Ready to Drive");
                fileNameList.add("Rules of Road");
                fileNameList.add("Signs Signals and Markings");
                fileNameList.add("Signs");
                fileNameList.add("Signals");
                fileNameList.add("Highway Markings");
                fileNameList.add("Controlling Speed");
                fileNameList.add("Freeway Driving");
                fileNameList.add("Ramp Meters & HOV Lanes");
                fileNameList.add("Anti Lock Braking Systems");
                fileNameList.add("Stopping");
                fileNameList.add("Part 7 - Driving Tips");
                fileNameList.add("Guidelines");
                fileNameList.add("Cell phones & Texting");
                fileNameList.add("Roundabouts");
                fileNameList.add("Lane Changing & Passing");
                fileNameList.add("Parking");
                fileNameList.add("Part 8 - Special Driving Conditions");

            } else {
                // Any category other than short or english gets these 11 indices and 11 titles.
                // "Introduction" maps to page index 3, shown as page 4 in the title.
                fileNameListIndex.add("3");
                fileNameListIndex.add("7");
                fileNameListIndex.add("19");
                fileNameListIndex.add("32");
                fileNameListIndex.add("40");
                fileNameListIndex.add("54");
                fileNameListIndex.add("68");
                fileNameListIndex.add("77");
                fileNameListIndex.add("101");
                fileNameListIndex.add("120");
                fileNameListIndex.add("131");

                fileNameList.add("Introduction");
                fileNameList.add("Driving Guidelines");
                fileNameList.add("Car parts Details");
                fileNameList.add("Safe Driving Rules");
                fileNameList.add("Practical Driving");
                fileNameList.add("Confident Driving");
                fileNameList.add("Reverse & Control Auto");
                fileNameList.add("Driving Experience");
                fileNameList.add("Safe from Accidents");
                fileNameList.add("Understand Driving Mechanism");
                fileNameList.add("Driving Tests");
            }

            // A new adapter is created on every load, over the same fileNameList object.
            adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, fileNameList);
            pdfList.setAdapter(adapter);


        }
    }


    /**
     * Lists the root of the assets and copies each file into a folder on external storage, logging
     * any file that fails.
     */
    private void copyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }

        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                String PDF_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/AppDemo/";
                File outFile = new File(PDF_ROOT, filename);
                out = new FileOutputStream(outFile);
                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (IOException e) {
                Log.e("tag", "Failed to copy asset file: " + filename, e);
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It does not close either stream; the
     * caller does.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Copies the "sda.pdf" asset into the app's private files directory. openFileOutput uses only
     * outFile's name, so outFile's external-storage directory is not where the bytes are written.
     */
    private void CopyReadAssets() {

        AssetManager assetManager = getAssets();

        //open file in storage
        File outFile = new File(Environment.getExternalStorageDirectory(), "sda.pdf");

        InputStream in = null;
        OutputStream out = null;

        try {
            //open asset file for reading
            in = assetManager.open("sda.pdf");

            //create or open file in storage for write
            out = openFileOutput(outFile.getName(), MODE_WORLD_READABLE);

            //transfer bytes
            copyFilee(in, out);
            in.close();
            out.flush();
            out.close();

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }

    /**
     * Same chunked copy as copyFile, again leaving stream closing to the caller.
     */
    private void copyFilee(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read = 0;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Grid captions, taken by the same position as imageIDsGridOne in getView.
     */
    private String[] mTextsOne = {"16 Driving Hacks", "20 Driving Techniques", "Top 10 Driving"};

    /**
     * Caches a grid cell's child views in its tag, so recycled cells skip findViewById.
     */
    public class ViewHolder {
        public ImageView imageView;
        public TextView textView;
    }

    /**
     * Grid adapter. getItem returns null and getItemId returns 0, so the click listener uses the
     * position directly.
     */
    public class ImageAdapterGridView extends BaseAdapter {
        private Context mContext;
        private LayoutInflater inflater;
        Integer showGrid;
        int len;

        public ImageAdapterGridView(Context localContext, Integer grid) {

            mContext = localContext;
            showGrid = grid;

        }


        public int getCount() {
            // Both branches return the length of imageIDsGridOne, so the grid always has three
            // cells whatever showGrid is.
            if (showGrid == 1) {
                len = imageIDsGridOne.length;
            } else {
                len = imageIDsGridOne.length;
            }
            return len;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates grid_item only when no recycled view is passed in; otherwise it takes the
         * holder from the tag. Image and caption are set only when showGrid is 1.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {

                inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.grid_item, parent, false);
                holder = new ViewHolder();

                holder.imageView = convertView.findViewById(R.id.imageview_id);
                holder.textView = convertView.findViewById(R.id.textview_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            if (showGrid == 1) {
                holder.imageView.setImageResource(imageIDsGridOne[position]);
                holder.textView.setText(mTextsOne[position]);

            }

            return convertView;
        }


    }


    /**
     * Parallel to mTextsOne and imageIDsGridOneIDs: position i gives the image, the caption and
     * the video id of one grid cell.
     */
    Integer[] imageIDsGridOne = {
            R.drawable.vid1,
            R.drawable.vid2,
            R.drawable.vid3

    };

    /**
     * The video id the grid click stores under "videoid" for the tapped position.
     */
    String[] imageIDsGridOneIDs = {
            "s4EmIKePHuc",
            "dqqAQIA_Jns",
            "9Sa-u5iIUEw"

    };

}
