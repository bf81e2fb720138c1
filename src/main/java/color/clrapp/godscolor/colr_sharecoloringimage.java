/*
 * Shows a finished coloring image whose file path arrives in the launching Intent, and offers
 * back, share and delete actions. onCreate first starts an interstitial load and a native ad load.
 * It then wires the buttons. Back shows a full-screen overlay dialog and hands it to
 * OpenGalleryTask after one second. Share sends the file through FileProvider with a promo text.
 * Delete asks for confirmation before DeleteConfirmListener acts. imagePath is the state the share
 * button reads; it is filled from the Intent at the end of onCreate.
 */
package color.clrapp.godscolor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.listeners.AppConstants;
import app.listeners.AppContextHolder;
import app.listeners.DeleteConfirmListener;
import app.listeners.NativeAdBinder;
import app.listeners.NoOpDialogListener;
import app.listeners.OpenGalleryTask;
import app.listeners.ShareAdLoadCallback;

import java.io.File;

import o6.s_2;
import o6.w_2;

import u3.d3_2;
import u3.e3_2;
import u3.g0_2;
import u3.j_2;
import u3.n_2;
import u3.p_2;

import v4.ex;
import v4.gu;
import v4.v30;

public class colr_sharecoloringimage extends Activity
{
    public ImageView backButton;
    public ImageView generatedImageView;
    public Uri imageUri;
    public x3.a_2 interstitialAd;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.colr_sharecoloringimage);

        // Default request with no extra settings, used only for the interstitial load.
        final n3.e_2 adRequest = new n3.e_2(new n3.e_2.a_2());

        // Loading is asynchronous; the result goes to ShareAdLoadCallback, which is given this
        // activity.
        x3.a_2.b(this, getString(R.string.ad_interstitial), adRequest, new ShareAdLoadCallback(this));

        // Load the native ad
        String ad_placement = getString(R.string.native_ads_id_bottom);
        p_2 p = p_2.f;
        n_2 n = p.b;
        gu adapterCreator = new gu();
        // Builds the native loader for the bottom ad unit id with this activity as context.
        g0_2 loaderBuilder = (g0_2) new j_2(n, this, ad_placement, adapterCreator).d(this, false);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
        // A RemoteException here is only logged; the loader is still built, just without the
        // native ad listener.
        try {
            loaderBuilder.F2(new ex(nativeAdBinder));
        } catch (RemoteException e) {
            v30.h("Failed to add google native ad listener", e);
        }
        n3.d_2 adLoader = null;
        // If building fails, a loader wrapping an empty placeholder is used instead, so adLoader
        // is never null when the request is sent below.
        try {
            adLoader = new n3.d_2(this, loaderBuilder.b());
        } catch (RemoteException e2) {
            v30.e("Failed to build AdLoader.", e2);
            d3_2 emptyLoader = new d3_2(new e3_2());
            adLoader = new n3.d_2(this, emptyLoader);
        }
        n3.e_2.a_2 requestBuilder = new n3.e_2.a_2();
        adLoader.a(new n3.e_2(requestBuilder));


        // Installs a VM policy with no checks enabled, replacing whatever policy was set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


        // Constructed only for its side effects; the instance is not kept.
        new AppContextHolder(this);
        this.generatedImageView = (ImageView) findViewById(R.id.colrgertedimgviw);
        this.backButton = (ImageView) findViewById(R.id.colrscrnback);
        this.backButton.setOnClickListener(new ShareGalleryClickListener() {
            public void onClick(View view) {
                // A Theme_Black dialog with a transparent background and no title acts as a
                // non-cancelable overlay while the delay runs.
                final Dialog dialog = new Dialog(colr_sharecoloringimage.this, android.R.style.Theme_Black);
                View inflate = LayoutInflater.from(colr_sharecoloringimage.this).inflate(R.layout.layout_remove_border, null);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent1);
                dialog.setContentView(inflate);
                dialog.setCancelable(false);
                dialog.show();
                // The Handler uses this thread's looper, here the main one; after 1000 ms
                // OpenGalleryTask runs with this listener and the dialog.
                new Handler().postDelayed(new OpenGalleryTask(this, dialog), 1000);
            }
        });
        findViewById(R.id.colrshareimgviw).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append("I have painted this god image using ");
                sb.append(colr_sharecoloringimage.this.getResources().getString(R.string.app_name));
                sb.append(" app.\nClick the link to download now ");
                sb.append("http://play.google.com/store/apps/details?id=");
                sb.append(colr_sharecoloringimage.this.getPackageName());
                String shareText = sb.toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The authority is the package name plus ".provider" and must match a declared
                // FileProvider, and the file must lie in a path it exposes; otherwise
                // getUriForFile throws IllegalArgumentException.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(colr_sharecoloringimage.this, colr_sharecoloringimage.this.getPackageName() + ".provider", new File(colr_sharecoloringimage.this.imagePath)));
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // The chooser always lets the user pick a target app, even when one is set as
                // default.
                colr_sharecoloringimage.this.startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        findViewById(R.id.colrdeletimgviw).setOnClickListener(new ShareDeleteClickListener() {
            public void onClick(View view) {
                androidx.appcompat.app.b_2.a_2 dialogBuilder = new androidx.appcompat.app.b_2.a_2(colr_sharecoloringimage.this);
                // Fills the builder's parameter fields directly: the message, Yes wired to
                // DeleteConfirmListener with this listener, and No wired to NoOpDialogListener.
                dialogBuilder.a.f = "Do you want to delete this image?";
                DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
                dialogBuilder.a.g = "Yes";
                dialogBuilder.a.h = confirmListener;
                NoOpDialogListener cancelListener = new NoOpDialogListener();
                dialogBuilder.a.i = "No";
                dialogBuilder.a.j = cancelListener;
                Dialog dialog = dialogBuilder.a();
                dialog.show();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // The launching Intent must carry KEY_FROM, because its value is dereferenced here.
            intent.getStringExtra(AppConstants.KEY_FROM).equalsIgnoreCase(AppConstants.KEY_CREATION);
            this.imagePath = intent.getStringExtra(AppConstants.KEY_DATA);
            // decodeFile returns null if the file cannot be decoded; getWidth then throws inside
            // the try below, which only logs it and leaves the image view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(this.imagePath);
            // This file URI is only used to load the view; sharing builds its own content URI.
            this.imageUri = Uri.parse("file://" + this.imagePath);
            try {
                // The decoded bitmap is used only for its dimensions, which are passed to the
                // request before it is bound to generatedImageView.
                s_2 loader = s_2.d();
                w_2 request = new w_2(loader, this.imageUri);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                request.b.a(width, height);
                request.a(this.generatedImageView, null);
            } catch (Exception e3) {
                Log.e("Tag", "Exception e " + e3.getMessage());
            }
        }
    }

    /**
     * Set from KEY_DATA in onCreate; it stays empty if the Intent is null.
     */
    public String imagePath = "";

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the back button: the overlay, then
        // OpenGalleryTask, with no direct finish.
        backButton.performClick();
    }

    // The back and delete listeners: OpenGalleryTask and DeleteConfirmListener take them and read
    // the screen through activity.
    public abstract class ShareGalleryClickListener implements View.OnClickListener {
        public final colr_sharecoloringimage activity = colr_sharecoloringimage.this;
    }

    /**
     * Plays the same role for the delete button; DeleteConfirmListener receives it.
     */
    public abstract class ShareDeleteClickListener implements View.OnClickListener {
        public final colr_sharecoloringimage activity = colr_sharecoloringimage.this;
    }
}
