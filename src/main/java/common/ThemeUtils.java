package common;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Reads values of theme attributes.
 */
public final class ThemeUtils {
  /**
   * Returns the resource id an attribute points at, or 0 when the theme does not set it.
   */
  public static int resolveResource(Resources.Theme theme, int attr) {
    TypedValue value = new TypedValue();
    // resolveRefs true follows references down to the final value.
    if (!theme.resolveAttribute(attr, value, true)) {
      return 0;
    }
    // Also 0 when the attribute holds an inline value, such as a colour literal, not a resource.
    return value.resourceId;
  }

  /**
   * Returns the colour an attribute gives, or the default when the theme does not set it.
   */
  public static int resolveColor(Resources.Theme theme, int attr, int defaultColor) {
    TypedValue value = new TypedValue();
    // A colour state list or other reference is not a colour int, so the default is used.
    if (!theme.resolveAttribute(attr, value, true)
        || value.type < TypedValue.TYPE_FIRST_COLOR_INT
        || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
      return defaultColor;
    }
    return value.data;
  }

  public static Integer getColor(Resources.Theme theme, int attr, int defaultColor) {
    // Boxes the result; never null.
    return resolveColor(theme, attr, defaultColor);
  }
}
