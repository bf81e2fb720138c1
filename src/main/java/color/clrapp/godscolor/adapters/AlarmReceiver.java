/*
 * Posts a high-priority notification that opens colr_start when tapped, then arms an alarm aimed
 * back at this receiver for about 9:30 the next day. Each delivery repeats the same steps:
 * channel, launch PendingIntent, a launcher icon that may be scaled, the notification, and a
 * broadcast PendingIntent for the next alarm.
 */
package color.clrapp.godscolor.adapters;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_start;

import java.util.Calendar;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Notification
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent launchIntent = new Intent(context, colr_start.class);
        // With CLEAR_TOP, activities above an existing colr_start in the task are closed instead
        // of a second copy being stacked on top.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Android 12+ requires an explicit mutability flag
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntentFlags |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, launchIntent, pendingIntentFlags);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Random random = new Random();
        // A fresh random id on each delivery makes every notification a new entry rather than
        // replacing the previous one.
        int randomNumber = random.nextInt();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This runs on every delivery. Re-creating a channel with the same id and values does
            // nothing, and the id must match the "default" given to the builder.
            NotificationChannel channel = new NotificationChannel(
                    "default", "Channel name", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default");

        // Load bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(
                context.getResources(),
                R.mipmap.ic_launcher
        );

        // Before API 27 the large icon is scaled down to the compat size limits
        if (bitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                // The smaller ratio keeps the aspect ratio. A 300x200 bitmap with 150x150 limits
                // gets scale min(0.5, 0.75) = 0.5 and becomes 150x100. Math.max(1, ...) avoids
                // division by zero, and ceil rounds partial pixels up.
                double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                        (double) maxHeight / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                        (int) Math.ceil(bitmap.getHeight() * scale), true);
            }
        }
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setSmallIcon(R.drawable.notification_icon);
        notificationBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        notificationBuilder.setContentText("Color different God using many color editing options , Tap to start");
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(pendingIntent);

        notificationManager.notify(randomNumber, notificationBuilder.build());

        // Reschedule for next day
        Calendar today = Calendar.getInstance();
        // Only hour, minute and second change on today's date, and milliseconds stay as read.
        // Adding a day lands near 9:30 tomorrow whether the alarm arrives at 23:00 or 08:00.
        // INTERVAL_DAY is a fixed 24 hours, so across a clock change the time shifts by an hour.
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 30);
        today.set(Calendar.SECOND, 0);

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);

        int alarmFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            alarmFlags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // Request code 0 with the same explicit intent yields the same PendingIntent each time, so
        // set replaces any alarm already scheduled with it.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 0, alarmIntent, alarmFlags);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. set is inexact on newer Android
        // versions, so delivery can come after 9:30.
        am.set(AlarmManager.RTC_WAKEUP, today.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent2);
    }

}
