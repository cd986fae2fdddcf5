/*
 * Checks that the home screen's about link leads to the terms screen, whose text view shares the
 * read_story id with the reading screen and begins with the terms heading.
 */
package com.sysavio.golposhomvar;

import static com.sysavio.golposhomvar.Screens.open;
import static com.sysavio.golposhomvar.Screens.tap;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void aboutUsShowsTheTerms() throws Exception {
        OfflineGolpho home = Robolectric.buildActivity(OfflineGolpho.class).setup().get();
        TermsAndConditions terms = open(tap(home, R.id.about_us));
        String text = ((TextView) terms.findViewById(R.id.read_story)).getText().toString();
        // Passing the text as the message shows the whole text if the check fails.
        assertTrue(text, text.startsWith("Terms and conditions\n\nThis app is an offline reader"));
    }
}
