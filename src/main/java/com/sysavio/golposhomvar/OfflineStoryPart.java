/*
 * Shows the list of parts for one offline story and opens the chosen part for reading. onCreate
 * reads the story title and token from the launching intent's extras, puts the title in the
 * header, and picks two parallel arrays, one icon and one label per part, by matching the token
 * against a fixed set of cases. setupPartList hands those arrays to PartListAdapter, and a row tap
 * starts ReadFullStoryOffline with the title, the same token and the 1-based part number as a
 * string. The token therefore has to agree across this switch, the reader's switch and the asset
 * file names the reader builds from it.
 */
package com.sysavio.golposhomvar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The chosen arrays are kept in fields rather than locals so that setupPartList, which takes no
 * arguments, can read them after the switch in onCreate has set them.
 */
public class OfflineStoryPart extends AppCompatActivity {

    TextView storyNameView;
    ListView partList;
    /**
     * One icon resource id per part. The adapter receives this array together with partNames, and
     * every case below fills the two with the same length.
     */
    Integer[] partImages;
    /**
     * Row labels "Part 1" up to "Part N". Fields start as null, so this stays null when no case
     * matches, and the check before setupPartList relies on that.
     */
    String[] partNames;

    /**
     * Must run after the switch has filled partImages and partNames, because the adapter is built
     * from whatever the two fields hold at this moment.
     */
    private void setupPartList () {
        partList = (ListView) findViewById(R.id.listView);
        // A new adapter is built on each call, so calling this again replaces the rows rather than
        // appending to them.
        PartListAdapter adapter = new PartListAdapter(this, partImages, partNames);
        partList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_story_part);

        // These lookups only find views after setContentView has inflated the layout, so the order
        // of these two steps matters.
        storyNameView = (TextView) findViewById(R.id.story_name);
        // Looked up here as well as in setupPartList because the click listener below is attached
        // even when setupPartList is skipped, and it needs a non-null view.
        partList = (ListView) findViewById(R.id.listView);

        final Bundle extras = getIntent().getExtras();
        assert extras != null;

        // The casts expect String values under these keys. A value of another type stored under
        // either key throws ClassCastException here.
        final String storyTitle = (String) extras.get("story_title");
        final String storyToken = (String) extras.get("story_Name_Token");
        storyNameView.setText(storyTitle);

        assert storyToken != null;
        // Maps each known token to its number of parts, and that number sets how many rows appear
        // and so the highest part a tap can request. For example, "senior_bow" gets four rows, so
        // parts 1 to 4. A token with no case leaves both arrays null. Adding a story means a new
        // case here with arrays of equal length, plus asset files named token_N.txt for N from 1
        // to the count, which is the name ReadFullStoryOffline opens.
        switch (storyToken) {
            case "best_friend_er_valobasha":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "gangstar":
                // Eleven entries in each array, matching the eleven labels below.
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7", "Part 8", "Part 9", "Part 10",
                        "Part 11"
                };
                break;

            case "hotat_dekha":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7", "Part 8"
                };
                break;

            case "voyanok_ek_rat":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "bow_birombona":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7", "Part 8", "Part 9",
                };
                break;

            case "senior_bow":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4"
                };
                break;

            case "obosheshe_tomake_pelam":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "me_420":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4"
                };
                break;

            case "ratri_sheshe":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "narikel_patar_nakful":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "ei_tumi_shei_tumi":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7"
                };
                break;

            case "mota_bow":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3"
                };
                break;

            case "amar_bor":
                // Fifteen entries in each array, the most of any case, so part numbers here run
                // from 1 to 15.
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7", "Part 8", "Part 9", "Part 10",
                        "Part 11", "Part 12", "Part 13", "Part 14", "Part 15"
                };
                break;

            case "purnota":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "bachelor_jamai":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5"
                };
                break;

            case "gopon_prem":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2"
                };
                break;

            case "perfect_girlfriend":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7"
                };
                break;

            case "hotat_kore_pawa":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "moner_shomporko":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7"
                };
                break;

            case "ovinoy":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4"
                };
                break;

            case "boba_bow":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5"
                };
                break;

            case "purano_jomidar_bari":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "golpo_ta_tomay_niye":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "ovishopto_bari":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "rohoshomoyee_valobasha":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5"
                };
                break;

            case "fajil_bow":
                partImages = new Integer[] {R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1"
                };
                break;

            case "baji":
                partImages = new Integer[] {R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon, R.drawable.book_icon,
                        R.drawable.book_icon, R.drawable.book_icon};
                partNames = new String[] {
                        "Part 1", "Part 2", "Part 3", "Part 4", "Part 5",
                        "Part 6", "Part 7"
                };
                break;
        }

        // the list is only set up when the token matched a known story
        if (partNames != null) {
            setupPartList();
        }
        // This runs whether or not setupPartList ran. When the token matched no case, the list is
        // left empty, so the listener never fires.
        partList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            // position is the 0-based row index. Adding 1 gives the part number the reader
            // expects, so a tap on the third row (position 2) sends "3". For the token "gangstar"
            // the reader then opens gangstar_3.txt.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // OfflineStoryPart.this is needed because, inside this anonymous listener, plain
                // "this" refers to the listener and not to the activity.
                Intent myIntent = new Intent(OfflineStoryPart.this, ReadFullStoryOffline.class);
                // The title goes out under the key story_name, while this activity received it as
                // story_title. The reader reads story_name, so the two screens use different keys
                // for the same value.
                myIntent.putExtra("story_name", storyTitle);
                myIntent.putExtra("story_Name_Token", storyToken);
                // The part number is sent as a String because the reader casts this extra to
                // String. Putting an int here would make that cast fail.
                myIntent.putExtra("story_part", Integer.toString(position + 1));
                OfflineStoryPart.this.startActivity(myIntent);
            }
        });
    }
}
