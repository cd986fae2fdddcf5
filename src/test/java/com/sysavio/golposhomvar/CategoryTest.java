/*
 * Checks the category screen reached from each of the home screen's four links. Its heading must
 * come from the category_Name extra, its list must hold a fixed number of stories, and a tapped
 * row must start the parts screen with that row's title and token. Each category is reached from a
 * newly built home activity, so no state carries from one case to the next. The screen's public
 * arrays titles, storyTokens and partCounts are read directly, so they must stay parallel to its
 * rows, and every story's parts must exist as assets.
 */
package com.sysavio.golposhomvar;

import static com.sysavio.golposhomvar.Screens.open;
import static com.sysavio.golposhomvar.Screens.tap;
import static com.sysavio.golposhomvar.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.AssetManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Home links in the order that the expected row counts below follow. Index 0, the all-stories
     * link, serves as the full list in the last test.
     */
    private static final int[] LINKS = {R.id.all_story, R.id.love_story, R.id.choto_golpo, R.id.vowtik_golpo};

    /**
     * Builds and resumes a fresh home activity, taps the link and launches whatever the tap
     * started. If the link starts a different screen, the unchecked cast in open surfaces here as
     * a ClassCastException rather than as an assertion.
     */
    private static OfflineGolphoCategory category(int link) throws ClassNotFoundException {
        OfflineGolpho home = Robolectric.buildActivity(OfflineGolpho.class).setup().get();
        return open(tap(home, link));
    }

    @Test
    public void eachCategoryListsItsStoriesUnderItsHeading() throws Exception {
        // Expected row counts, matched to LINKS by index, so changing a category's stories means
        // changing its count here.
        int[] rows = {27, 9, 6, 4};
        for (int i = 0; i < LINKS.length; i++) {
            OfflineGolphoCategory category = category(LINKS[i]);
            // The heading view must show exactly the extra that the home link sent.
            assertEquals(category.getIntent().getStringExtra("category_Name"),
                    ((TextView) category.findViewById(R.id.category_name)).getText().toString());
            assertEquals(rows[i], Screens.list(category).getAdapter().getCount());

            // Tapping the last row checks the far end of the parallel arrays, for example row 26
            // of the 27 all-stories rows.
            int last = rows[i] - 1;
            Intent parts = tapRow(category, last);
            assertEquals(OfflineStoryPart.class.getName(), parts.getComponent().getClassName());
            assertEquals(category.titles[last], parts.getStringExtra("story_title"));
            assertEquals(category.storyTokens[last], parts.getStringExtra("story_Name_Token"));
        }
    }

    @Test
    public void unknownCategoryShowsItsHeadingAndNoStories() {
        // The token matches no category. The screen still shows the heading from the extra but
        // sets no adapter, so getAdapter() is null rather than an empty list.
        Intent intent = new Intent().putExtra("category_Name", "Name").putExtra("category_Name_Token", "unknown");
        OfflineGolphoCategory category = Robolectric.buildActivity(OfflineGolphoCategory.class, intent).setup().get();
        assertEquals("Name", ((TextView) category.findViewById(R.id.category_name)).getText().toString());
        assertNull(Screens.list(category).getAdapter());
    }

    /**
     * Every story of the all list opens as many parts as its row counts, each with its own asset,
     * and the other lists show each story with the same title and count as the all list.
     */
    @Test
    public void partCountsMatchTheStoriesAndTheirFiles() throws Exception {
        OfflineGolphoCategory all = category(R.id.all_story);
        AssetManager assets = all.getAssets();
        // Maps each token to its title and part-count label joined by a space, so that one
        // comparison later covers both fields.
        Map<String, String> rowOf = new HashMap<>();
        for (int row = 0; row < all.storyTokens.length; row++) {
            String token = all.storyTokens[row];
            rowOf.put(token, all.titles[row] + " " + all.partCounts[row]);
            OfflineStoryPart parts = open(tapRow(all, row));
            // The number read from the label; the parts screen must list exactly that many rows,
            // and the token serves as the failure message.
            int count = Screens.partCount(all.partCounts[row]);
            assertEquals(token, count, Screens.list(parts).getAdapter().getCount());
            for (int part = 1; part <= count; part++) {
                // Opening and closing token_1.txt through token_count.txt throws an IOException if
                // any part file is missing; for a count of 11 that is eleven files.
                assets.open(token + "_" + part + ".txt").close();
            }
        }
        // Starts at 1 to skip the all-stories link, whose rows built the map. Every other
        // category's tokens must appear there with the same title and count.
        for (int i = 1; i < LINKS.length; i++) {
            OfflineGolphoCategory category = category(LINKS[i]);
            for (int row = 0; row < category.storyTokens.length; row++) {
                assertTrue(category.storyTokens[row], rowOf.containsKey(category.storyTokens[row]));
                assertEquals(rowOf.get(category.storyTokens[row]), category.titles[row] + " " + category.partCounts[row]);
            }
        }
    }
}
