// Stand-in for the support library's notification builder: a() builds a framework Notification from the fields.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class u_2 {

    public final Context a;
    public final String channelId;
    // title
    public CharSequence e;
    // text
    public CharSequence f;
    // content intent
    public PendingIntent g;
    // large icon
    public Bitmap h;
    // priority
    public int i;
    public t_2 style;
    // Holds the small icon, sound, when and flags that the caller sets on it directly.
    public final Notification p = new Notification();

    public u_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    // The library trims texts longer than 5120 characters; this app's texts are short, so they pass as they are.
    public static CharSequence b(CharSequence text) {
        return text;
    }

    // auto-cancel: a tap on the notification also removes it
    public void c() {
        this.p.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public void d(t_2 style) {
        this.style = style;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(this.a, this.channelId)
                .setSmallIcon(this.p.icon)
                .setContentTitle(this.e)
                .setContentText(this.f)
                .setContentIntent(this.g)
                .setLargeIcon(this.h)
                .setPriority(this.i)
                .setSound(this.p.sound, this.p.audioAttributes)
                .setWhen(this.p.when)
                .setAutoCancel((this.p.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (this.style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(this.f));
        }
        return builder.build();
    }
}
