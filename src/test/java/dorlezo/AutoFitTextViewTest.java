/*
 * Checks that an AutoFitTextView built from an AttributeSet keeps its maxLines of 2, and that
 * setTextSize and setText take effect as on a plain TextView.
 */
package dorlezo;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoFitTextViewTest {
    @Test
    public void forwardedSettersReachTheBase() {
        AutoFitTextView view = new AutoFitTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, "2").build());
        // COMPLEX_UNIT_PX stores 31 unscaled by display density, so getTextSize returns exactly 31
        // and the assertion can use a delta of 0.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 31f);
        view.setText("fit");
        assertEquals(2, view.getMaxLines());
        assertEquals(31f, view.getTextSize(), 0f);
        assertEquals("fit", view.getText().toString());
    }
}
