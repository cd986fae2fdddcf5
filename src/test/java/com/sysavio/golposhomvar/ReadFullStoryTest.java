/*
 * Checks the reading screen that a part row starts. It must show the text of the chosen part of
 * the chosen story, show the writer's name and date where the story has them, and open the
 * writer's profile as a VIEW intent from either of two views. Every reading screen is reached the
 * way a user reaches it, through home link, category row and parts row, so its extras are exactly
 * the ones those screens send. A story without a writer keeps the layout's default texts and
 * answers a profile tap with a toast instead of starting anything.
 */
package com.sysavio.golposhomvar;

import static com.sysavio.golposhomvar.Screens.open;
import static com.sysavio.golposhomvar.Screens.tap;
import static com.sysavio.golposhomvar.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadFullStoryTest {

    /** The intent that the parts screen of the story at a row of a home link's list sends for a part. */
    private static Intent partOf(int link, int story, int part) throws ClassNotFoundException {
        OfflineGolpho home = Robolectric.buildActivity(OfflineGolpho.class).setup().get();
        OfflineStoryPart parts = open(tapRow(open(tap(home, link)), story));
        return tapRow(parts, part - 1);
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void partShowsItsTextAndWriterWithoutAds() throws Exception {
        // Row 1 of the all-stories list is the gangstar story. The text is trimmed because the
        // expected value has no surrounding whitespace.
        ReadFullStoryOffline read = open(partOf(R.id.all_story, 1, 3));
        assertEquals("gangstar\n\nPart 3", text(read, R.id.read_story).trim());
        assertEquals("Writer Two", text(read, R.id.writer_name));
        assertEquals("26/03/2018", text(read, R.id.published_date));
        assertEquals(View.GONE, read.findViewById(R.id.adView).getVisibility());
        // Opening the screen must not start another activity by itself.
        assertNull(shadowOf(read).getNextStartedActivity());
    }

    @Test
    public void missingPartShowsTheNotFoundText() throws Exception {
        // Takes the intent for the story's last part, 11, and raises story_part to 12, so the only
        // thing that differs is a missing asset.
        Intent intent = partOf(R.id.all_story, 1, 11).putExtra("story_part", "12");
        ReadFullStoryOffline read = open(intent);
        assertEquals("Not found\n\nThis text could not be opened.", text(read, R.id.read_story).trim());
    }

    @Test
    public void writerOpensTheirProfile() throws Exception {
        ReadFullStoryOffline read = open(partOf(R.id.all_story, 1, 1));
        // Both the name and the profile image must lead to the same profile address.
        for (int view : new int[] {R.id.writer_name, R.id.u_profile}) {
            Intent profile = tap(read, view);
            assertEquals(Intent.ACTION_VIEW, profile.getAction());
            assertEquals("https://www.fb.com/writer.two", profile.getDataString());
        }
    }

    @Test
    public void storyWithoutWriterKeepsDefaultsAndHasNoProfile() throws Exception {
        ReadFullStoryOffline read = open(partOf(R.id.vowtik_golpo, 1, 1));
        // Checking the token first makes a reordered list fail here rather than at the default
        // texts.
        assertEquals("voyanok_ek_rat", read.getIntent().getStringExtra("story_Name_Token"));
        assertEquals("Unknown writer", text(read, R.id.writer_name));
        assertEquals("Unknown date", text(read, R.id.published_date));

        read.findViewById(R.id.u_profile).performClick();
        // The profile tap starts nothing and shows a toast instead.
        assertNull(shadowOf(read).getNextStartedActivity());
        assertEquals("Profile Not Found", ShadowToast.getTextOfLatestToast());
    }
}
