/*
 * Checks that a BindableSwipeMenuList, given a three-item adapter and an exact 200x600 size, lays
 * out one child row per item.
 */
package brinebex.droid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindableSwipeMenuListTest {
    @Test
    public void laysOutARowPerItem() {
        // dividerHeight reaches the list through the AttributeSet constructor, the one layout
        // inflation uses.
        BindableSwipeMenuList list = new BindableSwipeMenuList(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.dividerHeight, "2px").build());
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // ListView creates its row children during layout, so getChildCount would be 0 without
        // this call.
        list.layout(0, 0, 200, 600);
        // 600px is meant to hold all three rows; a shorter height could lay out fewer rows than
        // there are items.
        assertEquals(3, list.getChildCount());
    }
}
