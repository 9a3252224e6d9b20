/*
 * Shows the favorite strings saved in the Favorites preferences as a searchable list with a
 * banner. onCreateView copies the saved set into favoriteList, and also into filteredList, the
 * list the adapter actually displays. Search text refills filteredList from favoriteList. A delete
 * arrives from the adapter as a position in filteredList, and removeItem maps it back to its text,
 * drops that text from favoriteList and writes the remaining set back to preferences.
 */
package com.jalverio.motivationalapp.favoriteData;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.databinding.FragmentFavoriteBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The Fav tab: the same saved favorites, search, empty text and banner as FavoriteActivity.
 */
public class FavoriteFragment extends Fragment {
    private FragmentFavoriteBinding binding;
    private SharedPreferences sharedPreferences;
    private ArrayList<String> favoriteList;
    private ArrayList<String> filteredList;
    private FavoriteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        sharedPreferences = requireContext().getSharedPreferences("Favorites", Context.MODE_PRIVATE);

        Constant.admob.loadBanner(binding.adView, false);

        // Favorites are stored as a set, so each text appears only once, and the list follows the
        // set's iteration order rather than the order in which items were saved.
        Set<String> savedFavorites = sharedPreferences.getStringSet("fav_list", new HashSet<>());
        favoriteList = new ArrayList<>(savedFavorites);
        // The adapter keeps this list instance; filterList refills it in place.
        filteredList = new ArrayList<>(favoriteList);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FavoriteAdapter(requireContext(), filteredList, position -> removeItem(position));
        binding.recyclerView.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterList(query);
                // Returning false leaves the SearchView's default handling in place, and both
                // submit and typing run the same filter.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return false;
            }
        });

        toggleEmptyView();
        return binding.getRoot();
    }

    // Case-insensitive substring filter; an empty query restores every favorite
    private void filterList(String text) {
        filteredList.clear();
        // Both sides are lowercased, so a query of "Go" matches "keep going".
        String query = text.toLowerCase();
        for (String item : favoriteList) {
            if (item.toLowerCase().contains(query)) {
                filteredList.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggleEmptyView() {
        // The check uses favoriteList, not filteredList, so a search with no matches shows an
        // empty list rather than the empty-state view.
        binding.recyclerView.setVisibility(favoriteList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.lastView.setVisibility(favoriteList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Called before the adapter drops the row, so filteredList still holds the deleted text
    private void removeItem(int position) {
        // Removal goes by value, and because the texts came from a set, exactly the matching
        // favorite is removed.
        favoriteList.remove(filteredList.get(position));
        // A new HashSet is written, so the set returned by getStringSet is never edited in place.
        sharedPreferences.edit().putStringSet("fav_list", new HashSet<>(favoriteList)).apply();
        toggleEmptyView();
        Toast.makeText(requireContext(), "Item deleted", Toast.LENGTH_SHORT).show();
    }
}
