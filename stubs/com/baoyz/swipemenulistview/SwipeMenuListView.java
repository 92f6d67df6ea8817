// Stand-in for the swipe-menu list library's SwipeMenuListView, which no registry here serves: a
// plain ListView with the constructors that BindableSwipeMenuList calls.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Unlike the library, no swipe handling.
 */
public class SwipeMenuListView extends ListView {
    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
