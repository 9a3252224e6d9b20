/*
 * Forwards each list item click, with all its arguments, to the activity's static handler, whose
 * body is empty.
 */
package com.jalverio.motivationalapp;

import android.view.View;
import android.widget.AdapterView;

public final class StoriesItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Stories_view.handleItemClick(parent, view, position, id);
    }
}
