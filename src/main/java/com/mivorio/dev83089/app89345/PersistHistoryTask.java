/*
 * Copies the model's record list while holding its instanceLock, then writes the copy with no lock
 * held, so the list can change during the write without affecting the file. The output is one
 * historical-records root with one historical-record element per record, each carrying its
 * activity, time and weight as attributes. If the file cannot be opened, nothing is written and
 * the task ends after logging.
 */
package com.mivorio.dev83089.app89345;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a copy of the model's records, oldest first, to its history file in the background, in
 * the form ReadHistoryTask reads. Errors are logged; the file is always closed.
 */
final class PersistHistoryTask implements Runnable {
    final ActivityChooserModel model;

    private PersistHistoryTask(ActivityChooserModel model) {
        this.model = model;
    }

    PersistHistoryTask(ActivityChooserModel model, byte unused) {
        this(model);
    }

    @Override
    public final void run() {
        List records;
        synchronized (model.instanceLock) {
            // The copy keeps the loop below from seeing records added or pruned by other threads
            // while it writes.
            records = new ArrayList(model.historicalRecords);
        }
        FileOutputStream out;
        try {
            // MODE_PRIVATE replaces any earlier contents, so the file holds only this snapshot.
            out = model.context.openFileOutput(model.historyFileName, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            Log.e(ActivityChooserModel.LOG_TAG, "Error writing historical record file: " + model.historyFileName, e);
            // No stream was opened, so there is nothing to close here.
            return;
        }
        XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(out, "UTF-8");
            // Declares the document standalone; ReadHistoryTask skips everything before the first
            // start tag.
            serializer.startDocument("UTF-8", Boolean.TRUE);
            serializer.startTag(null, HistoricalRecord.TAG_HISTORICAL_RECORDS);
            int size = records.size();
            for (int i = 0; i < size; i++) {
                HistoricalRecord record = (HistoricalRecord) records.get(i);
                serializer.startTag(null, HistoricalRecord.TAG_HISTORICAL_RECORD);
                // The flattened form, such as "pkg/cls", is what ComponentName.unflattenFromString
                // turns back into a component when the file is read.
                serializer.attribute(null, HistoricalRecord.ATTRIBUTE_ACTIVITY, record.activity.flattenToString());
                // The long and float are written in decimal text, which Long.parseLong and
                // Float.parseFloat read back.
                serializer.attribute(null, HistoricalRecord.ATTRIBUTE_TIME, String.valueOf(record.time));
                serializer.attribute(null, HistoricalRecord.ATTRIBUTE_WEIGHT, String.valueOf(record.weight));
                serializer.endTag(null, HistoricalRecord.TAG_HISTORICAL_RECORD);
            }
            serializer.endTag(null, HistoricalRecord.TAG_HISTORICAL_RECORDS);
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            Log.e(ActivityChooserModel.LOG_TAG, "Error writing historical record file: " + model.historyFileName, e);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                // Nothing more to do with the file.
            }
        }
    }
}
