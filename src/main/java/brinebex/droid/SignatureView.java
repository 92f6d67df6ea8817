/*
 * Forms a Java peer for a managed view that paints itself and handles touches. The static block
 * registers the class and its two forwarded methods with the Mono runtime. Constructors create the
 * plain View and then activate the matching managed object. onDraw and onTouchEvent each delegate
 * straight to a native method bound to managed code, and the reference list holds objects the
 * runtime attaches to this view.
 */
package brinebex.droid;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SignatureView extends View implements IGCUserPeer {
    /**
     * Lists the forwarded methods for register; the Z in onTouchEvent means it returns boolean.
     */
    public static final String __md_methods = "n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\nn_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed type and overridden methods
    static {
        mono.android.Runtime.register("BrineBex.Droid.SignatureView, BrineBex.Droid", SignatureView.class,
                __md_methods);
    }

    public SignatureView(Context context) {
        super(context);
        // Skipped for subclasses, so only the managed counterpart of the most-derived Java type is
        // activated.
        if (getClass() == SignatureView.class) {
            TypeManager.Activate("BrineBex.Droid.SignatureView, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == SignatureView.class) {
            TypeManager.Activate("BrineBex.Droid.SignatureView, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == SignatureView.class) {
            TypeManager.Activate("BrineBex.Droid.SignatureView, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        n_onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The managed result is returned as is: true tells Android the event was consumed and
        // later events of the same gesture should come here, while false lets the event pass to
        // parent views.
        return n_onTouchEvent(event);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Each call appends, so adding the same object twice stores it twice until the next clear.
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onDraw(Canvas canvas);

    private native boolean n_onTouchEvent(MotionEvent event);
}
