/*
 * Displays one story part read from the app's bundled assets, together with the writer's name, a
 * publish date and a tappable link to the writer's profile, alongside a banner ad and an
 * interstitial ad. onCreate starts both ad loads, then builds an asset name from the token and
 * part number in the extras. It reads that whole file into storyText and renders it as HTML,
 * falling back to wow.txt when the file cannot be opened. A switch on the token then fills the
 * writer and date views and sets profileUrl, which openProfile reads whenever the writer name or
 * the profile image is tapped.
 */
package com.sysavio.golposhomvar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ReadFullStoryOffline extends AppCompatActivity {

    /**
     * storyText holds the raw HTML of the current part. It stays null if neither asset could be
     * read.
     */
    String storyText, unusedText;
    TextView writerNameView, publishedDateView;
    ImageView profileImageView;
    /**
     * An empty string means no profile is known, and openProfile checks for that. The value stays
     * empty for any token the switch in onCreate has no case for.
     */
    String profileUrl = "";
    /**
     * Asset name of the current part, in the form token_part.txt.
     */
    String fileName;
    AdView adView;
    /**
     * Created in onCreate. showAd dereferences it, so showAd must not run before onCreate has set
     * it.
     */
    private InterstitialAd interstitialAd;

    /**
     * Opens profileUrl with an ACTION_VIEW intent, so the system picks an app that can handle the
     * URI. With an empty URL it shows a long toast instead of starting anything.
     */
    private void openProfile () {
        if (!profileUrl.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl)));
        } else {
            Toast.makeText(getApplicationContext(), "Profile Not Found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the interstitial only once it has finished loading. It is called from the
     * interstitial's onAdLoaded, so the ad appears over the story as soon as the load completes.
     */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Android creates activities through this no-argument constructor. It sets both strings to
     * empty, which repeats the field initializer for profileUrl.
     */
    public ReadFullStoryOffline() {
        unusedText = "";
        profileUrl = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_full_story_offline);

        // The banner's visibility follows the load result: shown once an ad loads and GONE on
        // failure, so a failed load leaves no empty space.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        // The interstitial gets its own request. setAdUnitId is called before loadAd because the
        // ad unit must be set before a load starts. The unit id comes from a string resource.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(adRequest2);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAd();
            }
        });

        final Bundle extras = getIntent().getExtras();
        assert extras != null;

        // These keys match what OfflineStoryPart sends: story_name, story_Name_Token and
        // story_part. The last one is a 1-based part number stored as a String.
        final String storyTitle = (String) extras.get("story_name");
        final String storyToken = (String) extras.get("story_Name_Token");
        final String partNo = (String) extras.get("story_part");

        // For the token "gangstar" and part "3", this gives "gangstar_3.txt". Every part file in
        // the assets must follow this token_part.txt pattern to be found.
        fileName = storyToken + "_" + partNo + ".txt";

        try {
            InputStream storyStream = getAssets().open(fileName);

            int size = storyStream.available();

            byte[] buffer = new byte[size];

            storyStream.read(buffer);

            storyStream.close();

            // The bytes are decoded with the platform default charset, so the asset text must be
            // stored in that encoding to display correctly.
            storyText = new String(buffer);


        } catch (IOException ex) {
            // Any failure to open or read the part file falls through to wow.txt, which is read
            // the same way, so the screen still gets text.
            ex.printStackTrace();
            try {
                InputStream storyStream = getAssets().open("wow.txt");

                int size = storyStream.available();

                byte[] buffer = new byte[size];

                storyStream.read(buffer);

                storyStream.close();

                storyText = new String(buffer);
            } catch (IOException io) {
                // If the fallback also fails, storyText keeps its previous value, which is null on
                // first creation, and that value is what reaches setHtml.
                io.printStackTrace();
            }
        }

        HtmlTextView textView = (HtmlTextView)findViewById(R.id.read_story);
        // Renders storyText as HTML. HtmlResImageGetter resolves image sources through the app's
        // resources.
        textView.setHtml(storyText, new HtmlResImageGetter(textView));

        writerNameView = (TextView) findViewById(R.id.writer_name);
        publishedDateView = (TextView) findViewById(R.id.published_date);
        profileImageView = (ImageView) findViewById(R.id.u_profile);

        assert storyToken != null;
        // Sets the writer metadata per token, and several tokens share one writer and one profile.
        // A token with no case here, such as voyanok_ek_rat, which OfflineStoryPart does list,
        // leaves the writer and date views unchanged and profileUrl empty, so a tap on the writer
        // shows the toast.
        switch (storyToken) {
            case "best_friend_er_valobasha":
                writerNameView.setText("Writer Nine");
                publishedDateView.setText("19/05/2018");
                profileUrl = "https://www.fb.com/writer.nine";
                break;

            case "gangstar":
                writerNameView.setText("Writer Two");
                publishedDateView.setText("26/03/2018");
                profileUrl = "https://www.fb.com/writer.two";
                break;

            case "hotat_dekha":
                writerNameView.setText("Writer Two");
                publishedDateView.setText("16/03/2018");
                profileUrl = "https://www.fb.com/writer.two";
                break;

            case "bow_birombona":
                writerNameView.setText("Writer One");
                publishedDateView.setText("02/03/18");
                profileUrl = "https://www.fb.com/writer.one";
                break;

            case "senior_bow":
                writerNameView.setText("Writer Six");
                publishedDateView.setText("07/03/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000006";
                break;

            case "obosheshe_tomake_pelam":
                writerNameView.setText("Writer Eleven");
                publishedDateView.setText("22/03/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000011";
                break;

            case "me_420":
                writerNameView.setText("Writer One");
                publishedDateView.setText("06/04/2018");
                profileUrl = "https://www.fb.com/writer.one";
                break;

            case "ratri_sheshe":
                writerNameView.setText("Writer Twelve");
                publishedDateView.setText("20/05/2018");
                profileUrl = "https://www.fb.com/writer.twelve";
                break;

            case "narikel_patar_nakful":
                writerNameView.setText("Writer Eight");
                publishedDateView.setText("19/05/2018");
                profileUrl = "https://www.fb.com/writer.eight";
                break;

            case "ei_tumi_shei_tumi":
                writerNameView.setText("Writer Three");
                publishedDateView.setText("09/05/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000003";
                break;

            case "mota_bow":
                writerNameView.setText("Writer Six");
                publishedDateView.setText("09/05/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000006";
                break;

            case "amar_bor":
                writerNameView.setText("Writer Three");
                publishedDateView.setText("20/03/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000003";
                break;

            case "purnota":
                writerNameView.setText("Writer Ten");
                publishedDateView.setText("07/04/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000010";
                break;

            case "bachelor_jamai":
                writerNameView.setText("Writer Ten");
                publishedDateView.setText("07/04/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000010";
                break;

            case "gopon_prem":
                writerNameView.setText("Writer Seven");
                publishedDateView.setText("27/01/2018");
                profileUrl = "https://www.fb.com/writer.seven";
                break;

            case "perfect_girlfriend":
                writerNameView.setText("Writer Ten");
                publishedDateView.setText("23/04/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000010";
                break;

            case "hotat_kore_pawa":
                writerNameView.setText("Writer Six");
                publishedDateView.setText("03/03/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000006";
                break;

            case "moner_shomporko":
                writerNameView.setText("Writer Four");
                publishedDateView.setText("02/01/2018");
                profileUrl = "https://www.fb.com/writer.four";
                break;

            case "ovinoy":
                writerNameView.setText("Writer Six");
                publishedDateView.setText("25/04/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000006";
                break;

            case "boba_bow":
                writerNameView.setText("Writer Six");
                publishedDateView.setText("22/03/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000006";
                break;

            case "purano_jomidar_bari":
                writerNameView.setText("Writer Thirteen");
                publishedDateView.setText("16/05/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000013";
                break;

            case "golpo_ta_tomay_niye":
                writerNameView.setText("Writer Ten");
                publishedDateView.setText("07/04/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000010";
                break;

            case "ovishopto_bari":
                writerNameView.setText("Writer Thirteen");
                publishedDateView.setText("11/03/2018");
                profileUrl = "https://www.fb.com/profile.php?id=100000000000013";
                break;

            case "rohoshomoyee_valobasha":
                writerNameView.setText("Writer Four");
                publishedDateView.setText("15/01/2018");
                profileUrl = "https://www.fb.com/writer.four";
                break;

            case "fajil_bow":
                writerNameView.setText("Writer Five");
                publishedDateView.setText("09/05/2018");
                profileUrl = "https://www.fb.com/writer.five";
                break;

            case "baji":
                writerNameView.setText("Writer Four");
                publishedDateView.setText("04/05/2018");
                profileUrl = "https://www.fb.com/writer.four";
                break;
        }


        // The writer name and the profile image both go through openProfile. It reads profileUrl
        // at tap time, which is after the switch above has set it.
        writerNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfile();
            }
        });

        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfile();
            }
        });
    }
}
