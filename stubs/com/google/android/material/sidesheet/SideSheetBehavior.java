// Stand-in for the material library's SideSheetBehavior: h its state (2 settling), i its drag helper.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {

    public int h;
    public ViewDragHelper i;

    public void s(int state) {
        this.h = state;
    }

    // The settle step: a is the state it settles to, b whether it is posted to run again.
    public static class c_2 {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        public c_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        // Settles on towards state; with no sheet view to post to, it is only marked to run again.
        public void a(int state) {
            this.a = state;
            this.b = true;
        }
    }
}
