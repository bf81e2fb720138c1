/*
 * Holds shared intent extra keys and a thumbnail size value as mutable static fields.
 */
package app.listeners;

public final class AppConstants {

    public static int thumbSize = 300;
    public static String KEY_FROM = "isComeFrom";
    public static String KEY_CREATION = "myCreation";
    public static String KEY_DATA = "data";
}
