package color.clrapp.godscolor;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.CancelListener;
import app.listeners.ColorCancelClickListener;
import app.listeners.ColorPickConfirmClickListener;
import app.listeners.HueTouchListener;
import app.listeners.SaturationTouchListener;

/**
 * The custom colour dialog: a hue bar (360 at the top down to 0 at the bottom) beside a
 * saturation/value panel for that hue. OK, Cancel and cancelling the dialog report to callback.
 */
public class ColorMenuHelper {

    public final AlertDialog dialog;
    public final View hueBar;
    public final View hueCursor;
    public final colr_pickerutils saturationPanel;
    public final View saturationCursor;
    public final View colorPreview;
    public final View alphaOverlay;
    // Hue in degrees, saturation and value from 0 to 1: the colour picked so far.
    public final float[] hsv = new float[3];
    public final VisibilityCallback callback;

    public ColorMenuHelper(Context context, int color, VisibilityCallback callback) {
        this.callback = callback;
        Color.colorToHSV(color, this.hsv);
        View view = LayoutInflater.from(context).inflate(R.layout.colr_colorpicker, null);
        this.hueBar = view.findViewById(R.id.colrhuebar);
        this.hueCursor = view.findViewById(R.id.colrhuecursor);
        this.saturationPanel = (colr_pickerutils) view.findViewById(R.id.colrsatpanel);
        this.saturationCursor = view.findViewById(R.id.colrsatcursor);
        this.colorPreview = view.findViewById(R.id.colrcolorpreview);
        this.alphaOverlay = view.findViewById(R.id.colralphaoverlay);

        // The hues from 360 at the top to 0 at the bottom, as HueTouchListener reads the bar.
        this.hueBar.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}));
        // The panel, the preview and the overlay start at the colour the dialog opened with,
        // drawn as the touch listeners draw them.
        this.saturationPanel.setHue(this.hsv[0]);
        this.colorPreview.setBackgroundColor(getColor());
        this.alphaOverlay.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.HSVToColor(this.hsv), 0}));
        this.hueBar.setOnTouchListener(new HueTouchListener(this));
        this.saturationPanel.setOnTouchListener(new SaturationTouchListener(this));

        this.dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new ColorPickConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, new ColorCancelClickListener(this))
                .setOnCancelListener(new CancelListener(this))
                .create();
    }

    public void show() {
        this.dialog.show();
        // The cursors are placed from the measured sizes, which the views have only once the
        // dialog is laid out; a post on a view not yet attached runs after that layout.
        this.hueBar.post(new Runnable() {
            @Override
            public void run() {
                updateHueCursor();
                updateSaturationCursor();
            }
        });
    }

    public int getColor() {
        return Color.HSVToColor(this.hsv);
    }

    /**
     * Centres the hue cursor on the height of hsv[0] on the bar.
     */
    public void updateHueCursor() {
        float y = this.hueBar.getMeasuredHeight() - this.hsv[0] * this.hueBar.getMeasuredHeight() / 360f;
        this.hueCursor.setTranslationY(y - this.hueCursor.getMeasuredHeight() / 2f);
    }

    /**
     * Centres the panel cursor on hsv[1] across and hsv[2] from the bottom up.
     */
    public void updateSaturationCursor() {
        float x = this.hsv[1] * this.saturationPanel.getMeasuredWidth();
        float y = (1f - this.hsv[2]) * this.saturationPanel.getMeasuredHeight();
        this.saturationCursor.setTranslationX(x - this.saturationCursor.getMeasuredWidth() / 2f);
        this.saturationCursor.setTranslationY(y - this.saturationCursor.getMeasuredHeight() / 2f);
    }

    /**
     * The listener told about OK, Cancel and a cancelled dialog; the editor's is its
     * SubMenuVisibilityListener.
     */
    public interface VisibilityCallback {
    }
}
