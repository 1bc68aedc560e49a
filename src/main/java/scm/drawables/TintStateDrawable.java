package scm.drawables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Layer drawable whose colour filter follows the view state, built from one 4x5 colour matrix in
 * four variants.
 */
public class TintStateDrawable extends LayerDrawable
{
	private final ColorFilter normalFilter;
	private final ColorFilter pressedFilter;
	private final ColorFilter focusedFilter;
	private final ColorFilter disabledFilter;
	/**
	 * Always -1, so updateColorFilter always filters this drawable as a whole rather than one
	 * layer.
	 */
	private final int activeIndex = -1;

	public TintStateDrawable(Drawable[] paramArrayOfDrawable, float[] paramArrayOfFloat)
	{
		this(paramArrayOfDrawable, paramArrayOfFloat, (byte) 0);
	}

	private TintStateDrawable(Drawable[] paramArrayOfDrawable, float[] paramArrayOfFloat, byte unused)
	{
		super(paramArrayOfDrawable);
		// One scratch array is reused for each variant, so every pass must first copy the base
		// matrix back in.
		float[] arrayOfFloat = new float[paramArrayOfFloat.length];
		// focused: brighten the RGB rows of the matrix
		System.arraycopy(paramArrayOfFloat, 0, arrayOfFloat, 0, arrayOfFloat.length);
		// Scales the first three columns of the R, G and B rows by 1.25; alpha and offsets stay
		// unchanged.
		for (int j = 0; j < 3; j++)
		{
			arrayOfFloat[(j * 5)] = ((float)(1.25D * arrayOfFloat[(j * 5)]));
			arrayOfFloat[(1 + j * 5)] = ((float)(1.25D * arrayOfFloat[(1 + j * 5)]));
			arrayOfFloat[(2 + j * 5)] = ((float)(1.25D * arrayOfFloat[(2 + j * 5)]));
		}
		this.focusedFilter = new ColorMatrixColorFilter(arrayOfFloat);
		// pressed: darken the RGB rows of the matrix
		System.arraycopy(paramArrayOfFloat, 0, arrayOfFloat, 0, arrayOfFloat.length);
		// Same rows scaled by 0.8, so a base value of 1.0 becomes 0.8.
		for (int i = 0; i < 3; i++)
		{
			arrayOfFloat[(0 + i * 5)] = ((float)(0.8D * arrayOfFloat[(0 + i * 5)]));
			arrayOfFloat[(1 + i * 5)] = ((float)(0.8D * arrayOfFloat[(1 + i * 5)]));
			arrayOfFloat[(2 + i * 5)] = ((float)(0.8D * arrayOfFloat[(2 + i * 5)]));
		}
		this.pressedFilter = new ColorMatrixColorFilter(arrayOfFloat);
		// disabled: pull each column halfway towards its average (desaturate)
		System.arraycopy(paramArrayOfFloat, 0, arrayOfFloat, 0, arrayOfFloat.length);
		for (int k = 0; k < 3; k++)
		{
			// Averages column k across the R, G and B rows; for a diagonal of 1,0,0 the average is
			// 1/3 and the 1 becomes 2/3.
			float f1 = (paramArrayOfFloat[k] + paramArrayOfFloat[(k + 5)] + paramArrayOfFloat[(k + 10)]) / 3.0F;
			arrayOfFloat[k] = (f1 + (arrayOfFloat[k] - f1) / 2.0F);
			arrayOfFloat[(k + 5)] = (f1 + (arrayOfFloat[(k + 5)] - f1) / 2.0F);
			arrayOfFloat[(k + 10)] = (f1 + (arrayOfFloat[(k + 10)] - f1) / 2.0F);
		}
		this.disabledFilter = new ColorMatrixColorFilter(arrayOfFloat);
		this.normalFilter = new ColorMatrixColorFilter(paramArrayOfFloat);
		// Applies a filter straight away so the drawable has one before any state change arrives.
		updateColorFilter(getState());
	}

	public static Drawable createSolidDrawable(int paramInt)
	{
		return new SolidColorDrawable(paramInt);
	}

	/**
	 * Gradients get a fresh instance inside a WrappedDrawable, so the filter goes through a layer
	 * paint; other drawables get a mutated copy so the shared constant state is left alone.
	 */
	private static Drawable wrapDrawable(Drawable paramDrawable, Context paramContext)
	{
		if ((paramDrawable instanceof GradientDrawable))
		{
			Drawable localDrawable = ((GradientDrawable) paramDrawable).getConstantState().newDrawable(paramContext.getResources());
			return new WrappedDrawable(localDrawable);
		}

		return DrawableUtils.mutateCopy(paramDrawable, paramContext.getResources());
	}

	public static TintStateDrawable fromDrawable(Context paramContext, Drawable paramDrawable)
	{
		return createStateful(paramContext, paramDrawable);
	}

	public static TintStateDrawable createWithOverlay(Context paramContext, Drawable paramDrawable1, Drawable paramDrawable2)
	{
		// White tint with divisor 255 gives an identity matrix for RGB.
		return createWithOverlayTint(paramContext, paramDrawable1, paramDrawable2, -1, 255.0F);
	}

	public static TintStateDrawable createWithOverlayTint(Context paramContext, Drawable paramDrawable1, Drawable paramDrawable2, int paramInt, float paramFloat)
	{
		return new DecoratedLayerDrawable(new Drawable[] { wrapDrawable(paramDrawable1, paramContext) }, buildColorMatrix(paramInt, paramFloat), paramDrawable2);
	}

	/**
	 * Without state_enabled the disabled filter wins. Focused or selected override pressed when
	 * both are present.
	 */
	private void updateColorFilter(int[] paramArrayOfInt)
	{
		ColorFilter localColorFilter = normalFilter;
		
		boolean throwErr = activeIndex == -1;
		
		Drawable drawableObj = throwErr ? this : getDrawable(activeIndex);
				
		boolean state = false;
		for (int i : paramArrayOfInt ) 
		{
			if (i == android.R.attr.state_enabled )
				state = true;
			if ( i == android.R.attr.state_pressed )
				localColorFilter = pressedFilter;
			if ( ( i == android.R.attr.state_focused ) || ( i == android.R.attr.state_selected ) )
				localColorFilter = focusedFilter;
		}
		ColorFilter filter = ( state) ?localColorFilter : disabledFilter;

		drawableObj.setColorFilter(filter);
		invalidateSelf();
		return;
	}

	/**
	 * Builds a scaling matrix: 255 in a channel over a divisor of 255 gives 1.0. Index 18 keeps
	 * alpha at 1.0. Offsets stay at zero.
	 */
	private static float[] buildColorMatrix(int paramInt, float paramFloat)
	{
		int i = Color.blue(paramInt);
		int j = Color.red(paramInt);
		int k = Color.green(paramInt);
		float[] arrayOfFloat = new float[20];
		// redChannel at zero
		arrayOfFloat[18] = 1.0F;
		arrayOfFloat[0] = ( j / paramFloat );

		// greenChannel at 6
		arrayOfFloat[6] = ( k / paramFloat );

		// blueChannel at 12
		arrayOfFloat[12] = ( i / paramFloat );

		return arrayOfFloat;
	}

	public static TintStateDrawable createStateful(Context paramContext, Drawable paramDrawable)
	{
		// An identity matrix, so the normal state leaves colours unchanged.
		return new TintStateDrawable(new Drawable[] { wrapDrawable(paramDrawable, paramContext) }, buildColorMatrix(-1, 255.0F));
	}

	public boolean isStateful()
	{
		return true;
	}

	protected boolean onStateChange(int[] paramArrayOfInt)
	{
		updateColorFilter(paramArrayOfInt);
		return super.onStateChange(paramArrayOfInt);
	}

}
