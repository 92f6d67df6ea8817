/*
 * Declares a dialog fragment whose create, create-dialog, destroy-view and dismiss callbacks are
 * forwarded to native methods, so their behavior lives in a managed peer of the Mono Android
 * runtime. Class loading registers the method table, each constructor activates the peer, and
 * refList holds Java references for it.
 */
package britevex;

public class DatePickerDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method name and JNI signature with a handler
		// name, which register binds to the managed type named below.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"n_dismiss:()V:GetDismissHandler\n" +
			"";
		mono.android.Runtime.register ("BrineBex.Droid.Interaction.DatePickerDialogFragment, BrineBex.Droid", DatePickerDialogFragment.class, __md_methods);
	}

	public DatePickerDialogFragment ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one, so subclass instances
		// skip it here.
		if (getClass () == DatePickerDialogFragment.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.Interaction.DatePickerDialogFragment, BrineBex.Droid", "", this, new java.lang.Object[] {  });
	}

	public DatePickerDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DatePickerDialogFragment.class)
			mono.android.TypeManager.Activate ("BrineBex.Droid.Interaction.DatePickerDialogFragment, BrineBex.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		return n_onCreateDialog (savedInstanceState);
	}

	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);


	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();


	public void dismiss ()
	{
		// No super call is made, so base dismissal happens only if the managed handler performs
		// it.
		n_dismiss ();
	}

	private native void n_dismiss ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily on first add; clearing empties the list but keeps it.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
