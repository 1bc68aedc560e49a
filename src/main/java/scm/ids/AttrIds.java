/*
 * Holds the cardColor attribute identifier, read from the generated R class.
 */
package scm.ids;

import scm.R;

public final class AttrIds {

	public final static int cardColor;

	static
	{
		cardColor = R.attr.cardColor;
	}
}
