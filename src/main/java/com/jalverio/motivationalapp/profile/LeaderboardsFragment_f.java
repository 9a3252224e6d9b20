/*
 * Displays users ordered by post count, read from the Firestore "users" collection in descending
 * "posts" order. A SharedPreferences JSON copy is used when offline or when the query fails.
 * onCreateView shows a non-cancelable progress dialog first, wires the adapter to a fragment-owned
 * list, and then chooses the network or cache path. Every outcome of either path dismisses that
 * dialog. Query results reach the fragment through public static methods that forward to its
 * private handlers.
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

public class LeaderboardsFragment_f extends Fragment {

    private static final String PREFS_NAME = "LeaderboardPrefs";
    private static final String LEADERBOARD_KEY = "LeaderboardData";

    private FragmentLeaderboardsBinding binding;
    private LeaderboardsAdapter adapter;
    private ArrayList<User> users;
    private FirebaseFirestore database;
    /**
     * Created and shown in onCreateView, so it is set before any later handler runs, and those
     * handlers call dismiss on it directly.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLeaderboardsBinding.inflate(inflater, container, false);
        database = FirebaseFirestore.getInstance();

        // The dialog is shown before the connectivity check, so the offline path also displays it
        // until loadCachedLeaderboardData dismisses it.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Loading Leaderboard...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        users = new ArrayList<>();
        // The adapter holds this same list; later loads clear and refill it in place and then
        // notify.
        adapter = new LeaderboardsAdapter(getContext(), users);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (isConnectedToInternet()) {
            loadLeaderboardData();
        } else {
            loadCachedLeaderboardData();
        }

        return binding.getRoot();
    }

    private boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result from getActiveNetworkInfo means no active network.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void loadLeaderboardData() {
        // Descending order on posts puts the user with the most posts at position 0, which the
        // adapter labels Rank 1.
        database.collection("users").orderBy("posts", Query.Direction.DESCENDING).get()
                .addOnSuccessListener(new LeaderboardsFragmentFListener(this))
                .addOnFailureListener(new LeaderboardsFragmentFListener(this));
    }

    private void handleLoadSuccess(QuerySnapshot queryDocumentSnapshots) {
        // All work is skipped if the fragment was detached before the query returned, since
        // requireContext in the cache write would throw.
        if (isAdded()) {
            users.clear();
            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                User user = documentSnapshot.toObject(User.class);
                if (user != null) {
                    users.add(user);
                }
            }
            adapter.notifyDataSetChanged();
            progressDialog.dismiss();

            if (users.isEmpty()) {
                Toast.makeText(getContext(), "No leaderboard data available.", Toast.LENGTH_SHORT).show();
            }

            // Runs after the UI update; an empty result still overwrites the stored value with an
            // empty JSON array.
            cacheLeaderboardData(users);
        }
    }

    private void handleLoadFailure(Exception e) {
        if (isAdded()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Failed to load leaderboard: " + e.getMessage(), Toast.LENGTH_LONG).show();
            // On failure, the last cached list, if any, is shown instead.
            loadCachedLeaderboardData();
        }
    }

    /**
     * These static entry points let the listener classes reach this fragment's private handlers.
     */
    public static void onLeaderboardLoaded(LeaderboardsFragment_f fragment, QuerySnapshot queryDocumentSnapshots) {
        fragment.handleLoadSuccess(queryDocumentSnapshots);
    }

    public static void onLeaderboardLoadFailed(LeaderboardsFragment_f fragment, Exception e) {
        fragment.handleLoadFailure(e);
    }

    /**
     * Builds one JSONObject per user with three fields; a JSONException skips just that user.
     * apply stores the array asynchronously and replaces the earlier value.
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

        // A null value means nothing was ever cached under the key; the dialog is still dismissed
        // in that branch.
        if (cachedData != null) {
            try {
                JSONArray jsonArray = new JSONArray(cachedData);
                users.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    User user = new User();
                    user.setName(jsonObject.getString("name"));
                    // getString and getLong throw when a field is missing, jumping to the catch.
                    // optLong falls back to 0 for entries stored without lastRequestedPosts.
                    user.setPosts(jsonObject.getLong("posts"));
                    user.setLastRequestedPosts(jsonObject.optLong("lastRequestedPosts", 0));
                    users.add(user);
                }
                adapter.notifyDataSetChanged();
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Loaded cached leaderboard data.", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Failed to load cached data.", Toast.LENGTH_LONG).show();
            }
        } else {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "No cached leaderboard data available.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isShowing check skips dismissing a dialog that is already hidden. binding is nulled
        // so the old view hierarchy is released.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding = null;
    }
}
