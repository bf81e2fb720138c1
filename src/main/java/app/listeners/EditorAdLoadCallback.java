/*
 * Keeps colr_editor.interstitialAd in step with loading: f stores the delivered object cast to
 * x3.a_2, and d sets the field back to null.
 */
package app.listeners;

import color.clrapp.godscolor.colr_editor;

public final class EditorAdLoadCallback extends x3.b_2 {

    public final colr_editor editor;

    public EditorAdLoadCallback(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void d(n3.j_2 error) {
        editor.interstitialAd = null;
    }

    @Override
    public void f(Object ad) {
        editor.interstitialAd = (x3.a_2) ad;
    }
}
