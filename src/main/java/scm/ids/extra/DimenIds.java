/*
 * Holds two integer identifiers assigned once in a static initialiser.
 */
package scm.ids.extra;

public final class DimenIds {

	public final static int iconSize;
	public final static int iconMargin;

	static
	{
		iconMargin = 2131165446;
		iconSize = 2131165442;
	}
}
