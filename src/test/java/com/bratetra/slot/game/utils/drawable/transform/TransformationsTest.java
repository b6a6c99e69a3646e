/*
 * Checks the icon transformations on a 60×40 bitmap: the circle crop gives a centred 40×40 circle,
 * and the ring then outlines it in white. Each transform recycles its input, and the two have
 * different keys.
 */
package com.bratetra.slot.game.utils.drawable.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The icon transformations crop to a centred circle and ring it, recycling their source. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TransformationsTest {

    @Test
    public void circleCropsTheCentreAndRingOutlinesIt() {
        // A red column is drawn at x=9. Cropping 60 wide to 40 leaves an offset of (60-40)/2 = 10,
        // so a centred crop drops that column, and pixel (9,20) of the result reads blue.
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        for (int y = 0; y < 40; y++) {
            source.setPixel(9, y, Color.RED);
        }
        CircleTransformation circle = new CircleTransformation();
        Bitmap circled = circle.transform(source);
        // The source bitmap is recycled by transform, so a caller must not use it afterwards.
        assertTrue(source.isRecycled());
        assertEquals(40, circled.getWidth());
        assertEquals(40, circled.getHeight());
        assertEquals(Color.TRANSPARENT, circled.getPixel(0, 0));
        assertEquals(Color.BLUE, circled.getPixel(20, 20));
        assertEquals(Color.BLUE, circled.getPixel(9, 20));

        RingTransform ring = new RingTransform();
        Bitmap ringed = ring.transform(circled);
        assertTrue(circled.isRecycled());
        assertEquals(Color.TRANSPARENT, ringed.getPixel(0, 0));
        // Pixel (20,1) lies on the ring at the top edge and is white, while the centre keeps the
        // circle's blue.
        assertEquals(Color.WHITE, ringed.getPixel(20, 1));
        assertEquals(Color.BLUE, ringed.getPixel(20, 20));
        assertNotEquals(circle.key(), ring.key());
    }
}
