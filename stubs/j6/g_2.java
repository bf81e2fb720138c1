// Stand-in for the material library's clear-text end icon delegate: i is its EditText, q() refreshes the icon.
package j6;

import android.widget.EditText;

public class g_2 {

    public EditText i;

    // Without an end icon there is nothing to refresh.
    public void q() {
    }
}
