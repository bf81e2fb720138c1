/*
 * Sets colr_editor.interstitialAd to null when g is called, so later navigation skips it until it
 * is set again; c and e do nothing.
 */
package app.listeners;

import color.clrapp.godscolor.colr_editor;

public final class EditorInterstitialCallback extends a1.a_2 {

    public final colr_editor editor;

    public EditorInterstitialCallback(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
        editor.interstitialAd = null;
    }
}
