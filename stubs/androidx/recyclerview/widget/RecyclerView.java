// Stand-in for the support library's RecyclerView: a scrolling row or column holding one bound item view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {

    public d_2 adapter;
    // One holder per item, in item order; their item views sit in items, in the same order.
    public final ArrayList<z> holders = new ArrayList<>();
    public final LinearLayout items;
    public FrameLayout scroller;
    // The item a0 asked for; it is scrolled to at the next layout, when the items have their places.
    public int pendingPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.items = new LinearLayout(context);
        // A column until the code sets a layout manager.
        setLayoutManager(new LinearLayoutManager(1));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        removeAllViews();
        if (this.scroller != null) {
            this.scroller.removeAllViews();
        }
        boolean row = layoutManager.orientation == 0;
        this.scroller = row ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        this.items.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        this.scroller.addView(this.items);
        addView(this.scroller);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        this.holders.clear();
        this.items.removeAllViews();
        bind();
    }

    public d_2 getAdapter() {
        return this.adapter;
    }

    // Every item view is made and laid out anyway, so a fixed size changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void a0(int position) {
        this.pendingPosition = position;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.pendingPosition >= 0) {
            View item = this.holders.get(this.pendingPosition).a;
            this.scroller.scrollTo(item.getLeft(), item.getTop());
            this.pendingPosition = -1;
        }
    }

    // Makes holders for new items, drops those of items that are gone, and binds every item again.
    public void bind() {
        int count = this.adapter.a();
        while (this.holders.size() > count) {
            this.holders.remove(this.holders.size() - 1);
            this.items.removeViewAt(this.holders.size());
        }
        while (this.holders.size() < count) {
            z holder = this.adapter.f(this);
            this.holders.add(holder);
            this.items.addView(holder.a);
        }
        for (int i = 0; i < count; i++) {
            this.adapter.e(this.holders.get(i), i);
        }
    }

    // The adapter.
    public abstract static class d_2 {

        // The view showing this adapter's items.
        public RecyclerView view;

        public abstract z f(RecyclerView parent);

        public abstract void e(z holder, int position);

        public abstract int a();

        // notifyDataSetChanged
        public final void d() {
            if (this.view != null) {
                this.view.bind();
            }
        }
    }

    // The view holder.
    public abstract static class z {

        public final View a;

        public z(View itemView) {
            this.a = itemView;
        }
    }
}
