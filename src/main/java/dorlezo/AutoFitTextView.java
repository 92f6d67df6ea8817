/*
 * Declares a text view that overrides its text-sizing and layout setters, requestLayout and the
 * text and size change callbacks only to call native methods, leaving the fitting work to a
 * managed peer of the Mono Android runtime. Loading the class registers that method table, each
 * constructor builds the base view before activating the peer, and refList holds Java objects for
 * the peer until it clears them.
 */
package dorlezo;

public class AutoFitTextView
	extends androidx.appcompat.widget.AppCompatTextView
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry, ended by a newline, names a native method, its JNI signature and the handler
		// used to find the managed implementation; overloads such as setSingleLine get one entry
		// per signature.
		__md_methods = 
			"n_setAllCaps:(Z)V:GetSetAllCaps_ZHandler\n" +
			"n_setTypeface:(Landroid/graphics/Typeface;I)V:GetSetTypeface_Landroid_graphics_Typeface_IHandler\n" +
			"n_setTextSize:(IF)V:GetSetTextSize_IFHandler\n" +
			"n_setMaxLines:(I)V:GetSetMaxLines_IHandler\n" +
			"n_setSingleLine:()V:GetSetSingleLineHandler\n" +
			"n_setSingleLine:(Z)V:GetSetSingleLine_ZHandler\n" +
			"n_setLines:(I)V:GetSetLines_IHandler\n" +
			"n_setLineSpacing:(FF)V:GetSetLineSpacing_FFHandler\n" +
			"n_requestLayout:()V:GetRequestLayoutHandler\n" +
			"n_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler\n" +
			"n_onSizeChanged:(IIII)V:GetOnSizeChanged_IIIIHandler\n" +
			"";
		mono.android.Runtime.register ("BrineBex.Droid.CustomViews.AutoFitTextView, BrineBex.Droid", AutoFitTextView.class, __md_methods);
	}


	public AutoFitTextView (android.content.Context context)
	{
		super (context);
		// Activate runs only for an object whose runtime class is exactly this one, so subclass
		// instances skip it here.
		if (getClass () == AutoFitTextView.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.CustomViews.AutoFitTextView, BrineBex.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public AutoFitTextView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == AutoFitTextView.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.CustomViews.AutoFitTextView, BrineBex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public AutoFitTextView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		// Overridden setters called from inside this super constructor run before Activate below,
		// so they reach the native side before the peer exists.
		super (context, attrs, defStyleAttr);
		if (getClass () == AutoFitTextView.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.CustomViews.AutoFitTextView, BrineBex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public void setAllCaps (boolean allCaps)
	{
		n_setAllCaps (allCaps);
	}

	private native void n_setAllCaps (boolean allCaps);


	public void setTypeface (android.graphics.Typeface typeface, int style)
	{
		n_setTypeface (typeface, style);
	}

	private native void n_setTypeface (android.graphics.Typeface typeface, int style);


	public void setTextSize (int unit, float size)
	{
		// The size is read in the given unit, so a unit of px with size 30 means 30 raw pixels.
		n_setTextSize (unit, size);
	}

	private native void n_setTextSize (int unit, float size);


	public void setMaxLines (int maxLines)
	{
		n_setMaxLines (maxLines);
	}

	private native void n_setMaxLines (int maxLines);


	public void setSingleLine ()
	{
		n_setSingleLine ();
	}

	private native void n_setSingleLine ();


	public void setSingleLine (boolean singleLine)
	{
		n_setSingleLine (singleLine);
	}

	private native void n_setSingleLine (boolean singleLine);


	public void setLines (int lines)
	{
		n_setLines (lines);
	}

	private native void n_setLines (int lines);


	public void setLineSpacing (float add, float mult)
	{
		// TextView takes the line height as height times mult plus add, so a 16px line with add 4
		// and mult 1.5 becomes 28px.
		n_setLineSpacing (add, mult);
	}

	private native void n_setLineSpacing (float add, float mult);


	public void requestLayout ()
	{
		n_requestLayout ();
	}

	private native void n_requestLayout ();


	public void onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		// A paste replacing 2 characters at index 5 with 4 new ones arrives as start 5,
		// lengthBefore 2, lengthAfter 4.
		n_onTextChanged (text, start, lengthBefore, lengthAfter);
	}

	private native void n_onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter);


	public void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		// New and old dimensions are in pixels; the old ones are 0 right after the view is added.
		n_onSizeChanged (width, height, oldWidth, oldHeight);
	}

	private native void n_onSizeChanged (int width, int height, int oldWidth, int oldHeight);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object, so later adds reuse it.
		if (refList != null)
			refList.clear ();
	}
}
