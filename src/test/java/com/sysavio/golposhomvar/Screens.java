/*
 * Test helpers that move through screens under Robolectric as a user does. A tap on a view or list
 * row yields the intent that the tap started, and open builds and resumes a fresh activity from
 * that intent. Intents are taken from the activity's shadow queue, so a tap that starts nothing
 * fails at once. Every list is looked up under the listView id.
 */
package com.sysavio.golposhomvar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Moves through the app as a user does: tap a view or a row, then open what it started. */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component, so only explicit intents work. T is
        // unchecked: it is whatever type the caller assigns the result to.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent started(Activity activity) {
        // Takes the next intent this activity started and removes it from the queue; null means
        // the tap started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return started(activity);
    }

    static Intent tapRow(Activity activity, int row) {
        // Fires the list's item click for that position, as a tap on the row would.
        shadowOf(list(activity)).performItemClick(row);
        return started(activity);
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listView);
    }

    static View row(Activity activity, int row) {
        ListView list = list(activity);
        // Builds the row with no recycled view, so the result is a freshly inflated row.
        return list.getAdapter().getView(row, null, list);
    }

    /** The number in a part count such as "পর্বঃ ১১", written in Bengali digits. */
    static int partCount(String label) {
        int count = 0;
        for (char digit : label.substring(label.indexOf(' ') + 1).toCharArray()) {
            count = count * 10 + (digit - '\u09e6');
        }
        return count;
    }
}
