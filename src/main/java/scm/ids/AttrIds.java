package scm.ids;

/**
 * Holds a theme attribute id that RoundRectDrawable resolves to its fill colour.
 */
public final class AttrIds {

	public final static int styleAttr;

	static
	{
		styleAttr = 2130772040;
	}
}
