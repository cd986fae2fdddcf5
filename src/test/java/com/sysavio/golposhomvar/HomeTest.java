/*
 * Checks the launcher screen. The manifest's launch intent must resolve to the home activity,
 * which lists ten stories, starts the parts screen for a tapped row and starts a category or the
 * about screen for each link. Its rows are checked against the all-stories category, whose first
 * ten rows must be the same stories in the same order. Each tap's intent is taken from the
 * activity's started queue before the next tap, so intents cannot be mixed up.
 */
package com.sysavio.golposhomvar;

import static com.sysavio.golposhomvar.Screens.open;
import static com.sysavio.golposhomvar.Screens.row;
import static com.sysavio.golposhomvar.Screens.tap;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Resolves the home screen through the package's launch intent rather than by class, so the
     * test fails if the MAIN/LAUNCHER entry names another activity.
     */
    private static OfflineGolpho home() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sysavio.golposhomvar");
        return open(launch);
    }

    @Test
    public void rowsShowStoriesAndOpenTheirParts() throws Exception {
        OfflineGolpho home = home();
        // Ten rows; the loop in the next test uses the same bound.
        assertEquals(10, Screens.list(home).getAdapter().getCount());

        // Row 1 is built by the adapter's getView with no recycled view, so it shows a freshly
        // inflated row.
        View gangstar = row(home, 1);
        assertNotNull(((ImageView) gangstar.findViewById(R.id.icon)).getDrawable());
        assertEquals(home.titles[1], ((TextView) gangstar.findViewById(R.id.title)).getText().toString());
        // The part-count label is compared as exact text, in the same form that Screens.partCount
        // parses.
        assertEquals("\u09aa\u09b0\u09cd\u09ac\u0983 \u09e7\u09e7", ((TextView) gangstar.findViewById(R.id.part_count)).getText().toString());

        Intent parts = tapRow(home, 1);
        assertEquals(OfflineStoryPart.class.getName(), parts.getComponent().getClassName());
        assertEquals(home.titles[1], parts.getStringExtra("story_title"));
        assertEquals("gangstar", parts.getStringExtra("story_Name_Token"));
    }

    /** Row n names the same story as row n of the all-stories list, and its part count is right. */
    @Test
    public void everyRowMatchesTheAllStoriesListAndItsParts() throws Exception {
        OfflineGolpho home = home();
        OfflineGolphoCategory all = open(tap(home, R.id.all_story));
        // Ten matches the home list's length; the all-stories list holds 27 rows, so every index
        // exists there as well.
        for (int n = 0; n < 10; n++) {
            // Each tap takes the next started intent from its own activity, so the intents from
            // home and from the all-stories list are read in step.
            Intent fromHome = tapRow(home, n);
            Intent fromAll = tapRow(all, n);
            assertEquals(fromAll.getStringExtra("story_title"), fromHome.getStringExtra("story_title"));
            assertEquals(fromAll.getStringExtra("story_Name_Token"), fromHome.getStringExtra("story_Name_Token"));
            // The parts screen opened from the home intent must list as many rows as the number in
            // that home row's label.
            OfflineStoryPart parts = open(fromHome);
            assertEquals(Screens.partCount(home.partCounts[n]), Screens.list(parts).getAdapter().getCount());
        }
    }

    @Test
    public void linksOpenCategoriesAndAboutUs() throws Exception {
        OfflineGolpho home = home();
        // links, tokens and headings are parallel: entry i is the pair of extras that link i must
        // send.
        int[] links = {R.id.all_story, R.id.love_story, R.id.choto_golpo, R.id.vowtik_golpo};
        String[] tokens = {"all_Category", "category_Love", "choto_golpo", "vowtik_golpo"};
        String[] headings = {
                "\u09b8\u0995\u09b2 \u0997\u09b2\u09cd\u09aa",
                "\u09ad\u09be\u09b2\u09c7\u09be\u09ac\u09be\u09b8\u09be\u09b0 \u0997\u09b2\u09cd\u09aa",
                "\u099b\u09cb\u099f \u0997\u09b2\u09cd\u09aa",
                "\u09ad\u09cc\u09a4\u09bf\u0995 \u0997\u09b2\u09cd\u09aa"
        };
        for (int i = 0; i < links.length; i++) {
            Intent category = tap(home, links[i]);
            assertEquals(OfflineGolphoCategory.class.getName(), category.getComponent().getClassName());
            assertEquals(headings[i], category.getStringExtra("category_Name"));
            assertEquals(tokens[i], category.getStringExtra("category_Name_Token"));
        }

        Intent about = tap(home, R.id.about_us);
        assertEquals(TermsAndConditions.class.getName(), about.getComponent().getClassName());
        // The about link starts the terms screen without extras, so getExtras() is null.
        assertNull(about.getExtras());
    }
}
