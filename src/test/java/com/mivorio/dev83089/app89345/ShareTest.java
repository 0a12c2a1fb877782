/*
 * Tests the viewer's Share sub-menu against four activities of other apps registered with the
 * package manager, and the chooser model and sorter behind it. Emptying the static model map makes
 * the next ActivityChooserModel.getInstance for the history file build a model that reads that
 * file. Choosing through the model records the choice and writes the history file. waitForFile and
 * the read loop wait for that work by polling with bounded sleeps while idling the main looper.
 * The sorter tests build weighted entries and records directly, with no screen.
 */
package com.mivorio.dev83089.app89345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The viewer's Share sub-menu, from the app's start: its targets, a choice, and the history of
 * choices that orders them; then the sorter's and the history file's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * File name in the app's files directory; the same name is passed to getInstance and is where
     * writeHistory and waitForFile look.
     */
    private static final String HISTORY = "share_history.xml";
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Compose");
    private static final ComponentName CHAT = new ComponentName("com.example.chat", "com.example.chat.Send");
    private static final ComponentName PRINT = new ComponentName("com.example.print", "com.example.print.Print");
    /**
     * NOTES takes only text/plain, so it is never offered for a photo; its records test a
     * component the sorter does not list.
     */
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Note");

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The models live for the process; a test starts as the app does, with none.
        forgetModels();
        register(MAIL, "Mail", "image/*");
        register(CHAT, "Chat", "image/*");
        register(PRINT, "Print", "image/*");
        register(NOTES, "Notes", "text/plain");
    }

    @Test
    public void theShareSubMenuListsTheTargetsThatTakeThePhoto() throws Exception {
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 1);

        // Compared as sets, since the order follows the history and the package manager.
        assertEquals(new HashSet(Arrays.asList("Mail", "Chat", "Print")),
                new HashSet(titles(openShare(viewer))));
    }

    @Test
    public void choosingATargetStartsItWithTheCurrentPhotoAndRecordsTheChoice() throws Exception {
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 1);
        viewer.pager.setCurrentItem(2);
        // Waiting for the page's images makes the third photo current before Share is used.
        Screens.waitForImages(viewer.getWindow().getDecorView());

        choose(viewer, "Chat");

        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(CHAT, started.getComponent());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("image/*", started.getType());
        assertEquals(Uri.parse("file:///android_asset/Gallery2217/gallery_89345_83089_2217/photo_3.png"),
                started.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Photo 3 of gallery 2217", started.getStringExtra(Intent.EXTRA_SUBJECT));
        // getInstance with the same file name returns the model the viewer used, which holds the
        // one record.
        List records = ActivityChooserModel.getInstance(context, HISTORY).historicalRecords;
        assertEquals(1, records.size());
        assertEquals(CHAT, ((HistoricalRecord) records.get(0)).activity);
    }

    @Test
    public void theMostChosenTargetComesFirstAndTheHistorySurvivesANewModel() throws Exception {
        GalleryActivity viewer = Screens.tapThumbnail(Screens.start(), 1);
        // Print twice, then Chat: the most chosen beats the last chosen.
        choose(viewer, "Print");
        choose(viewer, "Print");
        choose(viewer, "Chat");
        // Reading back from the newest, Chat gets 1, then Print gets 0.95 and 0.9025, summing to
        // 1.8525, and Mail with no record gets 0.
        assertEquals(Arrays.asList("Print", "Chat", "Mail"), titles(openShare(viewer)));

        // Written: the file holds the three choices. Then read back by a new model.
        String written = waitForFile(null);
        // Splitting on the record's opening tag gives one more piece than there are records.
        assertEquals(3, written.split("<historical-record ").length - 1);
        // Dropping the models makes the next getInstance build a new model that reads the file.
        forgetModels();
        viewer = Screens.tapThumbnail(Screens.start(), 0);
        ActivityChooserModel model = ActivityChooserModel.getInstance(context, HISTORY);
        // The read is awaited by polling up to 200 times, 10 ms apart, until Print is the default
        // target.
        for (int i = 0; i < 200 && !isFirst(model, PRINT); i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("Print", "Chat", "Mail"), titles(openShare(viewer)));
        assertEquals(3, model.historicalRecords.size());
    }

    @Test
    public void theSorterWeighsEachTargetByItsRecordsTheNewestCountingMost() {
        List activities = weighted(MAIL, CHAT, PRINT);
        DefaultActivitySorter sorter = new DefaultActivitySorter(null, (byte) 0);

        // No history: all weigh 0 and keep the package manager's order.
        sorter.sort(activities, new ArrayList());
        assertOrder(activities, new ComponentName[] {MAIL, CHAT, PRINT}, new float[] {0f, 0f, 0f});

        // Oldest first: CHAT, PRINT, CHAT, then one of a component not listed, which costs nothing.
        List records = Arrays.asList(record(CHAT, 1, 1f), record(PRINT, 2, 1f), record(CHAT, 3, 1f),
                record(NOTES, 4, 1f));
        sorter.sort(activities, records);
        // Read from the newest: NOTES is skipped without lowering the factor, CHAT at 3 gets 1,
        // PRINT at 2 gets 0.95 and CHAT at 1 gets 0.9025, so CHAT sums to 1.9025.
        assertOrder(activities, new ComponentName[] {CHAT, PRINT, MAIL}, new float[] {1.9025f, 0.95f, 0f});
        // A new sort starts again from 0, so weights do not pile up.
        sorter.sort(activities, records);
        assertOrder(activities, new ComponentName[] {CHAT, PRINT, MAIL}, new float[] {1.9025f, 0.95f, 0f});

        // One newer choice beats one older choice; a heavy record beats both.
        sorter.sort(activities, Arrays.asList(record(CHAT, 1, 1f), record(MAIL, 2, 1f)));
        // MAIL, the newest, gets 1; CHAT, one step older, gets 0.95.
        assertOrder(activities, new ComponentName[] {MAIL, CHAT, PRINT}, new float[] {1f, 0.95f, 0f});
        sorter.sort(activities, Arrays.asList(record(PRINT, 1, 7f), record(CHAT, 2, 1f), record(MAIL, 3, 1f)));
        // PRINT's weight 7 times 0.9025, the factor two steps back, is 6.3175, more than MAIL's 1
        // and CHAT's 0.95.
        assertOrder(activities, new ComponentName[] {PRINT, MAIL, CHAT}, new float[] {7f * 0.9025f, 1f, 0.95f});
    }

    @Test
    public void theHistoryKeepsTheNewest50Records() throws Exception {
        StringBuilder file = new StringBuilder("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>"
                + "<historical-records>");
        // 51 records with times 1001 to 1051: only the first is MAIL, and all later ones are CHAT.
        for (int i = 1; i <= 51; i++) {
            file.append("<historical-record activity=\"").append((i == 1 ? MAIL : CHAT).flattenToString())
                    .append("\" time=\"").append(1000 + i).append("\" weight=\"1.0\" />");
        }
        file.append("</historical-records>");
        writeHistory(file.toString());

        // The choice adds a 52nd record, so two must go to keep 50.
        ActivityChooserModel model = chooseFirst();
        String written = waitForFile(file.toString());

        // 51 read and 1 chosen: the two oldest (times 1001 and 1002) are dropped, in the model and the file.
        assertEquals(50, model.historicalRecords.size());
        assertEquals(1003L, ((HistoricalRecord) model.historicalRecords.get(0)).time);
        // The last record is the new choice, whose time must be later than every time read from
        // the file.
        assertTrue(((HistoricalRecord) model.historicalRecords.get(49)).time > 1051L);
        assertEquals(50, written.split("<historical-record ").length - 1);
        assertTrue(!written.contains("\"1001\"") && !written.contains("\"1002\"") && written.contains("\"1003\""));
    }

    @Test
    public void aMissingOrUnreadableHistoryFileAddsNoRecords() throws Exception {
        String record = "<historical-record activity=\"" + MAIL.flattenToString() + "\" time=\"1\" weight=\"1.0\" />";
        // Cases in order: no file, text that is not XML, a wrong root tag, a missing end tag, an
        // unknown tag among the records, an activity with no package part, a record with no time,
        // and a time that is not a number.
        String[] files = {
                null,
                "not xml at all",
                "<records>" + record + "</records>",
                "<historical-records>" + record,
                "<historical-records>" + record + "<other /></historical-records>",
                "<historical-records><historical-record activity=\"nopackage\" time=\"1\" weight=\"1.0\" />"
                        + "</historical-records>",
                "<historical-records><historical-record activity=\"" + MAIL.flattenToString()
                        + "\" weight=\"1.0\" /></historical-records>",
                "<historical-records><historical-record activity=\"" + MAIL.flattenToString()
                        + "\" time=\"soon\" weight=\"1.0\" /></historical-records>",
        };
        for (int i = 0; i < files.length; i++) {
            forgetModels();
            // A file left by the previous case is removed first.
            new File(context.getFilesDir(), HISTORY).delete();
            if (files[i] != null) {
                writeHistory(files[i]);
            }
            // Each case makes one choice, so the model and the file must end with exactly that one
            // record and nothing from the bad file.
            ActivityChooserModel model = chooseFirst();
            // The choice is written after the read; once it is there, the read is over.
            String written = waitForFile(files[i]);

            // The case's file text is the message, naming the failing case.
            assertEquals(files[i], 1, model.historicalRecords.size());
            assertEquals(files[i], 1, written.split("<historical-record ").length - 1);
        }
    }

    /** Registers an activity of another app that takes ACTION_SEND of the MIME type. */
    private void register(ComponentName component, String label, String type) throws Exception {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // The label is set as the non-localized label, which is the title the sub-menu shows for
        // the target.
        ActivityInfo info = packageManager.addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // CATEGORY_DEFAULT lets the filter match when only default activities are queried.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Drops the shared models, so the next getInstance makes a new one that reads the file. */
    private static void forgetModels() throws Exception {
        // sDataModels is private and static, so it is reached by reflection and cleared in place.
        Field field = ActivityChooserModel.class.getDeclaredField("sDataModels");
        field.setAccessible(true);
        ((Map) field.get(null)).clear();
    }

    /** Taps the viewer's Share action and returns the list of its sub-menu. */
    private static ListView openShare(GalleryActivity viewer) {
        viewer.findViewById(R.id.share).performClick();
        idle();
        // The sub-menu shows in a ListPopupWindow, read through the application's shadow after the
        // looper has run the click.
        return shadowOf(viewer.getApplication()).getLatestListPopupWindow().getListView();
    }

    /** Opens the Share sub-menu and taps the target with this label. */
    private static void choose(GalleryActivity viewer, String label) {
        ListView list = openShare(viewer);
        // indexOf finds the label's row in the order the adapter lists it now, which follows the
        // history.
        int position = titles(list).indexOf(label);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    private static List titles(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List titles = new ArrayList();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter's items are menu items, and their titles are the target labels.
            titles.add(((MenuItem) adapter.getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private static boolean isFirst(ActivityChooserModel model, ComponentName component) {
        // getDefaultActivity gives the first target after sorting; a null result counts as not
        // first.
        ResolveInfo first = model.getDefaultActivity();
        return first != null && first.activityInfo.name.equals(component.getClassName());
    }

    private static void idle() {
        // Runs only the tasks due now on the main looper, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new model for the share intent of a photo, after choosing its first target. */
    private ActivityChooserModel chooseFirst() {
        ActivityChooserModel model = ActivityChooserModel.getInstance(context, HISTORY);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        model.setIntent(intent);
        // Choosing position 0 records a choice, which makes the model write the history file.
        model.chooseActivity(0);
        return model;
    }

    private void writeHistory(String text) throws Exception {
        // MODE_PRIVATE replaces any earlier content of the file.
        FileOutputStream out = context.openFileOutput(HISTORY, Context.MODE_PRIVATE);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    /**
     * Waits (bounded) until the history file differs from before and is complete, then returns it.
     */
    private String waitForFile(String before) throws Exception {
        File file = new File(context.getFilesDir(), HISTORY);
        String text = null;
        for (int i = 0; i < 500; i++) {
            idle();
            if (file.exists()) {
                // The \A delimiter makes the whole file one token; an empty file reads as an empty
                // string.
                Scanner scanner = new Scanner(file, "UTF-8").useDelimiter("\\A");
                text = scanner.hasNext() ? scanner.next().trim() : "";
                scanner.close();
                // The text must differ from what was there before and end with the closing root
                // tag, so neither the old file nor a half-written one is returned.
                if (!text.equals(before) && text.endsWith("</historical-records>")) {
                    return text;
                }
            }
            Thread.sleep(10);
        }
        // After 500 tries, at least 5 seconds, the error shows the last text read, cut to 300
        // characters.
        throw new AssertionError("history not written: " + (text == null || text.length() < 300 ? text
                : text.substring(0, 300) + "..."));
    }

    private static List weighted(ComponentName... components) {
        List activities = new ArrayList();
        for (int i = 0; i < components.length; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = components[i].getPackageName();
            info.activityInfo.name = components[i].getClassName();
            activities.add(new WeightedResolveInfo(null, info));
        }
        return activities;
    }

    private static HistoricalRecord record(ComponentName component, long time, float weight) {
        return new HistoricalRecord(component, time, weight);
    }

    private static void assertOrder(List activities, ComponentName[] components, float[] weights) {
        for (int i = 0; i < components.length; i++) {
            WeightedResolveInfo activity = (WeightedResolveInfo) activities.get(i);
            assertEquals(components[i].getClassName(), activity.resolveInfo.activityInfo.name);
            // Weights are compared to within 1e-4, since sums such as 1.9025 are computed in
            // float.
            assertEquals(weights[i], activity.weight, 1e-4f);
        }
    }
}
