/*
 * Shows users ranked by post count, fetched from the Firestore "users" collection in descending
 * "posts" order, and keeps an offline copy in SharedPreferences. onCreateView builds the adapter
 * over a list the fragment owns, then either queries Firestore when a network is active or goes
 * straight to the cache. A successful query refills the list, refreshes the adapter and overwrites
 * the cache. A failed query shows the error and falls back to the cache. One non-cancelable
 * progress dialog covers the network load and is dismissed on every outcome and when the view is
 * destroyed.
 */
package com.jalverio.motivationalapp.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.jalverio.motivationalapp.databinding.FragmentLeaderboardsBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderboardsFragment extends Fragment {

    /**
     * These are the preferences file and key under which the leaderboard is stored as one JSON
     * array string.
     */
    private static final String PREFS_NAME = "LeaderboardPrefs";
    private static final String LEADERBOARD_KEY = "LeaderboardData";

    private FragmentLeaderboardsBinding binding;
    private LeaderboardsAdapter adapter;
    /**
     * This is the same list instance the adapter renders. It is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing it.
     */
    private ArrayList<User> users;
    private FirebaseFirestore database;
    private ProgressDialog progressDialog;

    public LeaderboardsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLeaderboardsBinding.inflate(inflater, container, false);

        database = FirebaseFirestore.getInstance();

        users = new ArrayList<>();
        adapter = new LeaderboardsAdapter(getContext(), users);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The offline path never shows the progress dialog, so the cache loader's dismiss calls
        // find it null and do nothing.
        if (isConnectedToInternet()) {
            loadLeaderboardData();
        } else {
            loadCachedLeaderboardData();
        }

        return binding.getRoot();
    }

    /**
     * The dialog is created once and reused; later calls only update the message and show it
     * again. Cancel is disabled so the user cannot close it before the query returns.
     */
    private void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void loadLeaderboardData() {
        showProgressDialog("Loading Leaderboard...");

        // Sorting is done by the query, so the list arrives already in rank order for the adapter,
        // which numbers rows by position.
        database.collection("users").orderBy("posts", Query.Direction.DESCENDING).get()
                .addOnSuccessListener(new LeaderboardsFragmentListener(this))
                .addOnFailureListener(new LeaderboardsFragmentListener(this));
    }

    private void handleLoadSuccess(QuerySnapshot queryDocumentSnapshots) {
        // The query can finish after the fragment is detached. Without this check, requireContext
        // in cacheLeaderboardData would throw.
        if (isAdded()) {
            users.clear();
            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                // Documents that map to null are skipped, so they take no rank.
                User user = documentSnapshot.toObject(User.class);
                if (user != null) {
                    users.add(user);
                }
            }
            adapter.notifyDataSetChanged();
            dismissProgressDialog();

            if (users.isEmpty()) {
                Toast.makeText(getContext(), "No leaderboard data available.", Toast.LENGTH_SHORT).show();
            }

            // The cache is written even when the list is empty, which replaces any earlier cached
            // leaderboard with an empty array.
            cacheLeaderboardData(users);
        }
    }

    private void handleLoadFailure(Exception e) {
        if (isAdded()) {
            dismissProgressDialog();
            Toast.makeText(getContext(), "Failed to load leaderboard: " + e.getMessage(), Toast.LENGTH_LONG).show();
            // Falls back to the last cached list so the screen can still show data after a network
            // error.
            loadCachedLeaderboardData();
        }
    }

    /**
     * These static entry points let the listener classes reach this fragment's private handlers.
     */
    public static void onLeaderboardLoaded(LeaderboardsFragment fragment, QuerySnapshot queryDocumentSnapshots) {
        fragment.handleLoadSuccess(queryDocumentSnapshots);
    }

    public static void onLeaderboardLoadFailed(LeaderboardsFragment fragment, Exception e) {
        fragment.handleLoadFailure(e);
    }

    /**
     * Only name, posts and lastRequestedPosts are stored. A JSONException for one user skips only
     * that entry. apply writes asynchronously and overwrites the previous cache.
     */
    private void cacheLeaderboardData(ArrayList<User> users) {
        JSONArray jsonArray = new JSONArray();
        for (User user : users) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", user.getName());
                jsonObject.put("posts", user.getPosts());
                jsonObject.put("lastRequestedPosts", user.getLastRequestedPosts());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(LEADERBOARD_KEY, jsonArray.toString()).apply();
    }

    private void loadCachedLeaderboardData() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String cachedData = sharedPreferences.getString(LEADERBOARD_KEY, null);

        if (cachedData != null) {
            try {
                JSONArray jsonArray = new JSONArray(cachedData);
                users.clear();
                // "name" and "posts" are read with getString and getLong, so an entry missing
                // either one throws and sends control to the catch block. lastRequestedPosts
                // defaults to 0 when absent.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    User user = new User();
                    user.setName(jsonObject.getString("name"));
                    user.setPosts(jsonObject.getLong("posts"));
                    user.setLastRequestedPosts(jsonObject.optLong("lastRequestedPosts", 0));
                    users.add(user);
                }
                adapter.notifyDataSetChanged();
                dismissProgressDialog();
                Toast.makeText(getContext(), "Loaded cached leaderboard data.", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
                dismissProgressDialog();
                Toast.makeText(getContext(), "Failed to load cached data.", Toast.LENGTH_LONG).show();
            }
        } else {
            dismissProgressDialog();
            Toast.makeText(getContext(), "No cached leaderboard data available.", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps a showing dialog from outliving the view. binding is cleared so
        // the destroyed view hierarchy is not held.
        dismissProgressDialog();
        binding = null;
    }
}
