/*
 * Checks that an AutoFitButton built from an AttributeSet keeps its maxLines of 2, and that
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
public class AutoFitButtonTest {
    @Test
    public void forwardedSettersReachTheBase() {
        AutoFitButton button = new AutoFitButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, "2").build());
        // COMPLEX_UNIT_PX stores 31 unscaled by display density, so getTextSize returns exactly 31
        // and the assertion can use a delta of 0.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 31f);
        button.setText("fit");
        assertEquals(2, button.getMaxLines());
        assertEquals(31f, button.getTextSize(), 0f);
        assertEquals("fit", button.getText().toString());
    }
}
