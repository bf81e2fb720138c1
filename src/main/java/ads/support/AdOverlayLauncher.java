/*
 * Opens an ad overlay from an AdOverlayInfoParcel and also carries small static helpers:
 * request-method checks, exact and saturating long-to-int narrowing, an interrupt-tolerant future
 * wait, null checks and a flag-gated set. openOverlay takes one of two paths. For type 4 with no h
 * value, it calls the parcel's g.J() and D.x() when present and then v3.a_2.b directly. Otherwise,
 * it builds an explicit intent holding the parcel and passes it to n1_2.l. The class keeps no
 * instance fields.
 */
package ads.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import t3.s_2;

import v3.g_2;

import v4.bk1;
import v4.cs1;
import v4.em;
import v4.em0;
import v4.g40;
import v4.gv0;
import v4.km0;
import v4.mm0;
import v4.zk0;

import w3.c1;
import w3.n1_2;

public final class AdOverlayLauncher implements zk0, bk1 {
    
    public static final AdOverlayLauncher primary = new AdOverlayLauncher();

    public static final AdOverlayLauncher secondary = new AdOverlayLauncher();

    public static final void openOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldOpen) {
        if (adOverlayInfoParcel.p == 4 && adOverlayInfoParcel.h == null) {
            u3.a_2 listener = adOverlayInfoParcel.g;
            if (listener != null) {
                listener.J();
            }
            km0 callback = adOverlayInfoParcel.D;
            if (callback != null) {
                callback.x();
            }

            // i is dereferenced on this path even when launchData is null, so it must be non-null
            // here. The activity replaces the context only when launchData.o is true and g()
            // returned one.
            Activity activity = adOverlayInfoParcel.i.g();
            g_2 launchData = adOverlayInfoParcel.f;
            if (launchData != null && launchData.o && activity != null) {
                context = activity;
            }

            v3.a_2 launcher = s_2.A.a;

            // launchData may be null. Its n field is passed only when it exists, otherwise null.
            v3.a_2.b(context, launchData , adOverlayInfoParcel.n, launchData != null ? launchData.n : null);
            return;
        }
        Intent intent = new Intent();
        // setClassName with a Context resolves the class inside that context's own package.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.r.i);
        intent.putExtra("shouldCallOnOverlayOpened", shouldOpen);
        // The parcel sits in a one-entry bundle stored under the same key as the extra, so a
        // reader must fetch the bundle first and then the parcel from it.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);

        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        n1_2 starter = s_2.A.c;


        n1_2.l(context, intent);

    }

    @Override
    public void d(Object obj) {
        mm0 launcher = (mm0) obj;
        // c makes this one-shot: the first call runs b.b(a) and sets c, and later calls on the
        // same object do nothing.
        if(!launcher.c) {
            launcher.b.b(launcher.a);
            launcher.c = true;
        }
    }

    @Override
    public Object d_5(Object obj) throws JSONException {
        JSONObject signals = (JSONObject) obj;
        c1.k("GMS AdRequest Signals: ");
        // toString(2) indents two spaces per level and is the call that can throw JSONException.
        // The object is returned unchanged.
        c1.k(signals.toString(2));
        return signals;
    }
    
    public static boolean requiresBody(String arg) {
        // The match is exact and case-sensitive, so "post" gives false. A null arg throws
        // NullPointerException.
        return arg.equals("POST")
                || arg.equals("PATCH")
                || arg.equals("PUT")
                || arg.equals("DELETE")
                || arg.equals("MOVE");
    }
    public static boolean allowsBody(String arg) {
        // This is not the complement of requiresBody: "OPTIONS" allows a body here but is not
        // required to have one there.
        return !(arg.equals("GET") || arg.equals("HEAD"));
    }

    public static int toIntExact(long arg) {

        final int result = (int) arg;
        // The cast keeps the low 32 bits, so any loss shows as inequality. 2147483648L becomes
        // -2147483648 and throws, while -5L comes back as -5.
        if (result != arg) {
            throw new IllegalArgumentException(cs1.a("Out of range: %s", arg));
        }
        
        return result;
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An interrupt does not end the wait; get is simply called again. finally
                    // restores the interrupt flag whether get returns or throws.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void checkProvidesNonNull(Object object) {
        if (object == null) {
            throw new NullPointerException((new StringBuilder(73)).append("Cannot return null from a non-@Nullable @Provides method").toString());
        }
    }

    /**
     * Out-of-range values are clamped rather than rejected: 3000000000L gives Integer.MAX_VALUE,
     * -3000000000L gives Integer.MIN_VALUE, and 42L stays 42.
     */
    public static int saturatedToInt(long arg) {
        if (arg > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (arg < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) arg;
    }

    public static void requireSet(Object reference, Class clazz) {
        if (reference == null) {
            // getCanonicalName is null for anonymous and local classes, and String.valueOf turns
            // that into the text "null".
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

    public static final Set createSingletonSet(final gv0 first, final g40 second) {
        // The flag is read on every call, so the result can differ between calls. It is either a
        // new immutable one-element set holding an em0 built from both arguments, or the shared
        // immutable empty set.
        if(((Boolean) em.a.d()).booleanValue()) {
            return Collections.singleton(
                    new em0(first, second));
        }
        return Collections.emptySet();
    }
    
}
