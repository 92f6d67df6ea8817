/*
 * Nothing is asserted; every result goes to standard out. Layout and fragment transactions happen
 * only at the explicit main-looper idle calls, so each read comes after the idle that prepares it.
 * The views are configured and added first, then all are read, and the date fragment is shown and
 * dismissed last.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import brinebex.droid.BindableSwipeMenuList;
import brinebex.droid.CircularImageView;
import brinebex.droid.SignatureView;
import britevex.DatePickerDialogFragment;
import dorlezo.AutoFitButton;
import dorlezo.AutoFitTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the host's part for each peer in an activity: creates it as layout inflation does, gives it
 * input and prints what came back. Kept out of the test run; run it with mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // setup drives the activity through create, start and resume, so it has a window that can
        // host content.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(content);

        // Each view is built with the Context and AttributeSet constructor, passing one attribute
        // apiece.
        AutoFitButton button = new AutoFitButton(activity, attributes(android.R.attr.text, "Save"));
        AutoFitTextView text = new AutoFitTextView(activity, attributes(android.R.attr.text, "Your name"));
        CircularImageView image = new CircularImageView(activity, attributes(android.R.attr.scaleType, "fitXY"));
        SignatureView signature = new SignatureView(activity, attributes(android.R.attr.clickable, "true"));
        BindableSwipeMenuList list = new BindableSwipeMenuList(activity, attributes(android.R.attr.dividerHeight, "1px"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f);
        // setMaxLines replaces any earlier limit; for the text view, setLines sets both minimum
        // and maximum to 2, so its printed max lines is 2.
        button.setMaxLines(1);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);
        text.setLines(2);
        image.setImageDrawable(new ColorDrawable(Color.MAGENTA));
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{"Monday", "Tuesday", "Wednesday"}));
        content.addView(button);
        content.addView(text);
        // The three-argument addView takes width and height in pixels, giving the image 48x48 to
        // match the bitmap below.
        content.addView(image, 48, 48);
        content.addView(signature, LinearLayout.LayoutParams.MATCH_PARENT, 100);
        content.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, 400);
        // Idling runs the pending layout pass, so sizes and list rows exist before anything is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();

        print(button);
        print(text);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        // %08x prints the ARGB pixel as eight hex digits; opaque magenta, for example, prints
        // ffff00ff.
        System.out.printf("CircularImageView: drawn %dx%d, centre pixel #%08x%n",
                image.getWidth(), image.getHeight(), bitmap.getPixel(24, 24));
        // View reads clickable from the attribute set in its constructor, so this down event is
        // expected to be consumed.
        boolean consumed = signature.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        System.out.println("SignatureView: touch consumed " + consumed);
        // getCount is the adapter's item count, while getChildCount is only the rows actually laid
        // out in the 400px height.
        System.out.println("BindableSwipeMenuList: " + list.getCount() + " items, " + list.getChildCount() + " rows laid out");

        DatePickerDialogFragment date = new DatePickerDialogFragment();
        date.show(activity.getSupportFragmentManager(), "date");
        // Idling commits the show transaction so getDialog is non-null on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = date.getDialog().isShowing();
        date.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismiss and an idle the tag no longer resolves, so the last value prints true.
        System.out.println("DatePickerDialogFragment: dialog shown " + shown + ", closed after dismiss "
                + (activity.getSupportFragmentManager().findFragmentByTag("date") == null));
    }

    /**
     * Builds an attribute set holding just the one attribute and value given.
     */
    private static AttributeSet attributes(int attribute, String value) {
        return Robolectric.buildAttributeSet().addAttribute(attribute, value).build();
    }

    private static void print(TextView view) {
        System.out.println(view.getClass().getSimpleName() + ": \"" + view.getText() + "\", text size "
                + view.getTextSize() + "px, max lines " + view.getMaxLines());
    }
}
