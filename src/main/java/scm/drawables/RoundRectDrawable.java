package scm.drawables;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import scm.ids.AttrIds;

/**
 * Draws one half of a rounded rectangle, filled with the theme colour under AttrIds.cardColor.
 */
public final class RoundRectDrawable extends Drawable
{
	private static final float[] cornerRadii = { 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F };
	private final ShapeDrawable shapeDrawable;
	private boolean bottomHalf;

	public RoundRectDrawable(boolean bottomHalf, Resources.Theme theme)
	{
		this.bottomHalf = bottomHalf;
		RoundRectShape shape = new RoundRectShape(cornerRadii, null, null);
		this.shapeDrawable = new ShapeDrawable(shape);
		TypedArray visualStyle = theme.obtainStyledAttributes(new int[] { AttrIds.cardColor });
		// Falls back to white when the theme does not define the attribute.
		int color = visualStyle.getColor(0, Color.WHITE);
		this.shapeDrawable.getPaint().setColor(color);
		visualStyle.recycle();
	}

	public final void draw(Canvas canvas)
	{
		this.shapeDrawable.draw(canvas);
	}

	public final int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}

	protected final void onBoundsChange(Rect rect)
	{
		super.onBoundsChange(rect);
		int bottom = rect.bottom;
		int right = rect.right;
		// Height 100 gives middle 50; the bottom half spans 50 to 120 and the top half spans -20 to
		// 50.
		int middle = bottom / 2;
		// the shape overshoots by 20px so only the rounded corners of one half show
		if (this.bottomHalf)
			this.shapeDrawable.setBounds(0, middle, right, bottom + 20);
		else
			this.shapeDrawable.setBounds(0, -20, right, middle);
	}

	public final void setAlpha(int alpha)
	{
	}

	public final void setColorFilter(ColorFilter colorFilter)
	{
	}
}
