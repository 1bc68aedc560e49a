package scm.drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class DrawableUtils
{
	/**
	 * Throws NullPointerException when the drawable has no constant state. A failing mutate is
	 * swallowed and the copy is returned as it is.
	 */
	public static Drawable mutateCopy(Drawable paramDrawable, Resources resources)
	{
		Drawable localDrawable = paramDrawable.getConstantState().newDrawable(resources);
		try
		{
			localDrawable.mutate();
			return localDrawable;
		}
		catch (NullPointerException localNullPointerException)
		{
		}
		return localDrawable;

	}

	/**
	 * Vertical two-colour gradient; the stroke width comes before the stroke colour.
	 */
	public static GradientDrawable createGradient(int paramInt1, int paramInt2, int paramInt3, float paramFloat, int paramInt4)
	{
		int[] arrayOfInt = { paramInt1, paramInt2 };
		GradientDrawable localGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, arrayOfInt);
		localGradientDrawable.setStroke(paramInt4, paramInt3);
		localGradientDrawable.setCornerRadius(paramFloat);
		return localGradientDrawable;
	}
}
