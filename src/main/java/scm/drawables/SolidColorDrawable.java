/*
 * Paints its bounds in one colour that follows view state. The constructor derives pressed,
 * focused or selected, and disabled variants from the base colour once, and onStateChange picks
 * one of them before draw uses it.
 */
package scm.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

final class SolidColorDrawable extends Drawable
{
	final int baseColor;
	private int currentColor;
	private int disabledColor;
	private int focusedColor;


	private final Paint paint = new Paint();
	private int pressedColor;


	SolidColorDrawable(int color)
	{
		this.baseColor = color;
		this.currentColor = this.baseColor;
		int alpha = Color.alpha(this.baseColor);
		float[] hsv = new float[3];
		
		Color.colorToHSV(this.baseColor, hsv);
		// Value is scaled by 0.8, so a value of 0.5 gives 0.4 for the pressed colour; alpha is
		// kept from the base colour.
		hsv[2] = (0.8F * hsv[2]);
		this.pressedColor = Color.HSVToColor(alpha, hsv);
		
		Color.colorToHSV(this.baseColor, hsv);
		// Dividing by 0.8 raises value by a quarter, so 0.5 becomes 0.625.
		hsv[2] = (hsv[2] / 0.8F);
		this.focusedColor = Color.HSVToColor(alpha, hsv);
		
		Color.colorToHSV(this.baseColor, hsv);
		hsv[1] = (0.5F * hsv[1]);
		
		this.disabledColor = Color.HSVToColor(alpha, hsv);
	}

	public final void draw(Canvas canvas)
	{
		this.paint.setColor(this.currentColor);
		canvas.drawRect(getBounds(), this.paint);
	}

	public final ConstantState getConstantState()
	{
		return null;
	}

	public final int getOpacity()
	{
		return PixelFormat.OPAQUE;
	}

	public final boolean isStateful()
	{
		return true;
	}

	public final Drawable mutate()
	{
		return this;
	}

	protected final boolean onStateChange(int[] state)
	{
		boolean enabled = false;
		this.currentColor = this.baseColor;
		// The checks run per entry, so the last pressed, focused or selected entry wins: {focused,
		// pressed} ends pressed. A state without state_enabled then gives the disabled colour.
		for (int i : state)
		{
			if (i == android.R.attr.state_enabled )
				enabled = true;
			if ((i == android.R.attr.state_pressed) )
				this.currentColor = this.pressedColor;
			if ( (  i == android.R.attr.state_focused ) || (i == android.R.attr.state_selected) )
				this.currentColor = this.focusedColor;
		}
		
		if (!enabled)
			this.currentColor = this.disabledColor;

		invalidateSelf();

		return true;

	}

	public final void setAlpha(int alpha)
	{
	}

	public final void setColorFilter(ColorFilter colorFilter)
	{
	}
}
