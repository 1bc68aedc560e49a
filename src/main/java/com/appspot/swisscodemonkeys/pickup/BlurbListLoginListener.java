/*
 * Executable handed to the login library; when run, it refreshes the widget's adapter so the list
 * data is reloaded.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.zalnonex.login.Executable;

final class BlurbListLoginListener implements Executable {

	/*
	 * Fields.
	 */

	final BlurbListWidget widget;

	/*
	 * Initialization.
	 */

	BlurbListLoginListener(BlurbListWidget widget) {
		this.widget = widget;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void execute() {
		widget.adapter.refresh();
	}

}
