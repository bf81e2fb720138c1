/*
 * Shows the bundled privacy policy page in a WebView with JavaScript turned on. The on-screen back
 * button waits 100 ms and then calls onBackPressed, which simply finishes the activity.
 */
package color.clrapp.godscolor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class colr_policy extends Activity {

    public WebView policyWebView;
    public ImageView backButton;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colr_policy);

        this.backButton = (ImageView) findViewById(R.id.colrscrnback);

        this.policyWebView = (WebView) findViewById(R.id.clrplcy);
        WebSettings webSettings = policyWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        this.policyWebView.loadUrl("file:///android_asset/privacypolicy.html");

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        colr_policy.this.onBackPressed();
                    }
                }, 100L);
            }
        });
    }

}
