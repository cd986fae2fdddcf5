/*
 * Checks the parts screen of a story. Opened from home row 1, it must show the story title as its
 * heading and list eleven parts labelled Part n. A tapped row must start the reading screen with
 * the story's title, its token and the part number as a string, counted from 1. An unknown token
 * keeps the heading from the extra but sets no adapter.
 */
package com.sysavio.golposhomvar;

import static com.sysavio.golposhomvar.Screens.open;
import static com.sysavio.golposhomvar.Screens.row;
import static com.sysavio.golposhomvar.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryPartTest {

    @Test
    public void partsListOpensTheChosenPart() throws Exception {
        OfflineGolpho home = Robolectric.buildActivity(OfflineGolpho.class).setup().get();
        // Home row 1 is the gangstar story, which has eleven parts.
        OfflineStoryPart parts = open(tapRow(home, 1));
        assertEquals(home.titles[1], ((TextView) parts.findViewById(R.id.story_name)).getText().toString());
        assertEquals(11, Screens.list(parts).getAdapter().getCount());

        // Row 10 is the last of the eleven, and it is labelled Part 11 because labels count from
        // 1.
        View part = row(parts, 10);
        assertNotNull(((ImageView) part.findViewById(R.id.image)).getDrawable());
        assertEquals("Part 11", ((TextView) part.findViewById(R.id.name)).getText().toString());

        // Row 2 sends part "3", which is the row index plus 1, as text.
        Intent read = tapRow(parts, 2);
        assertEquals(ReadFullStoryOffline.class.getName(), read.getComponent().getClassName());
        // The title arrives here as story_title but leaves as story_name.
        assertEquals(home.titles[1], read.getStringExtra("story_name"));
        assertEquals("gangstar", read.getStringExtra("story_Name_Token"));
        assertEquals("3", read.getStringExtra("story_part"));
    }

    @Test
    public void unknownStoryShowsItsTitleAndNoParts() {
        Intent intent = new Intent().putExtra("story_title", "Title").putExtra("story_Name_Token", "unknown");
        // Built directly from an intent whose token matches no story, so no adapter is set.
        OfflineStoryPart parts = Robolectric.buildActivity(OfflineStoryPart.class, intent).setup().get();
        assertEquals("Title", ((TextView) parts.findViewById(R.id.story_name)).getText().toString());
        assertNull(Screens.list(parts).getAdapter());
    }
}
