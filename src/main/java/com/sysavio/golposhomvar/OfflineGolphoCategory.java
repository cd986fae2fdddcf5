/*
 * Shows the stories of one category chosen by the launching intent, and opens a story when a row
 * is tapped. onCreate shows "category_Name" as the heading and switches on "category_Name_Token".
 * Each case fills four parallel arrays and then calls populateList, which binds three of them to
 * the list through StoryListAdapter. The item click handler reads titles and storyTokens at the
 * tapped position and starts OfflineStoryPart with them as "story_title" and "story_Name_Token".
 * The arrays are shared fields, so the switch must assign them before populateList runs and before
 * any row can be tapped.
 */
package com.sysavio.golposhomvar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

public class OfflineGolphoCategory extends AppCompatActivity {
    /**
     * Same prefix as in OfflineGolpho. Each part count below is this prefix followed by a digit
     * string.
     */
    String partPrefix = "\u09aa\u09b0\u09cd\u09ac\u0983 ";
    /**
     * Shows the category name passed in the intent. The name is display only, and the token alone
     * decides the list content.
     */
    TextView categoryNameView;
    /**
     * Looked up in onCreate and again in populateList; both use R.id.listView in the same content
     * view.
     */
    ListView storyList;

    /**
     * icons, titles, partCounts and storyTokens are parallel arrays, filled only in onCreate's
     * switch. For every category all four must have equal length, and index i must refer to one
     * story across all of them.
     */
    Integer[] icons;

    /**
     * Also read by the click handler at tap time, so the "story_title" sent for a row is the title
     * at the index the adapter was given.
     */
    String[] titles;

    String[] partCounts;

    /**
     * Not given to the adapter; only the click handler reads it, to choose the token sent to
     * OfflineStoryPart.
     */
    String[] storyTokens;

    /**
     * Must run only after the arrays are assigned. The adapter gets the current array references.
     */
    private void populateList(){
        // Repeats the lookup done in onCreate; the layout is already set by the time the switch
        // calls this.
        storyList = (ListView) findViewById(R.id.listView);

        // Passes whatever arrays the switch has just assigned. If this ran before the switch, all
        // three would still be null.
        StoryListAdapter storyListAdapter = new StoryListAdapter(this, icons, titles, partCounts);

        storyList.setAdapter(storyListAdapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which look up ids in this layout.
        setContentView(R.layout.activity_offline_golpho_category);

        categoryNameView = (TextView) findViewById(R.id.category_name);
        storyList = (ListView) findViewById(R.id.listView);

        // OfflineGolpho puts both keys read below on each category tap.
        Bundle extras = getIntent().getExtras();
        assert extras != null;
        // Bundle.get returns Object, hence the casts; a missing key yields null.
        String categoryName = (String)extras.get("category_Name");
        String categoryNameToken = (String)extras.get("category_Name_Token");

        categoryNameView.setText(categoryName);

        assert categoryNameToken != null;
        // Only the four tokens sent by OfflineGolpho are handled. With any other value no arrays
        // are filled and populateList is never called, so the list stays empty.
        switch (categoryNameToken){
            // Full list of 27 stories. Its first ten titles, part counts and tokens match
            // OfflineGolpho's arrays, and the other three cases take their entries from this list.
            case "all_Category":
                // 27 icons, one per title; each of the four arrays in this case must keep this
                // length.
                icons = new Integer[]{
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon
                };

                titles = new String[]{
                        "\u09ac\u0989 \u09ac\u09bf\u09dc\u09ae\u09cd\u09ac\u09a8\u09be",
                        "\u0997\u09cd\u09af\u09be\u0982\u09b8\u09cd\u099f\u09be\u09b0",
                        "\u0986\u09ae\u09be\u09b0 \u09ac\u09b0",
                        "\u09ac\u09be\u099c\u09bf",
                        "\u09ab\u09be\u099c\u09bf\u09b2 \u09ac\u0989",
                        "\u09ae\u09a8\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995",
                        "\u09b0\u09b9\u09b8\u09cd\u09af\u09ae\u09df\u09c0 \u09ad\u09be\u09b2\u09c7\u09be\u09ac\u09be\u09b8\u09be",
                        "\u09ae\u09bf 420",
                        "\u09b9\u09a0\u09be\u09ce \u09a6\u09c7\u0996\u09be",
                        "\u098f\u0987\u09a4\u09c1\u09ae\u09bf \u09b8\u09c7\u0987\u09a4\u09c1\u09ae\u09bf",
                        "\u09ae\u09cb\u099f\u09be \u09ac\u0989",
                        "\u0997\u09cb\u09aa\u09a8 \u09aa\u09cd\u09b0\u09c7\u09ae",
                        "\u09a8\u09be\u09b0\u09bf\u0995\u09c7\u09b2 \u09aa\u09be\u09a4\u09be\u09b0 \u09a8\u09be\u0995\u09ab\u09c1\u09b2",
                        "\u09ac\u09c7\u09b8\u09cd\u099f\u09ab\u09cd\u09b0\u09c7\u09a8\u09cd\u09a1\u09c7\u09b0 \u09ad\u09be\u09b2\u09ac\u09be\u09b8\u09be",
                        "\u0985\u09ad\u09bf\u09a8\u09df",
                        "\u09ac\u09cb\u09ac\u09be \u09ac\u0989",
                        "\u09b8\u09bf\u09a8\u09bf\u09df\u09b0 \u09ac\u0989",
                        "\u09b9\u09a0\u09be\u09ce \u0995\u09b0\u09c7 \u09aa\u09be\u0993\u09df\u09be",
                        "\u09aa\u09be\u09b0\u09ab\u09c7\u0995\u09cd\u099f \u0997\u09be\u09b0\u09cd\u09b2\u09ab\u09c7\u09a8\u09cd\u09a1",
                        "\u09ac\u09cd\u09af\u09be\u099a\u09c7\u09b2\u09b0 \u099c\u09be\u09ae\u09be\u0987",
                        "\u09aa\u09c2\u09b0\u09cd\u09a3\u09a4\u09be",
                        "\u0997\u09b2\u09cd\u09aa\u099f\u09be \u09a4\u09cb\u09ae\u09be\u09df \u09a8\u09bf\u09df\u09c7",
                        "\u0985\u09ac\u09b6\u09c7\u09b7\u09c7 \u09a4\u09cb\u09ae\u09be\u0995\u09c7 \u09aa\u09c7\u09b2\u09be\u09ae",
                        "\u09b0\u09be\u09a4\u09cd\u09b0\u09bf\u09b6\u09c7\u09b7\u09c7",
                        "\u09ad\u09df\u09be\u09a8\u0995 \u098f\u0995 \u09b0\u09be\u09a4",
                        "\u09aa\u09c1\u09b0\u09be\u09a8\u09cb \u099c\u09ae\u09bf\u09a6\u09be\u09b0 \u09ac\u09be\u09dc\u09bf",
                        "\u0985\u09ad\u09bf\u09b6\u09aa\u09cd\u09a4 \u09ac\u09be\u09dc\u09bf"
                };

                // These 27 part counts line up one-to-one with the titles above. Inserting a
                // story means adding one entry at the same index in all four arrays.
                partCounts = new String[]{
                        partPrefix + "\u09ef",
                        partPrefix + "\u09e7\u09e7",
                        partPrefix + "\u09e7\u09eb",
                        partPrefix + "\u09ed",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09ed",
                        partPrefix + "\u09eb",
                        partPrefix + "\u09ea",
                        partPrefix + "\u09ee",
                        partPrefix + "\u09ed",
                        partPrefix + "\u09e9",
                        partPrefix + "\u09e8",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09ea",
                        partPrefix + "\u09eb",
                        partPrefix + "\u09ea",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09ed",
                        partPrefix + "\u09eb",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7"
                };


                // Index i is the token sent with titles[i]; for example, tapping row 10 sends
                // titles[10] together with "mota_bow".
                storyTokens = new String[]{
                        "bow_birombona",
                        "gangstar",
                        "amar_bor",
                        "baji",
                        "fajil_bow",
                        "moner_shomporko",
                        "rohoshomoyee_valobasha",
                        "me_420",
                        "hotat_dekha",
                        "ei_tumi_shei_tumi",
                        "mota_bow",
                        "gopon_prem",
                        "narikel_patar_nakful",
                        "best_friend_er_valobasha",
                        "ovinoy",
                        "boba_bow",
                        "senior_bow",
                        "hotat_kore_pawa",
                        "perfect_girlfriend",
                        "bachelor_jamai",
                        "purnota",
                        "golpo_ta_tomay_niye",
                        "obosheshe_tomake_pelam",
                        "ratri_sheshe",
                        "voyanok_ek_rat",
                        "purano_jomidar_bari",
                        "ovishopto_bari"
                };

                // Runs only after all four arrays are set, so the adapter and the click handler
                // work with arrays of the same length.
                populateList();
                break;
            // The love list is the ten main stories minus the eighth (me_420). Its part counts are
            // that list's part counts with that one entry dropped, so indexes here are not the same
            // as in the all list.
            case "category_Love":
                // Nine icons to match the nine titles, one fewer than OfflineGolpho's list.
                icons = new Integer[]{
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon
                };

                titles = new String[]{
                        "\u09ac\u0989 \u09ac\u09bf\u09dc\u09ae\u09cd\u09ac\u09a8\u09be",
                        "\u0997\u09cd\u09af\u09be\u0982\u09b8\u09cd\u099f\u09be\u09b0",
                        "\u0986\u09ae\u09be\u09b0 \u09ac\u09b0",
                        "\u09ac\u09be\u099c\u09bf",
                        "\u09ab\u09be\u099c\u09bf\u09b2 \u09ac\u0989",
                        "\u09ae\u09a8\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995",
                        "\u09b0\u09b9\u09b8\u09cd\u09af\u09ae\u09df\u09c0 \u09ad\u09be\u09b2\u09c7\u09be\u09ac\u09be\u09b8\u09be",
                        "\u09b9\u09a0\u09be\u09ce \u09a6\u09c7\u0996\u09be",
                        "\u098f\u0987\u09a4\u09c1\u09ae\u09bf \u09b8\u09c7\u0987\u09a4\u09c1\u09ae\u09bf"
                };

                partCounts = new String[]{
                        partPrefix + "\u09ef",
                        partPrefix + "\u09e7\u09e7",
                        partPrefix + "\u09e7\u09eb",
                        partPrefix + "\u09ed",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09ed",
                        partPrefix + "\u09eb",
                        partPrefix + "\u09ee",
                        partPrefix + "\u09ed"
                };

                // Tokens are chosen per category, not shared by position: row 7 here sends
                // "hotat_dekha", while row 7 of the all list sends "me_420".
                storyTokens = new String[]{
                        "bow_birombona",
                        "gangstar",
                        "amar_bor",
                        "baji",
                        "fajil_bow",
                        "moner_shomporko",
                        "rohoshomoyee_valobasha",
                        "hotat_dekha",
                        "ei_tumi_shei_tumi"
                };

                // Same ordering rule as the other cases: the arrays are assigned first, then
                // bound.
                populateList();
                break;
            // The short-story list has six entries. They are taken from the all list at positions
            // 12, 13, 17, 20, 21 and 22, and each has the same part count.
            case "choto_golpo":
                // Six icons, one per entry of this case's titles.
                icons = new Integer[]{
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon
                };

                titles = new String[]{
                        "\u09a8\u09be\u09b0\u09bf\u0995\u09c7\u09b2 \u09aa\u09be\u09a4\u09be\u09b0 \u09a8\u09be\u0995\u09ab\u09c1\u09b2",
                        "\u09ac\u09c7\u09b8\u09cd\u099f\u09ab\u09cd\u09b0\u09c7\u09a8\u09cd\u09a1\u09c7\u09b0 \u09ad\u09be\u09b2\u09ac\u09be\u09b8\u09be",
                        "\u09b9\u09a0\u09be\u09ce \u0995\u09b0\u09c7 \u09aa\u09be\u0993\u09df\u09be",
                        "\u09aa\u09c2\u09b0\u09cd\u09a3\u09a4\u09be",
                        "\u0997\u09b2\u09cd\u09aa\u099f\u09be \u09a4\u09cb\u09ae\u09be\u09df \u09a8\u09bf\u09df\u09c7",
                        "\u0985\u09ac\u09b6\u09c7\u09b7\u09c7 \u09a4\u09cb\u09ae\u09be\u0995\u09c7 \u09aa\u09c7\u09b2\u09be\u09ae"
                };

                // Each equals the part count of the same story in the all list, which is the same
                // digit string for all six.
                partCounts = new String[]{
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7"
                };

                // Row 0 here sends "narikel_patar_nakful", which is entry 12 of the all list; the
                // order follows the all list.
                storyTokens = new String[]{
                        "narikel_patar_nakful",
                        "best_friend_er_valobasha",
                        "hotat_kore_pawa",
                        "purnota",
                        "golpo_ta_tomay_niye",
                        "obosheshe_tomake_pelam"
                };

                // Binds the six-entry arrays assigned just above.
                populateList();
                break;
            // Four entries, equal to positions 23 to 26 of the all list in the same order, with
            // the same titles, part counts and tokens.
            case "vowtik_golpo":
                // Four icons to match the four titles.
                icons = new Integer[]{
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon,
                        R.drawable.book_icon
                };

                titles = new String[]{
                        "\u09b0\u09be\u09a4\u09cd\u09b0\u09bf\u09b6\u09c7\u09b7\u09c7",
                        "\u09ad\u09df\u09be\u09a8\u0995 \u098f\u0995 \u09b0\u09be\u09a4",
                        "\u09aa\u09c1\u09b0\u09be\u09a8\u09cb \u099c\u09ae\u09bf\u09a6\u09be\u09b0 \u09ac\u09be\u09dc\u09bf",
                        "\u0985\u09ad\u09bf\u09b6\u09aa\u09cd\u09a4 \u09ac\u09be\u09dc\u09bf"
                };

                partCounts = new String[]{
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7",
                        partPrefix + "\u09e7"
                };

                // Token i belongs with titles[i]; for example, row 3 sends "ovishopto_bari", entry
                // 26 of the all list.
                storyTokens = new String[]{
                        "ratri_sheshe",
                        "voyanok_ek_rat",
                        "purano_jomidar_bari",
                        "ovishopto_bari"
                };

                // Binds the four-entry arrays assigned just above.
                populateList();
                break;

        }

        // Set after the switch and reads titles and storyTokens at tap time, so it always sees the
        // arrays the matched case assigned. If no case matched, no adapter is set and there are no
        // rows to tap.
        storyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OfflineGolphoCategory.this, OfflineStoryPart.class);
                // position indexes titles and storyTokens directly, which holds only while both
                // have the length that was given to the adapter.
                intent.putExtra("story_title", titles[position]);
                intent.putExtra("story_Name_Token", storyTokens[position]);
                startActivity(intent);
            }
        });
    }
}
