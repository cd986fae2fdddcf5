/*
 * Shows a fixed list of ten stories and five tappable entries, and starts other screens from them.
 * onCreate looks up the views. Four entries start OfflineGolphoCategory with a display name under
 * "category_Name" and a token under "category_Name_Token". The fifth entry opens
 * TermsAndConditions. The story list is built by StoryListAdapter from the three parallel field
 * arrays. A row tap turns the row position into a story token and starts OfflineStoryPart with the
 * row title under "story_title" and the token under "story_Name_Token".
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
 * Its only state is the view references and the three row arrays, and the shown code never
 * reassigns the arrays after construction.
 */
public class OfflineGolpho extends AppCompatActivity {
    /**
     * Put before every entry of partCounts; the trailing space separates it from the digit string
     * that follows.
     */
    String partPrefix = "\u09aa\u09b0\u09cd\u09ac\u0983 ";

    /**
     * Each is assigned in onCreate by findViewById and only starts another activity when tapped;
     * none of them shows data from this class.
     */
    TextView allStoryView, loveStoryView, chotoGolpoView, vowtikGolpoView, aboutUsView;

    /**
     * Assigned in onCreate after the category views, then given the adapter and the row click
     * handler.
     */
    ListView storyListView;

    /**
     * icons, titles and partCounts are parallel arrays. Index i in each describes the same list
     * row, so all three must keep the same length and order as the position branches in
     * onItemClick.
     */
    Integer[] icons = {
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

    /**
     * Used twice: by the adapter for display, and by onItemClick as the "story_title" extra, so
     * the title sent for position i is always titles[i].
     */
    String[] titles = {
            "\u09ac\u0989 \u09ac\u09bf\u09dc\u09ae\u09cd\u09ac\u09a8\u09be",
            "\u0997\u09cd\u09af\u09be\u0982\u09b8\u09cd\u099f\u09be\u09b0",
            "\u0986\u09ae\u09be\u09b0 \u09ac\u09b0",
            "\u09ac\u09be\u099c\u09bf",
            "\u09ab\u09be\u099c\u09bf\u09b2 \u09ac\u0989",
            "\u09ae\u09a8\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995",
            "\u09b0\u09b9\u09b8\u09cd\u09af\u09ae\u09df\u09c0 \u09ad\u09be\u09b2\u09c7\u09be\u09ac\u09be\u09b8\u09be",
            "\u09ae\u09bf 420",
            "\u09b9\u09a0\u09be\u09ce \u09a6\u09c7\u0996\u09be",
            "\u098f\u0987\u09a4\u09c1\u09ae\u09bf \u09b8\u09c7\u0987\u09a4\u09c1\u09ae\u09bf"
    };

    /**
     * The string is built once, when the field initialises. That happens before onCreate, and it
     * works because partPrefix is declared above and initialised first. Moving partCounts above
     * partPrefix would concatenate null instead.
     */
    String[] partCounts = {
            partPrefix + "\u09ef",
            partPrefix + "\u09e7\u09e7",
            partPrefix + "\u09e7\u09eb",
            partPrefix + "\u09ed",
            partPrefix + "\u09e7",
            partPrefix + "\u09ed",
            partPrefix + "\u09eb",
            partPrefix + "\u09ea",
            partPrefix + "\u09ee",
            partPrefix + "\u09ed"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because those ids are looked up in this
        // layout; before it they would return null and the setOnClickListener calls would fail.
        setContentView(R.layout.activity_offline_golpho);

        allStoryView = (TextView) findViewById(R.id.all_story);
        loveStoryView = (TextView) findViewById(R.id.love_story);
        chotoGolpoView = (TextView) findViewById(R.id.choto_golpo);
        vowtikGolpoView = (TextView) findViewById(R.id.vowtik_golpo);
        aboutUsView = (TextView) findViewById(R.id.about_us);

        // The four category listeners differ only in their two extras; OfflineGolphoCategory shows
        // the name as its heading and switches on the token to choose its arrays.
        allStoryView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OfflineGolpho.this, OfflineGolphoCategory.class);
                        intent.putExtra("category_Name", "\u09b8\u0995\u09b2 \u0997\u09b2\u09cd\u09aa");
                        // The token must equal a case label in OfflineGolphoCategory.onCreate
                        // exactly; any other string leaves that screen's list empty.
                        intent.putExtra("category_Name_Token", "all_Category");
                        startActivity(intent);
                    }
                });

        loveStoryView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OfflineGolpho.this, OfflineGolphoCategory.class);
                        intent.putExtra("category_Name", "\u09ad\u09be\u09b2\u09c7\u09be\u09ac\u09be\u09b8\u09be\u09b0 \u0997\u09b2\u09cd\u09aa");
                        intent.putExtra("category_Name_Token", "category_Love");
                        startActivity(intent);
                    }
                });

        chotoGolpoView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OfflineGolpho.this, OfflineGolphoCategory.class);
                        intent.putExtra("category_Name", "\u099b\u09cb\u099f \u0997\u09b2\u09cd\u09aa");
                        intent.putExtra("category_Name_Token", "choto_golpo");
                        startActivity(intent);
                    }
                });

        vowtikGolpoView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OfflineGolpho.this, OfflineGolphoCategory.class);
                        intent.putExtra("category_Name", "\u09ad\u09cc\u09a4\u09bf\u0995 \u0997\u09b2\u09cd\u09aa");
                        intent.putExtra("category_Name_Token", "vowtik_golpo");
                        startActivity(intent);
                    }
                });

        aboutUsView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the category taps, this sends no extras.
                        Intent intent = new Intent(OfflineGolpho.this, TermsAndConditions.class);
                        startActivity(intent);
                    }
                });

        storyListView = (ListView) findViewById(R.id.listView);

        // Gets the three parallel arrays; the click handler below assumes row position i is index
        // i in them.
        StoryListAdapter storyListAdapter = new StoryListAdapter(this, icons, titles, partCounts);

        storyListView.setAdapter(storyListAdapter);

        // Positions 0 to 9 each pick a fixed token, and these are the same tokens as entries 0 to
        // 9 of storyTokens in OfflineGolphoCategory's all_Category case, so a story opens with the
        // same token from either screen.
        storyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String storyNameToken;
                Intent intent;
                if(position == 0){
                    storyNameToken = "bow_birombona";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 1){
                    storyNameToken = "gangstar";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 2){
                    storyNameToken = "amar_bor";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 3){
                    storyNameToken = "baji";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 4){
                    storyNameToken = "fajil_bow";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 5){
                    storyNameToken = "moner_shomporko";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 6){
                    storyNameToken = "rohoshomoyee_valobasha";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 7){
                    storyNameToken = "me_420";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 8){
                    storyNameToken = "hotat_dekha";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else if(position == 9){
                    storyNameToken = "ei_tumi_shei_tumi";
                    intent = new Intent(OfflineGolpho.this, OfflineStoryPart.class);
                    intent.putExtra("story_title", titles[position]);
                }
                else{
                    // Reached only for a position outside 0 to 9; returning here also means intent
                    // and storyNameToken are definitely assigned on every path that reaches the
                    // lines below, which the compiler requires.
                    return;
                }
                // Added once after the branches because every non-returning branch sets
                // storyNameToken; the title was already put inside the branch.
                intent.putExtra("story_Name_Token", storyNameToken);
                startActivity(intent);
            }
        });
    }
}
