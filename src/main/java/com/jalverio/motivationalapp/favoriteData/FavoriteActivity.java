/*
 * Shows the saved favorite texts in a searchable list. onCreate reads the fav_list string set from
 * the Favorites preferences into favoriteList and copies it into filteredList. It hands
 * filteredList to FavoriteAdapter, so the search filter and the adapter share that one list
 * object. Search text refills filteredList in place, while a confirmed delete in the adapter calls
 * back into removeItem, which drops the text from favoriteList and writes the set back. The
 * empty-state text replaces the list whenever favoriteList has no entries.
 */
package com.jalverio.motivationalapp.favoriteData;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.Ads.Constant;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FavoriteActivity extends AppCompatActivity {
    private SharedPreferences sharedPreferences;
    /**
     * Every saved favorite; this list, not the filtered one, is what gets written back to
     * preferences and what decides the empty state.
     */
    private ArrayList<String> favoriteList;
    /**
     * The list object the adapter holds, so it is only cleared and refilled, never reassigned.
     */
    private ArrayList<String> filteredList;
    private FavoriteAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private SearchView searchView;

    // Override onCreate for activity initialization
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        // Initialize SharedPreferences
        sharedPreferences = getSharedPreferences("Favorites", MODE_PRIVATE);

        // Load banner ad
        LinearLayout adContainer = findViewById(R.id.ad_view);
        Constant.admob.loadBanner(adContainer, false);
        Constant.admob.showInterstitial();

        // Initialize views
        emptyView = findViewById(R.id.empty_view);
        // An absent key yields an empty set, which leads to the empty view. A set keeps no order,
        // so rows appear in whatever order it iterates.
        Set<String> savedFavorites = sharedPreferences.getStringSet("fav_list", new HashSet<>());

        // Copied into a list so rows can be indexed and removed without changing the set the
        // preferences returned.
        favoriteList = new ArrayList<>(savedFavorites);
        filteredList = new ArrayList<>(favoriteList);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls this after the user confirms a delete and before it removes the row
        // from its own list.
        adapter = new FavoriteAdapter(this, filteredList, position -> removeItem(position));
        recyclerView.setAdapter(adapter);

        // Search view for filtering items
        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterList(query);
                // Returning false leaves the search view to do its default handling of a submit as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return false;
            }
        });

        toggleEmptyView();
    }

    // Filter the favorite list based on search text
    private void filterList(String text) {
        // Cleared and refilled rather than replaced, because the adapter keeps a reference to this
        // same list.
        filteredList.clear();
        if (text.isEmpty()) {
            filteredList.addAll(favoriteList);
        } else {
            String query = text.toLowerCase();
            for (String item : favoriteList) {
                // Matching ignores case by lower-casing both sides in the default locale; for
                // example, the query "KEEP" matches "Keep going" but not "Never quit".
                if (item.toLowerCase().contains(query)) {
                    filteredList.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    // Save the updated favorites to SharedPreferences
    private void saveFavorites() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written as a new set each time; duplicates collapse, and apply saves the change
        // asynchronously.
        editor.putStringSet("fav_list", new HashSet<>(favoriteList));
        editor.apply();
    }

    // Toggle visibility of empty view based on list size
    private void toggleEmptyView() {
        if (favoriteList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    // Remove item at a given position
    public void removeItem(int position) {
        // position indexes filteredList; the adapter has not yet removed that row, so
        // filteredList.get still returns the deleted text.
        if (position >= 0 && position < favoriteList.size()) {
            // Removal is by value, which drops the first equal text from favoriteList whatever its
            // index there.
            favoriteList.remove(filteredList.get(position));
            saveFavorites();
            toggleEmptyView();
            Toast.makeText(this, "Item deleted", Toast.LENGTH_SHORT).show();
        }
    }
}
