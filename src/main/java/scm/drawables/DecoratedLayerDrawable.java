package scm.drawables;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws an overlay underneath the tinted layers and keeps the overlay's bounds in step with them.
 */
final class DecoratedLayerDrawable extends TintStateDrawable
{
	final Drawable overlay;

	DecoratedLayerDrawable(Drawable[] paramArrayOfDrawable, float[] paramArrayOfFloat, Drawable paramDrawable)
	{
		super(paramArrayOfDrawable, paramArrayOfFloat);
		this.overlay = paramDrawable;
	}

	public final void draw(Canvas paramCanvas)
	{
		// The overlay is drawn first so the layers paint over it, and the state filter never
		// touches it.
		this.overlay.draw(paramCanvas);
		super.draw(paramCanvas);
	}

	public final void setBounds(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
	{
		this.overlay.setBounds(paramInt1, paramInt2, paramInt3, paramInt4);
		super.setBounds(paramInt1, paramInt2, paramInt3, paramInt4);
	}

	public final void setBounds(Rect paramRect)
	{
		this.overlay.setBounds(paramRect);
		super.setBounds(paramRect);
	}
}
