/*
 * Contract for one share destination: icon, label, package and class, plus a category that
 * rankTargets uses to choose its section.
 */
package chooser;

import android.graphics.drawable.Drawable;

public interface ShareTarget {
    Drawable getIcon();

    String getLabel();

    String getPackageName();

    String getClassName();

    TargetCategory getCategory();
}
