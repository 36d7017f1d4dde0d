/*
 * Tests the daily reminder chain and the interstitial timing. The reminder is followed hop by hop:
 * the alarm MainActivity schedules, the receiver it fires, the service the receiver starts, the
 * notification that service posts and the activity a tap on it opens. The other tests toggle the
 * alert through its choice dialog and count clicks until activity.pd shows.
 */
package com.cytario.learn.driving.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderAndAdsTest {

    @Test
    public void dailyAlarmStartsServiceWhoseNotificationOpensSplash() throws Exception {
        MainActivity activity = Screens.options();
        // The next scheduled alarm must repeat every day, and its PendingIntent must target
        // AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(activity).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // Sending the PendingIntent delivers the broadcast; idling the looper lets onReceive run
        // and record the service it starts.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());

        // onHandleIntent is called directly on the created service, so the notification with id 1
        // is posted before the next line reads it.
        Robolectric.buildIntentService(AlarmService.class, service).create().get().onHandleIntent(service);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        // The title must match the notification's text character for character.
        assertEquals("3 Days Professional Drivnig Course", shadowOf(notification).getContentTitle());
        // Firing the content intent acts as a tap on the notification.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(SplashScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyAlertOffCancelsTheAlarmAndOnArmsItAgain() {
        MainActivity activity = Screens.options();
        activity.findViewById(R.id.daily_alert).performClick();
        // Item 1 turns the alert off and must leave no alarm scheduled; item 0 must arm a new one.
        Screens.choose(1);
        assertNull(alarms(activity).peekNextScheduledAlarm());

        activity.findViewById(R.id.daily_alert).performClick();
        Screens.choose(0);
        assertNotNull(alarms(activity).peekNextScheduledAlarm());
    }

    @Test
    public void interstitialShowsAfterFiveCountedActionsAndLoadsAgain() {
        MainActivity activity = Screens.options();
        Screens.openRow(Screens.shortCourse(activity), 0);
        View next = activity.findViewById(R.id.next);
        // Four next clicks take the page from 1 to 5 without activity.pd showing; the fifth click,
        // to page 6, shows it.
        for (int i = 2; i <= 5; i++) {
            next.performClick();
        }
        assertFalse(ShadowDialog.getShownDialogs().contains(activity.pd));
        next.performClick();
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.pd));
        assertTrue("loaded again when closed", activity.interstitial.isLoaded());
    }

    @Test
    public void shortCourseShowsTheInterstitialAfterFourCountedActions() {
        MainActivity activity = Screens.options();
        // Opening the short course and pressing Back, twice over, leaves activity.pd unshown; the
        // third opening shows it.
        Screens.shortCourse(activity);
        Screens.back(activity);
        Screens.shortCourse(activity);
        Screens.back(activity);
        assertFalse(ShadowDialog.getShownDialogs().contains(activity.pd));
        Screens.shortCourse(activity);
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.pd));
    }

    /**
     * Robolectric shadow of the activity's AlarmManager, used to peek at the next scheduled alarm.
     */
    private static ShadowAlarmManager alarms(MainActivity activity) {
        return shadowOf(activity.getSystemService(AlarmManager.class));
    }
}
