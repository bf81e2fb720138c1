/*
 * Stores a context in a static field, and each new instance overwrites it.
 */
package app.listeners;

import android.content.Context;

public final class AppContextHolder {

    public static Context context;

    public AppContextHolder(final Context context) {
        this.context = context;
    }
}
