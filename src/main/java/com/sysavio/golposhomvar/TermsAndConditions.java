/*
 * Shows the terms and conditions by reading the bundled terms_and_conditions.txt asset into a
 * string and rendering it as HTML, falling back to wow.txt when that asset cannot be read.
 */
package com.sysavio.golposhomvar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TermsAndConditions extends AppCompatActivity {

    String termsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);

        try {
            InputStream termsStream = getAssets().open("terms_and_conditions.txt");

            int size = termsStream.available();

            byte[] buffer = new byte[size];

            termsStream.read(buffer);

            termsStream.close();

            termsText = new String(buffer);


        } catch (IOException ex) {
            ex.printStackTrace();
            try {
                InputStream storyStream = getAssets().open("wow.txt");

                int size = storyStream.available();

                byte[] buffer = new byte[size];

                storyStream.read(buffer);

                storyStream.close();

                termsText = new String(buffer);
            } catch (IOException io) {
                // If both reads fail, termsText is still null when it is passed to setHtml below.
                io.printStackTrace();
            }
        }

        // Reuses the read_story view id, so activity_terms_and_conditions must contain an
        // HtmlTextView with that id.
        HtmlTextView textView = (HtmlTextView)findViewById(R.id.read_story);
        textView.setHtml(termsText, new HtmlResImageGetter(textView));
    }
}
