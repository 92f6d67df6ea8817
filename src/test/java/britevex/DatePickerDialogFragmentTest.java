/*
 * Checks the DatePickerDialogFragment lifecycle inside a set-up FragmentActivity. Showing it adds
 * the fragment under the tag "date" and displays its dialog. Dismissing it hides the dialog and
 * removes the fragment. Recreating the activity yields a new instance whose dialog shows again.
 * The show helper is the shared first step of both tests.
 */
package britevex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogFragmentTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own created, started and
     * resumed activity.
     */
    private final ActivityController<FragmentActivity> activity =
            Robolectric.buildActivity(FragmentActivity.class).setup();

    private DatePickerDialogFragment show() {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.show(activity.get().getSupportFragmentManager(), "date");
        // show commits its transaction asynchronously; idling the main looper runs it, so
        // getDialog is non-null before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getDialog().isShowing());
        return fragment;
    }

    @Test
    public void showsItsDialogAndDismissRemovesIt() {
        DatePickerDialogFragment fragment = show();
        // The dialog is captured before dismissing so it can still be checked after the fragment
        // is removed.
        Dialog dialog = fragment.getDialog();
        fragment.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(activity.get().getSupportFragmentManager().findFragmentByTag("date"));
    }

    @Test
    public void isRecreatedWithTheActivityAndShowsAgain() {
        DatePickerDialogFragment fragment = show();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // fragment from saved state under the same tag.
        activity.recreate();
        FragmentManager manager = activity.get().getSupportFragmentManager();
        DatePickerDialogFragment restored = (DatePickerDialogFragment) manager.findFragmentByTag("date");
        // A different object proves the fragment was re-instantiated rather than kept, which needs
        // a public no-argument constructor.
        assertNotSame(fragment, restored);
        assertTrue(restored.getDialog().isShowing());
    }
}
