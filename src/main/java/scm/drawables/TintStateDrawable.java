/*
 * Wraps a drawable in a single-layer LayerDrawable whose colour filter follows view state. The
 * constructor turns a 4x5 colour matrix, built from a tint colour by buildColorMatrix, into four
 * filters: normal, brighter for focused or selected, darker for pressed, and desaturated for
 * disabled. onStateChange picks one through updateColorFilter and sets it on the layer drawable.
 * GradientDrawable sources are wrapped in WrappedDrawable so the filter reaches them through a
 * layer paint.
 */
package scm.drawables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public class TintStateDrawable extends LayerDrawable
{
	private final ColorFilter normalFilter;
	private final ColorFilter pressedFilter;
	private final ColorFilter focusedFilter;
	private final ColorFilter disabledFilter;
	private final int activeIndex = -1;

	public TintStateDrawable(Drawable[] layers, float[] colorMatrix)
	{
		this(layers, colorMatrix, (byte) 0);
	}

	private TintStateDrawable(Drawable[] layers, float[] colorMatrix, byte unused)
	{
		super(layers);
		// The loops below read indices up to 14, and ColorMatrixColorFilter expects 20 entries;
		// each pass recopies colorMatrix so the three edits do not compound.
		float[] matrix = new float[colorMatrix.length];
		// focused: brighten the RGB rows of the matrix
		System.arraycopy(colorMatrix, 0, matrix, 0, matrix.length);
		for (int j = 0; j < 3; j++)
		{
			// Indices j*5 to j*5+2 are the R, G and B inputs of output row j, and the offset
			// column is left alone, so a diagonal 1.0 becomes 1.25.
			matrix[(j * 5)] = ((float)(1.25D * matrix[(j * 5)]));
			matrix[(1 + j * 5)] = ((float)(1.25D * matrix[(1 + j * 5)]));
			matrix[(2 + j * 5)] = ((float)(1.25D * matrix[(2 + j * 5)]));
		}
		this.focusedFilter = new ColorMatrixColorFilter(matrix);
		// pressed: darken the RGB rows of the matrix
		System.arraycopy(colorMatrix, 0, matrix, 0, matrix.length);
		for (int i = 0; i < 3; i++)
		{
			matrix[(0 + i * 5)] = ((float)(0.8D * matrix[(0 + i * 5)]));
			matrix[(1 + i * 5)] = ((float)(0.8D * matrix[(1 + i * 5)]));
			matrix[(2 + i * 5)] = ((float)(0.8D * matrix[(2 + i * 5)]));
		}
		this.pressedFilter = new ColorMatrixColorFilter(matrix);
		// disabled: pull each column halfway towards its average (desaturate)
		System.arraycopy(colorMatrix, 0, matrix, 0, matrix.length);
		for (int k = 0; k < 3; k++)
		{
			// For a diagonal 1.0 matrix, column 0 holds 1, 0, 0 with average 1/3 and becomes 2/3,
			// 1/6, 1/6.
			float average = (colorMatrix[k] + colorMatrix[(k + 5)] + colorMatrix[(k + 10)]) / 3.0F;
			matrix[k] = (average + (matrix[k] - average) / 2.0F);
			matrix[(k + 5)] = (average + (matrix[(k + 5)] - average) / 2.0F);
			matrix[(k + 10)] = (average + (matrix[(k + 10)] - average) / 2.0F);
		}
		this.disabledFilter = new ColorMatrixColorFilter(matrix);
		this.normalFilter = new ColorMatrixColorFilter(colorMatrix);
		// The filters must exist before this call; an empty state has no state_enabled, so the
		// disabled filter applies until a state that includes it arrives.
		updateColorFilter(getState());
	}

	public static Drawable createSolidDrawable(int color)
	{
		return new SolidColorDrawable(color);
	}

	private static Drawable wrapDrawable(Drawable drawable, Context context)
	{
		if ((drawable instanceof GradientDrawable))
		{
			Drawable copy = ((GradientDrawable) drawable).getConstantState().newDrawable(context.getResources());
			return new WrappedDrawable(copy);
		}

		return DrawableUtils.mutateCopy(drawable, context.getResources());
	}

	public static TintStateDrawable fromDrawable(Context context, Drawable drawable)
	{
		return createStateful(context, drawable);
	}

	public static TintStateDrawable createWithOverlay(Context context, Drawable drawable, Drawable overlay)
	{
		return createWithOverlayTint(context, drawable, overlay, Color.WHITE, 255.0F);
	}

	public static TintStateDrawable createWithOverlayTint(Context context, Drawable drawable, Drawable overlay, int tintColor, float divisor)
	{
		return new DecoratedLayerDrawable(new Drawable[] { wrapDrawable(drawable, context) }, buildColorMatrix(tintColor, divisor), overlay);
	}

	private void updateColorFilter(int[] state)
	{
		ColorFilter stateFilter = normalFilter;
		
		// activeIndex is fixed at -1, so the filter is always set on this drawable as a whole.
		boolean wholeDrawable = activeIndex == -1;
		
		Drawable target = wholeDrawable ? this : getDrawable(activeIndex);
				
		boolean enabled = false;
		for (int i : state ) 
		{
			if (i == android.R.attr.state_enabled )
				enabled = true;
			if ( i == android.R.attr.state_pressed )
				stateFilter = pressedFilter;
			if ( ( i == android.R.attr.state_focused ) || ( i == android.R.attr.state_selected ) )
				stateFilter = focusedFilter;
		}
		ColorFilter filter = ( enabled) ?stateFilter : disabledFilter;

		target.setColorFilter(filter);
		invalidateSelf();
		return;
	}

	private static float[] buildColorMatrix(int color, float divisor)
	{
		int blue = Color.blue(color);
		int red = Color.red(color);
		int green = Color.green(color);
		float[] matrix = new float[20];
		// redChannel at zero
		matrix[18] = 1.0F;
		// With divisor 255 each channel gains tint/255, so Color.WHITE yields the RGB identity and
		// 0x808080 scales each channel by about 0.5.
		matrix[0] = ( red / divisor );

		// greenChannel at 6
		matrix[6] = ( green / divisor );

		// blueChannel at 12
		matrix[12] = ( blue / divisor );

		return matrix;
	}

	public static TintStateDrawable createStateful(Context context, Drawable drawable)
	{
		return new TintStateDrawable(new Drawable[] { wrapDrawable(drawable, context) }, buildColorMatrix(Color.WHITE, 255.0F));
	}

	public boolean isStateful()
	{
		return true;
	}

	protected boolean onStateChange(int[] state)
	{
		updateColorFilter(state);
		// super passes the state on to the layers and reports whether any of them changed.
		return super.onStateChange(state);
	}

}
