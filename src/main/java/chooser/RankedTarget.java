/*
 * Pairs a share target with a mutable ranking score: the history count passed in plus any
 * packageWeights boost. For example, count 2 for a weighted package gives 3.
 */
package chooser;

final class RankedTarget {
    int score;
    final ShareTarget target;

    RankedTarget(ShareTarget target, int initialScore) {
        super();
        this.score = 0;
        this.target = target;
        Integer pkgScore = PickerHistory.packageWeights.get(target.getPackageName());
        if(pkgScore != null) {
            initialScore += pkgScore;
        }

        this.score = initialScore;
    }

    final String getLabel() {
        return this.target.getLabel();
    }
}
