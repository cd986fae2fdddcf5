package com.sysavio.golposhomvar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Part list rows: images and names are parallel arrays, and row i shows the image and name at
 * index i of each.
 */
public class PartListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final Integer[] images;
    private final String[] names;

    public PartListAdapter(Activity context, Integer[] images, String[] names) {
        // names backs the adapter, so the row count is names.length; images needs at least as many
        // entries or getView throws.
        super(context, R.layout.part_list_row, names);
        this.context = context;
        this.images = images;
        this.names = names;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when the list offers no recycled row; a recycled row is refilled
            // below.
            view = context.getLayoutInflater().inflate(R.layout.part_list_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.image)).setImageResource(images[position]);
        ((TextView) view.findViewById(R.id.name)).setText(names[position]);
        return view;
    }
}
