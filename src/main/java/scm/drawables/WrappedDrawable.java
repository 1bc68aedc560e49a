package scm.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its drawable through an offscreen layer so a colour filter can reach content that would
 * not take one directly.
 */
final class WrappedDrawable extends Drawable
{
	RectF bounds = null;

	Paint layerPaint = new Paint();

	final Drawable wrapped;

	WrappedDrawable(Drawable paramDrawable)
	{
		super();
		this.wrapped = paramDrawable;
	}

	public final void draw(Canvas paramCanvas)
	{
		// The layer uses the last bounds; while bounds is still null the layer covers the whole
		// canvas.
		int j = paramCanvas.saveLayer(this.bounds, this.layerPaint, 31);
		this.wrapped.draw(paramCanvas);
		paramCanvas.restoreToCount(j);
	}

	public final int getIntrinsicHeight()
	{
		return this.wrapped.getIntrinsicHeight();
	}

	public final int getIntrinsicWidth()
	{
		return this.wrapped.getIntrinsicWidth();
	}

	public final int getMinimumHeight()
	{
		return this.wrapped.getMinimumHeight();
	}

	public final int getMinimumWidth()
	{
		return this.wrapped.getMinimumWidth();
	}

	public final int getOpacity()
	{
		// Reports translucent, since the wrapped content may have alpha.
		return -3;
	}

	public final boolean getPadding(Rect paramRect)
	{
		return this.wrapped.getPadding(paramRect);
	}

	protected final void onBoundsChange(Rect paramRect)
	{
		super.onBoundsChange(paramRect);
		// Stores a copy of the rectangle for saveLayer before passing the bounds on.
		this.bounds = new RectF(paramRect);
		this.wrapped.setBounds(paramRect);
	}

	public final void setAlpha(int arg1)
	{
	}

	public final void setColorFilter(ColorFilter paramColorFilter)
	{
		this.layerPaint.setColorFilter(paramColorFilter);
		invalidateSelf();
	}
}
