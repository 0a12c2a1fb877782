package com.mivorio.dev83089.app89345;

import android.content.ComponentName;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the model's history file in the background, puts its records before those already held,
 * prunes them, then re-sorts on the model's handler. The file looks like:
 * <pre>
 * &lt;historical-records&gt;
 *     &lt;historical-record activity="pkg/cls" time="1300000000000" weight="1.0"/&gt;
 * &lt;/historical-records&gt;
 * </pre>
 * A missing file is no history. An unreadable one is logged and adds nothing.
 */
final class ReadHistoryTask implements Runnable {
    final ActivityChooserModel model;

    private ReadHistoryTask(ActivityChooserModel model) {
        this.model = model;
    }

    ReadHistoryTask(ActivityChooserModel model, byte unused) {
        this(model);
    }

    @Override
    public final void run() {
        FileInputStream in;
        try {
            in = model.context.openFileInput(model.historyFileName);
        } catch (FileNotFoundException e) {
            // Nothing was saved yet.
            return;
        }
        List readRecords;
        try {
            readRecords = parse(in);
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            Log.e(ActivityChooserModel.LOG_TAG, "Error reading historical record file: " + model.historyFileName, e);
            return;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // Nothing more to do with the file.
            }
        }
        synchronized (model.instanceLock) {
            // The saved records are older than any added since the model was made.
            model.historicalRecords.addAll(0, readRecords);
            model.pruneHistory();
        }
        model.handler.post(new Runnable() {
            @Override
            public void run() {
                model.sortActivities();
            }
        });
    }

    /**
     * Returns the records of the file, oldest first. Throws XmlPullParserException when the root is
     * not historical-records or is not closed, another tag is found, or an attribute is missing or
     * malformed.
     */
    private static List parse(FileInputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        int type = XmlPullParser.START_DOCUMENT;
        while (type != XmlPullParser.END_DOCUMENT && type != XmlPullParser.START_TAG) {
            type = parser.next();
        }
        if (!HistoricalRecord.TAG_HISTORICAL_RECORDS.equals(parser.getName())) {
            throw new XmlPullParserException("Share records file does not start with " + HistoricalRecord.TAG_HISTORICAL_RECORDS + " tag.");
        }
        List records = new ArrayList();
        while (true) {
            type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                // A file cut short, for example by a write that did not finish.
                throw new XmlPullParserException("Share records file ends before its " + HistoricalRecord.TAG_HISTORICAL_RECORDS + " end tag.");
            }
            if (type == XmlPullParser.END_TAG && parser.getDepth() == 1) {
                // The end of the root: anything after it is ignored.
                break;
            }
            if (type != XmlPullParser.START_TAG) {
                // Record end tags and whitespace between records.
                continue;
            }
            if (!HistoricalRecord.TAG_HISTORICAL_RECORD.equals(parser.getName())) {
                throw new XmlPullParserException("Share records file not well-formed.");
            }
            String activity = parser.getAttributeValue(null, HistoricalRecord.ATTRIBUTE_ACTIVITY);
            String time = parser.getAttributeValue(null, HistoricalRecord.ATTRIBUTE_TIME);
            String weight = parser.getAttributeValue(null, HistoricalRecord.ATTRIBUTE_WEIGHT);
            ComponentName component = activity == null ? null : ComponentName.unflattenFromString(activity);
            if (component == null || time == null || weight == null) {
                throw new XmlPullParserException("Share records file has a bad " + HistoricalRecord.TAG_HISTORICAL_RECORD + " tag.");
            }
            records.add(new HistoricalRecord(component, Long.parseLong(time), Float.parseFloat(weight)));
        }
        return records;
    }
}
