/*
 * Holds four integer identifiers, each assigned once in the static initialiser below.
 */
package scm.ids;

public final class LayoutIds {

	public final static int itemId;
	public final static int rowId;
	public final static int headerId;
	public final static int footerId;

	static
	{
		itemId = 2130903102;
		headerId = 2130903114;
		footerId = 2130903120;
		rowId = 2130903113;
	}

}
