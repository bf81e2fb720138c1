package app.listeners;

import java.util.ArrayList;

/**
 * One fill of the editor: the tapped point on the page and the colour it was filled with.
 */
public final class FillRegistry {

    // Static so the replay screen reads the fills the editor recorded, in their order.
    public static ArrayList<FillRegistry> fills = new ArrayList<>();

    public int x;
    public int y;
    public int color;

    public FillRegistry(int x, int y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
