/*
 * Sorting rule that PickerHistory.rankTargets applies to each section of RankedTarget wrappers.
 * The raw Comparator casts both arguments, so it must only be given RankedTarget objects.
 */
package chooser;

import java.util.Comparator;

final class FrequencyComparator implements Comparator {
    final PickerHistory history;

    FrequencyComparator(PickerHistory history) {
        super();
        this.history = history;
    }

    // Higher score first; equal scores ordered by label.
    @Override public final int compare(Object first, Object second) {
        RankedTarget group1 = ((RankedTarget)first);
        RankedTarget group2 = ((RankedTarget)second);
        int difference = group1.score - group2.score;
        if(difference != 0) {
            // Negation puts higher scores first: scores 3 and 1 give 2, which is returned as -2,
            // so the score-3 target sorts ahead.
            difference = -difference;
        }
        else {
            difference = group1.getLabel().compareTo(group2.getLabel());
        }

        return difference;
    }
}
