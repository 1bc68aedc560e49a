package ads;

import android.view.View;

/**
 * One fetched ad: makes its view on the UI thread and hears the view's lifecycle.
 */
public abstract class AdInstance {

	/** The ad's view, or null for no fill. */
	public abstract View createView();

	/**
	 * These hooks do nothing by default; subclasses override only what their view needs.
	 */
	public void onPause(View view) {
	}

	public void onResume(View view) {
	}

	public void onDestroy(View view) {
	}
}
