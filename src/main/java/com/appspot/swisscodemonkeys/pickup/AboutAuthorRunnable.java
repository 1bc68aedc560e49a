/*
 * Runnable that opens the author screen on the owner's activity. The author id is kept as text and
 * parsed to a long only when run, so a non-numeric id throws at that point.
 */
package com.appspot.swisscodemonkeys.pickup;

final class AboutAuthorRunnable implements Runnable {

	/*
	 * Fields.
	 */

	final AboutAuthorJsInterface owner;
    final String authorId;
    final String authorName;

    /*
     * Initialization.
     */

	AboutAuthorRunnable(AboutAuthorJsInterface owner, String authorId, String authorName) {
		this.owner = owner;
		this.authorId = authorId;
		this.authorName = authorName;
	}
	
	/*
	 * Behavior.
	 */
	
	@Override
	public final void run() {
		// Launch AboutAuthorActivity
		AboutAuthorActivity.launch(owner.activity, Long.parseLong(authorId), authorName);
	}
	
}
