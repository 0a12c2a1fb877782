package com.mivorio.dev83089.app89345;

import java.util.List;

/**
 * Orders the activities of an ActivityChooserModel against its history of choices.
 */
interface ActivitySorter {
    /**
     * Sorts activities (WeightedResolveInfo) in place. historicalRecords (HistoricalRecord) is
     * oldest first and must not be changed.
     */
    void sort(List activities, List historicalRecords);
}
