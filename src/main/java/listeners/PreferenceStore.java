package listeners;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's preferences into the static prefs; colr_start creates it in onCreate, so the
 * back and rate handlers can read and write it.
 */
public final class PreferenceStore {
    public static SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("colr_prefs", Context.MODE_PRIVATE);
    }
}
