// Stand-in for the image loading library's request: decodes a file uri at the asked size into an ImageView, at once.
package o6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

public class w_2 {

    public final s_2 loader;
    public final Uri uri;
    public final Size b = new Size();

    public w_2(s_2 loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    // The callback is never called: the only caller passes null.
    public void a(ImageView target, Object callback) {
        Bitmap bitmap = BitmapFactory.decodeFile(this.uri.getPath());
        target.setImageBitmap(Bitmap.createScaledBitmap(bitmap, this.b.width, this.b.height, true));
    }

    // The size asked for.
    public static class Size {

        public int width;
        public int height;

        public void a(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
