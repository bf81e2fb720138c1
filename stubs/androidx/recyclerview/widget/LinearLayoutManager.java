// Stand-in for the support library's LinearLayoutManager: only says which way a RecyclerView lines up its items.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    // 0 lines the items up in a row, 1 in a column.
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
