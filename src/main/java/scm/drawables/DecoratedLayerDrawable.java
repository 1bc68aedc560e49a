/*
 * Extends the tinting layer drawable with one extra drawable that is painted first, underneath the
 * tinted layers, and kept at the same bounds.
 */
package scm.drawables;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class DecoratedLayerDrawable extends TintStateDrawable
{
	final Drawable overlay;

	DecoratedLayerDrawable(Drawable[] layers, float[] colorMatrix, Drawable overlay)
	{
		super(layers, colorMatrix);
		this.overlay = overlay;
	}

	public final void draw(Canvas canvas)
	{
		// Drawn before super.draw, so the tinted layers cover the overlay.
		this.overlay.draw(canvas);
		super.draw(canvas);
	}

	public final void setBounds(int left, int top, int right, int bottom)
	{
		this.overlay.setBounds(left, top, right, bottom);
		super.setBounds(left, top, right, bottom);
	}

	public final void setBounds(Rect bounds)
	{
		this.overlay.setBounds(bounds);
		super.setBounds(bounds);
	}
}
