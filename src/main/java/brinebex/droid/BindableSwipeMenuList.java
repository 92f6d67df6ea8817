/*
 * Supplies the Java-side peer of a managed swipe-menu list view, so layouts and Java code can
 * create the view while its behavior lives in managed code. The static block registers the class
 * with the Mono runtime before any instance exists. Each constructor builds the Java view and then
 * asks TypeManager to create the matching managed object. The reference list keeps objects that
 * the runtime attaches to this view.
 */
package brinebex.droid;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BindableSwipeMenuList extends SwipeMenuListView implements IGCUserPeer {
    /**
     * Empty because no Java methods forward to managed code; adding an override needs entries here.
     */
    public static final String __md_methods = "";
    private ArrayList refList;

    // Binds this Java peer to its managed type
    static {
        mono.android.Runtime.register("BrineBex.Droid.BindableSwipeMenuList, BrineBex.Droid",
                BindableSwipeMenuList.class, __md_methods);
    }

    public BindableSwipeMenuList(Context context) {
        super(context);
        // Activates the managed object only when this exact class is instantiated; a Java subclass
        // skips this so its own constructor can activate its own managed type, avoiding two
        // managed objects for one view.
        if (getClass() == BindableSwipeMenuList.class) {
            TypeManager.Activate("BrineBex.Droid.BindableSwipeMenuList, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public BindableSwipeMenuList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getClass() == BindableSwipeMenuList.class) {
            TypeManager.Activate("BrineBex.Droid.BindableSwipeMenuList, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyle});
        }
    }

    public BindableSwipeMenuList(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == BindableSwipeMenuList.class) {
            TypeManager.Activate("BrineBex.Droid.BindableSwipeMenuList, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // Created lazily, so views that never receive a reference carry no list.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }
}
