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
        int group1Score = group1.score;
        int group2Score = group2.score;
        // Scores are small counts, so the subtraction cannot overflow.
        int difference = group1Score - group2Score;
        if(difference != 0) {
            difference = -difference;
        }
        else {
            ShareActivity firstActivity = this.history.activity;
            String firstLabel = group1.getLabel();
            ShareActivity secondActivity = this.history.activity;
            // Label ties use case-sensitive string order.
            difference = firstLabel.compareTo(group2.getLabel());
        }

        return difference;
    }
}
