package ads;

/**
 * One analytics custom dimension: its index (1-4) and value.
 */
final class CustomDimension {
	/**
	 * While unset, index is 0 and value is null.
	 */
	int index;
	String value;
}
