package com.sysavio.golposhomvar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Story list rows: icons, titles and partCounts are parallel arrays, and row i shows the icon,
 * title and part count at index i of each.
 */
public class StoryListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final Integer[] icons;
    private final String[] titles;
    private final String[] partCounts;

    public StoryListAdapter(Activity context, Integer[] icons, String[] titles,
            String[] partCounts) {
        // titles backs the adapter, so the row count is titles.length; icons and partCounts need
        // at least as many entries or getView throws.
        super(context, R.layout.story_list_row, titles);
        this.context = context;
        this.icons = icons;
        this.titles = titles;
        this.partCounts = partCounts;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when no recycled row is given; a recycled row keeps its old views and
            // is refilled below.
            view = context.getLayoutInflater().inflate(R.layout.story_list_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) view.findViewById(R.id.title)).setText(titles[position]);
        ((TextView) view.findViewById(R.id.part_count)).setText(partCounts[position]);
        return view;
    }
}
