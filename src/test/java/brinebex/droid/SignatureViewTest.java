/*
 * Checks that SignatureView answers touch as View does: an ACTION_DOWN is not consumed while the
 * view is not clickable, and is consumed once it is.
 */
package brinebex.droid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureViewTest {
    @Test
    public void touchIsConsumedAsTheBaseAnswers() {
        SignatureView view = new SignatureView(RuntimeEnvironment.getApplication());
        // The event is at (1,1) with zero times and no meta state, and the same event is reused
        // for both dispatches.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertFalse(view.dispatchTouchEvent(down));
        view.setClickable(true);
        assertTrue(view.dispatchTouchEvent(down));
    }
}
