/*
 * Copies the bitmap into a mutable ARGB_8888 bitmap, strokes a white circle centred on it and
 * recycles the source.
 */
package com.bratetra.slot.game.utils.drawable.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Draws a white ring along the edge of the circle that fills the bitmap.
 */
public class RingTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The copy must be mutable, because a Canvas can only draw into a mutable bitmap.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int size = Math.min(result.getWidth(), result.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The width is a sixteenth of the shorter side, at least 1 pixel. The radius subtracts it
        // so the centred stroke ends at the edge: for 160×160, width 10 and radius 75 give a ring
        // from 70 to 80.
        paint.setStrokeWidth(Math.max(1f, size / 16f));
        float radius = (size - paint.getStrokeWidth()) / 2f;
        new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, radius, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "ring";
    }
}
