package com.mivorio.dev83089.app89345;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weighs each activity by the records of its component, the newest counting most, then sorts the
 * heaviest first. An activity with no record weighs 0.
 */
final class DefaultActivitySorter implements ActivitySorter {
    /**
     * Each matched record, walking from the newest, counts this much less than the one after it.
     */
    private static final float WEIGHT_DECAY_COEFFICIENT = 0.95f;
    final ActivityChooserModel model;

    private DefaultActivitySorter(ActivityChooserModel model) {
        this.model = model;
    }

    DefaultActivitySorter(ActivityChooserModel model, byte unused) {
        this(model);
    }

    /**
     * With records A(1), B(1), A(1), oldest first, A weighs 1 + 0.95 * 0.95 = 1.9025 and B 0.95.
     */
    @Override
    public final void sort(List activities, List historicalRecords) {
        // Clears every weight and maps each component to its entry.
        Map componentToActivity = new HashMap();
        int activityCount = activities.size();
        for (int i = 0; i < activityCount; i++) {
            WeightedResolveInfo activity = (WeightedResolveInfo) activities.get(i);
            activity.weight = 0.0f;
            ActivityInfo info = activity.resolveInfo.activityInfo;
            componentToActivity.put(new ComponentName(info.packageName, info.name), activity);
        }
        // Walks from the newest record; only a matched record lowers the factor.
        float factor = 1.0f;
        for (int i = historicalRecords.size() - 1; i >= 0; i--) {
            HistoricalRecord record = (HistoricalRecord) historicalRecords.get(i);
            WeightedResolveInfo activity = (WeightedResolveInfo) componentToActivity.get(record.activity);
            if (activity != null) {
                activity.weight += record.weight * factor;
                factor *= WEIGHT_DECAY_COEFFICIENT;
            }
        }
        Collections.sort(activities);
    }
}
