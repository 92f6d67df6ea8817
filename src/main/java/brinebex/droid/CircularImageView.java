/*
 * Backs a managed cached image view with a Java peer whose drawing and resize callbacks run in
 * managed code. The static block hands the runtime the method table, which links each private
 * native method to a managed handler. onDraw and onSizeChanged only forward their arguments to
 * those natives. Constructors activate the managed object after the superclass view is built, and
 * the reference list holds objects until the runtime clears it.
 */
package brinebex.droid;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import ffimageloading.cross.MvxCachedImageView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CircularImageView extends MvxCachedImageView implements IGCUserPeer {
    /**
     * Each line is name:JNI signature:handler getter; the table is passed to register below.
     */
    public static final String __md_methods = "n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\nn_onSizeChanged:(IIII)V:GetOnSizeChanged_IIIIHandler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed type and overridden methods
    static {
        mono.android.Runtime.register("BrineBex.Droid.CircularImageView, BrineBex.Droid",
                CircularImageView.class, __md_methods);
    }

    public CircularImageView(Context context) {
        super(context);
        if (getClass() == CircularImageView.class) {
            TypeManager.Activate("BrineBex.Droid.CircularImageView, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the constructor Android calls when inflating from XML; the type string lists
        // Context then IAttributeSet, matching the argument array order.
        if (getClass() == CircularImageView.class) {
            TypeManager.Activate("BrineBex.Droid.CircularImageView, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == CircularImageView.class) {
            TypeManager.Activate("BrineBex.Droid.CircularImageView, BrineBex.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn on the Java side, so the managed handler alone decides what this view
        // renders.
        n_onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // All four sizes pass through unchanged, so the old width and height arrive as 0 when the
        // view is first laid out.
        n_onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing empties the list but keeps it, so a later add reuses the same list.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onDraw(Canvas canvas);

    private native void n_onSizeChanged(int width, int height, int oldWidth, int oldHeight);
}
