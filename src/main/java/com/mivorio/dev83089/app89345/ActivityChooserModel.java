/*
 * Keeps the activities that can handle one intent, ordered by a sorter that reads a history of
 * past choices. getInstance shares one instance per history file name, and on the first call for a
 * name it queues a background read of the saved history. Each recorded choice goes through
 * addHistoricalRecord. That method appends it, trims the history to its size limit, queues a
 * background write and re-sorts the list; sorting notifies the observers registered on this
 * DataSetObservable. instanceLock guards the activity list, the history and the flags, and the
 * static LOCK guards the shared instance map.
 */
package com.mivorio.dev83089.app89345;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ActivityChooserModel extends DataSetObservable {
    static final String LOG_TAG = ActivityChooserModel.class.getSimpleName();
    /**
     * Guards sDataModels; getInstance takes it before an instance's instanceLock.
     */
    private static final Object LOCK = new Object();
    /**
     * Instances keyed by the history file name exactly as passed to getInstance, before any ".xml"
     * is appended.
     */
    private static final Map sDataModels = new HashMap();
    /**
     * A single worker thread, so history reads and writes queued here run one at a time, in the
     * order they were queued.
     */
    private static final Executor SERIAL_EXECUTOR = Executors.newSingleThreadExecutor();
    final Object instanceLock = new Object();
    private final List activities = new ArrayList();
    final Context context;
    private Intent intent;
    private OnChooseActivityListener listener;
    /**
     * Records in the order they were added, so the front of the list holds the oldest;
     * pruneHistory removes from the front.
     */
    final List historicalRecords = new ArrayList();
    private ActivitySorter sorter = new DefaultActivitySorter(this, (byte) 0);
    /**
     * Most records kept; with 50, adding a 51st drops the first.
     */
    private int historySize = 50;
    /**
     * getInstance queues a read only while this and historyChanged are both true. Queuing a write
     * clears historyChanged and sets this again.
     */
    private boolean historyNeedsRead = true;
    /**
     * Set by the first getInstance call for a name; addHistoricalRecord throws if it was never
     * set.
     */
    private boolean readHistoryCalled = false;
    boolean historyChanged = true;
    final String historyFileName;
    final Handler handler = new Handler();

    private ActivityChooserModel(Context context, String historyFileName) {
        // Keeps the application context rather than the one passed in, so the shared instance does
        // not hold on to the caller's context.
        this.context = context.getApplicationContext();
        // Example: "share_history" becomes "share_history.xml", while "share_history.xml" or an
        // empty name is kept as is. With an empty name no read or write task is ever queued.
        if (TextUtils.isEmpty(historyFileName) || historyFileName.endsWith(".xml")) {
            this.historyFileName = historyFileName;
        } else {
            this.historyFileName = new StringBuilder().append(historyFileName).append(".xml").toString();
        }
    }

    public static ActivityChooserModel getInstance(Context context, String historyFileName) {
        ActivityChooserModel activityChooserModel;
        synchronized (LOCK) {
            activityChooserModel = (ActivityChooserModel) sDataModels.get(historyFileName);
            if (activityChooserModel == null) {
                activityChooserModel = new ActivityChooserModel(context, historyFileName);
                sDataModels.put(historyFileName, activityChooserModel);
            }
            // The saved history is read once, in the background.
            synchronized (activityChooserModel.instanceLock) {
                // Both flags start true, so the first call for a name sets readHistoryCalled and,
                // for a non-empty name, queues the read. Later calls queue nothing until both
                // flags are true again.
                if (activityChooserModel.historyNeedsRead) {
                    if (activityChooserModel.historyChanged) {
                        activityChooserModel.historyNeedsRead = false;
                        activityChooserModel.readHistoryCalled = true;
                        if (!TextUtils.isEmpty(activityChooserModel.historyFileName)) {
                            SERIAL_EXECUTOR.execute(new ReadHistoryTask(activityChooserModel, (byte) 0));
                        }
                    }
                }
            }
        }
        return activityChooserModel;
    }

    /**
     * Returns the result of ArrayList.add, which is true for an appended record, so the follow-up
     * steps run for each record. Must come after getInstance has run for this name, or the
     * IllegalStateException below is thrown.
     */
    private boolean addHistoricalRecord(HistoricalRecord historicalRecord) {
        boolean add;
        synchronized (this.instanceLock) {
            add = this.historicalRecords.add(historicalRecord);
            if (add) {
                this.historyChanged = true;
                pruneHistory();
                // The changed history is written out in the background.
                synchronized (this.instanceLock) {
                    if (this.readHistoryCalled) {
                        if (this.historyChanged) {
                            // Each added record sets historyChanged before reaching here, so each
                            // one queues its own write once readHistoryCalled is set.
                            this.historyChanged = false;
                            this.historyNeedsRead = true;
                            if (!TextUtils.isEmpty(this.historyFileName)) {
                                SERIAL_EXECUTOR.execute(new PersistHistoryTask(this, (byte) 0));
                            }
                        }
                    } else {
                        throw new IllegalStateException("No preceding call to #readHistoricalData");
                    }
                }
                // Sorting after the record is in place lets it change the order at once, and
                // sortActivities notifies the observers.
                sortActivities();
            }
        }
        return add;
    }

    /**
     * Does nothing when there is no sorter or no activities. Otherwise it hands the activity list
     * and a read-only view of the history to the sorter, then notifies observers.
     */
    final void sortActivities() {
        synchronized (this.instanceLock) {
            if (this.sorter != null) {
                if (!this.activities.isEmpty()) {
                    this.sorter.sort(this.activities, Collections.unmodifiableList(this.historicalRecords));
                    notifyChanged();
                }
            }
        }
    }

    /**
     * Runs with instanceLock held by its caller. Example: 53 records with historySize 50 gives an
     * excess of 3, so the three oldest records are removed; at or below the limit nothing changes.
     */
    final void pruneHistory() {
        List list = this.historicalRecords;
        int excess = list.size() - this.historySize;
        if (excess > 0) {
            this.historyChanged = true;
            for (int i = 0; i < excess; i++) {
                list.remove(0);
            }
        }
    }

    public final int getActivityCount() {
        int size;
        synchronized (this.instanceLock) {
            size = this.activities.size();
        }
        return size;
    }

    /**
     * Matches by reference, so only the same ResolveInfo object held in the list counts. Returns
     * -1 when none matches.
     */
    public final int getActivityIndex(ResolveInfo resolveInfo) {
        List list = this.activities;
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (((WeightedResolveInfo) list.get(i)).resolveInfo == resolveInfo) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * The index is a position in the current sorted order; an index out of range throws
     * IndexOutOfBoundsException.
     */
    public final ResolveInfo getActivity(int i) {
        ResolveInfo resolveInfo;
        synchronized (this.instanceLock) {
            resolveInfo = ((WeightedResolveInfo) this.activities.get(i)).resolveInfo;
        }
        return resolveInfo;
    }

    public final void setIntent(Intent intent) {
        synchronized (this.instanceLock) {
            // Passing the same Intent object again changes nothing, while any other object, even
            // an equal one, rebuilds the list.
            if (this.intent != intent) {
                this.intent = intent;
                this.activities.clear();
                if (this.intent != null) {
                    List queryIntentActivities = this.context.getPackageManager().queryIntentActivities(this.intent, 0);
                    int size = queryIntentActivities.size();
                    for (int i = 0; i < size; i++) {
                        ResolveInfo resolveInfo = (ResolveInfo) queryIntentActivities.get(i);
                        this.activities.add(new WeightedResolveInfo(this, resolveInfo));
                    }
                    // Observers are notified only when the query found at least one activity.
                    sortActivities();
                } else {
                    // A null intent leaves the list empty, which sortActivities skips, so
                    // observers are notified here directly.
                    notifyChanged();
                }
            }
        }
    }

    public final void setOnChooseActivityListener(OnChooseActivityListener onChooseActivityListener) {
        this.listener = onChooseActivityListener;
    }

    /**
     * Builds an explicit intent for the chosen activity. If the listener's onChooseActivity returns true,
     * returns null and records nothing. Otherwise records a choice of weight 1 and returns the
     * intent.
     */
    public final Intent chooseActivity(int i) {
        boolean onChoose;
        WeightedResolveInfo weightedResolveInfo = (WeightedResolveInfo) this.activities.get(i);
        ComponentName componentName = new ComponentName(weightedResolveInfo.resolveInfo.activityInfo.packageName, weightedResolveInfo.resolveInfo.activityInfo.name);
        // Copies the model's intent and points the copy at the chosen component, leaving the
        // stored intent unchanged.
        Intent intent = new Intent(this.intent);
        intent.setComponent(componentName);
        if (this.listener != null) {
            onChoose = this.listener.onChooseActivity();
        } else {
            onChoose = false;
        }
        if (onChoose) {
            return null;
        }
        // Adding the record re-sorts the list, so an index read before this call may name another
        // activity afterwards.
        addHistoricalRecord(new HistoricalRecord(componentName, System.currentTimeMillis(), 1.0f));
        return intent;
    }

    /**
     * The first activity in sorted order, or null when the list is empty.
     */
    public final ResolveInfo getDefaultActivity() {
        ResolveInfo resolveInfo;
        synchronized (this.instanceLock) {
            if (this.activities.isEmpty()) {
                resolveInfo = null;
            } else {
                resolveInfo = ((WeightedResolveInfo) this.activities.get(0)).resolveInfo;
            }
        }
        return resolveInfo;
    }

    /**
     * The record's weight is how far the chosen activity trails the first one, plus 5. Example: a
     * first weight of 3.0 and a chosen weight of 1.0 give 3.0 - 1.0 + 5.0 = 7.0, and choosing the
     * first itself gives 5.0. The list must not be empty, since get(0) throws otherwise.
     */
    public final void setDefaultActivity(int i) {
        float weight = 1.0f;
        WeightedResolveInfo weightedResolveInfo = (WeightedResolveInfo) this.activities.get(i);
        WeightedResolveInfo firstActivity = (WeightedResolveInfo) this.activities.get(0);
        if (firstActivity != null) {
            weight = (firstActivity.weight - weightedResolveInfo.weight) + 5.0f;
        }
        addHistoricalRecord(new HistoricalRecord(new ComponentName(weightedResolveInfo.resolveInfo.activityInfo.packageName, weightedResolveInfo.resolveInfo.activityInfo.name), System.currentTimeMillis(), weight));
    }
}
