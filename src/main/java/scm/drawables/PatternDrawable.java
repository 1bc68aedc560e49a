/*
 * Fills whatever it is drawn into with a repeating pattern, built once in the constructor from a
 * small bitmap tile and a repeating shader.
 */
package scm.drawables;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class PatternDrawable extends Drawable
{
	private Bitmap tileBitmap = null;
	private Paint tilePaint;

	// repeats a 5x5 tile with a diagonal line over the background colour
	public PatternDrawable(int backColor, int drawColor)
	{
		tileBitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
		Canvas tileCanvas = new Canvas(tileBitmap);
		tileCanvas.drawColor(backColor);
		Paint drawPaint = new Paint();
		drawPaint.setColor(drawColor);
		drawPaint.setStrokeWidth(1);
		tileCanvas.drawLine(0, 5, 5, 0, drawPaint);
		tilePaint = new Paint();
		// REPEAT on both axes tiles the 5x5 bitmap across the whole area the paint fills.
		tilePaint.setShader(new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		// drawPaint covers the canvas clip rather than getBounds, so the pattern extends wherever
		// the canvas allows drawing.
		canvas.drawPaint(tilePaint);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.OPAQUE;
	}

	@Override
	public void setAlpha(int alpha) {
		
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}
}
