/*
 * Holds one integer identifier assigned once in a static initialiser.
 */
package scm.ids.extra;

public final class MenuIds {

	public final static int menuId;

	static
	{
		menuId = 2130903067;
	}
}
