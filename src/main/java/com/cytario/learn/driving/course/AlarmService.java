/*
 * Posts a notification for each intent delivered to this IntentService, whose onHandleIntent runs
 * on a worker thread before the service stops itself once its queue is empty. Tapping the
 * notification opens SplashScreen with an isLaunch extra through a PendingIntent, then dismisses
 * it; the default notification sound plays. Because the ID is fixed at 1, each post replaces the
 * previous notification instead of adding another.
 */
package com.cytario.learn.driving.course;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class AlarmService extends IntentService {

    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    private static final int NOTIFICATION_ID = 1;
    private static final String TAG = "BANANEALARM";

    public AlarmService() {
        super("AlarmService");
    }

    /**
     * Delegating to the superclass keeps IntentService queueing each intent for onHandleIntent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "Alarm Service has started.");

        Context context = this.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent mIntent = new Intent(this, SplashScreen.class);
        mIntent.putExtra("isLaunch", true);
        // Starting an activity from a service context requires a new task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated runs reuse one PendingIntent and
        // refresh its extras.
        pendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Resources res = this.getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.driving_course)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.driving_course))
                .setTicker("3 Days Drivnig Course")
                .setAutoCancel(true)
                .setContentTitle("3 Days Professional Drivnig Course")
                .setContentText("Click here to view full course.")
                .setSound(alarmSound);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        Log.i(TAG, "Notifications sent.");
    }
}
