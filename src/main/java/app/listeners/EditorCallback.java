package app.listeners;

/**
 * The editor as SubColorAdapter holds it; SubColorClickListener casts it back to colr_editor.
 */
public interface EditorCallback {
}
