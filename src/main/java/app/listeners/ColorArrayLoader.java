package app.listeners;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class ColorArrayLoader {

    /**
     * The string-array resource as a fixed-size list, e.g. the "#RRGGBB" entries of maincolors.
     */
    public static List<String> loadColors(Context context, int arrayRes) {
        return Arrays.asList(context.getResources().getStringArray(arrayRes));
    }
}
