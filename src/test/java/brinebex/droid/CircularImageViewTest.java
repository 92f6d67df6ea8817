/*
 * Draws a CircularImageView holding a solid blue drawable into an 8x8 bitmap and checks that the
 * centre pixel comes out blue.
 */
package brinebex.droid;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularImageViewTest {
    @Test
    public void drawsItsDrawableThroughTheRuntime() {
        CircularImageView view = new CircularImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        // Laying out without measuring still gives the view its 8x8 bounds; with zero size it
        // would draw nothing.
        view.layout(0, 0, 8, 8);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Pixel (4,4) is the centre, inside any circular clip, whereas a corner pixel could be cut
        // away.
        assertEquals(Color.BLUE, bitmap.getPixel(4, 4));
    }
}
