/*
 * Static helpers that build drawables: a separate copy of an existing drawable, and a vertical
 * two-colour gradient with a stroke and rounded corners.
 */
package scm.drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class DrawableUtils
{
	public static Drawable mutateCopy(Drawable drawable, Resources resources)
	{
		Drawable copy = drawable.getConstantState().newDrawable(resources);
		try
		{
			// A NullPointerException from mutate is swallowed and the copy is returned as it is.
			copy.mutate();
			return copy;
		}
		catch (NullPointerException e)
		{
		}
		return copy;

	}

	public static GradientDrawable createGradient(int topColor, int bottomColor, int strokeColor, float cornerRadius, int strokeWidth)
	{
		int[] colors = { topColor, bottomColor };
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gradient.setStroke(strokeWidth, strokeColor);
		gradient.setCornerRadius(cornerRadius);
		return gradient;
	}
}
