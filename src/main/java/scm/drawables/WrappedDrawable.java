/*
 * Draws another drawable through an offscreen layer so that a colour filter can be applied to its
 * finished output; size, padding and bounds are forwarded to it.
 */
package scm.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class WrappedDrawable extends Drawable
{
	RectF bounds = null;

	Paint layerPaint = new Paint();

	final Drawable wrapped;

	WrappedDrawable(Drawable drawable)
	{
		super();
		this.wrapped = drawable;
	}

	public final void draw(Canvas canvas)
	{
		// The layer is composited with layerPaint on restore, which is where the filter from
		// setColorFilter takes effect; bounds stays null until the first bounds change.
		int saveCount = canvas.saveLayer(this.bounds, this.layerPaint, Canvas.ALL_SAVE_FLAG);
		this.wrapped.draw(canvas);
		canvas.restoreToCount(saveCount);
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
		return PixelFormat.TRANSLUCENT;
	}

	public final boolean getPadding(Rect padding)
	{
		return this.wrapped.getPadding(padding);
	}

	protected final void onBoundsChange(Rect rect)
	{
		super.onBoundsChange(rect);
		// Kept as a RectF for saveLayer in draw.
		this.bounds = new RectF(rect);
		this.wrapped.setBounds(rect);
	}

	public final void setAlpha(int alpha)
	{
	}

	public final void setColorFilter(ColorFilter colorFilter)
	{
		// Only the layer paint holds the filter; the wrapped drawable itself is left unfiltered.
		this.layerPaint.setColorFilter(colorFilter);
		invalidateSelf();
	}
}
