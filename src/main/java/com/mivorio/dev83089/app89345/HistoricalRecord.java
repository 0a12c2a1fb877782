package com.mivorio.dev83089.app89345;

import android.content.ComponentName;

/**
 * One past choice of an activity: which one, when (milliseconds since the epoch), and how much it
 * counts when the activities are sorted.
 */
final class HistoricalRecord {
    /** The history file's tags and attributes, which ReadHistoryTask and PersistHistoryTask share. */
    static final String TAG_HISTORICAL_RECORDS = "historical-records";
    static final String TAG_HISTORICAL_RECORD = "historical-record";
    static final String ATTRIBUTE_ACTIVITY = "activity";
    static final String ATTRIBUTE_TIME = "time";
    static final String ATTRIBUTE_WEIGHT = "weight";

    final ComponentName activity;
    final long time;
    final float weight;

    HistoricalRecord(ComponentName activity, long time, float weight) {
        this.activity = activity;
        this.time = time;
        this.weight = weight;
    }
}
