package com.mivorio.dev83089.app89345;

import android.content.ComponentName;

/**
 * One past choice of an activity: which one, when (milliseconds since the epoch), and how much it
 * counts when the activities are sorted.
 */
final class HistoricalRecord {
    final ComponentName activity;
    final long time;
    final float weight;

    HistoricalRecord(ComponentName activity, long time, float weight) {
        this.activity = activity;
        this.time = time;
        this.weight = weight;
    }
}
