package chooser;

/**
 * Where a share target is placed: FIRST always on top, TOP never in "more", OTHER by score.
 */
public enum TargetCategory {
    FIRST,
    TOP,
    /**
     * Only OTHER targets can end up in the "more" list.
     */
    OTHER
}
