/*
 * Adapts a PackageManager ResolveInfo to ShareTarget. The icon and label are loaded through the
 * package manager on every call, and the package and class names come from the resolved
 * activityInfo.
 */
package chooser;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public final class ResolveInfoTarget implements ShareTarget {
    private final PackageManager packageManager;
    private final ResolveInfo info;

    ResolveInfoTarget(Activity activity, ResolveInfo info) {
        super();
        this.packageManager = activity.getPackageManager();
        this.info = info;
    }

    public final Drawable getIcon() {
        return this.info.loadIcon(this.packageManager);
    }

    public final String getLabel() {
        return this.info.loadLabel(this.packageManager).toString();
    }

    public final String getPackageName() {
        return this.info.activityInfo.packageName;
    }

    public final String getClassName() {
        return this.info.activityInfo.name;
    }

    /**
     * Every resolved activity is OTHER. It reaches the top level only with a score of 100 or more,
     * and drops to more apps when its score is 0.
     */
    public final TargetCategory getCategory() {
        return TargetCategory.OTHER;
    }
}
