/*
 * Declares a button whose text-sizing and layout setters and whose text and size change callbacks
 * only forward to native methods, so the fitting logic lives in a managed peer of the Mono Android
 * runtime. Class loading registers the method table, each of the three constructors builds the
 * base button and then activates the peer, and refList keeps Java objects referenced on the peer's
 * behalf until cleared.
 */
package dorlezo;

public class AutoFitButton
	extends androidx.appcompat.widget.AppCompatButton
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method, its JNI signature and the handler name
		// register looks up on the managed side; both setSingleLine overloads appear because each
		// has its own signature.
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
		mono.android.Runtime.register ("BrineBex.Droid.CustomViews.AutoFitButton, BrineBex.Droid", AutoFitButton.class, __md_methods);
	}


	public AutoFitButton (android.content.Context context)
	{
		// The super constructor runs before Activate, so any overridden setter it calls reaches
		// its native method before the managed peer is activated.
		super (context);
		if (getClass () == AutoFitButton.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.CustomViews.AutoFitButton, BrineBex.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public AutoFitButton (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// The second argument lists managed parameter types separated by colons, in the same order
		// as the arguments array.
		if (getClass () == AutoFitButton.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.CustomViews.AutoFitButton, BrineBex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public AutoFitButton (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == AutoFitButton.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.CustomViews.AutoFitButton, BrineBex.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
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
		// unit is a TypedValue unit constant, so size 14 with the sp unit means 14 scaled pixels.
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
		// Under TextView rules the line height becomes height times mult plus add; a 20px line
		// with add 2 and mult 1.2 becomes 26px.
		n_setLineSpacing (add, mult);
	}

	private native void n_setLineSpacing (float add, float mult);


	public void requestLayout ()
	{
		// The framework calls this often, and every call crosses into managed code.
		n_requestLayout ();
	}

	private native void n_requestLayout ();


	public void onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		// start, lengthBefore and lengthAfter describe the replaced span; typing one character at
		// index 3 gives 3, 0, 1.
		n_onTextChanged (text, start, lengthBefore, lengthAfter);
	}

	private native void n_onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter);


	public void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		// Sizes are in pixels; the old values are 0 when the view has just been added.
		n_onSizeChanged (width, height, oldWidth, oldHeight);
	}

	private native void n_onSizeChanged (int width, int height, int oldWidth, int oldHeight);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Created lazily on first add, so a view that never needs it allocates nothing.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
