package com.jalverio.motivationalapp.Stories_Data;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the keys under the "Long_Section" database node as story titles, with a search filter over
 * them.
 */
public class Long_stories extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SearchView searchView;
    private StoriesAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<String> filteredList;
    /**
     * Full set of titles; every filter starts again from this list.
     */
    private List<String> Long_Section;
    private LottieAnimationView lottieAnimationView;
    private Button retryButton;

    /**
     * Same prefs file and key as Short_stories, so a started first load in either activity clears
     * the flag for both.
     */
    private static final String PREFS_NAME = "AppPrefs";
    private static final String KEY_FIRST_LAUNCH = "isFirstLaunch";
    /**
     * The attached titles listener, detached before a new fetch attaches another and when the
     * screen is destroyed.
     */
    private ValueEventListener titlesListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moral);

        // set the Ads----------------------------------------------------------------
        LinearLayout adContainer = findViewById(R.id.Ac_Mora);
        Constant.admob.loadBanner(adContainer, false);  // Display the banner
        Constant.admob.showInterstitial();

        recyclerView = findViewById(R.id.recycleMora);
        lottieAnimationView = findViewById(R.id.loadingAnimation);
        retryButton = findViewById(R.id.retryButton);
        searchView = findViewById(R.id.searchView);

        // Set up RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        Long_Section = new ArrayList<>();
        filteredList = new ArrayList<>();
        adapter = new StoriesAdapter(filteredList, this);
        recyclerView.setAdapter(adapter);

        // Check if it's the first launch and handle Firebase data fetching accordingly
        if (isFirstLaunch()) {
            checkInternetAndLoadData();
        } else {
            fetchFirebaseData();  // If not first launch, fetch data directly
        }

        retryButton.setOnClickListener(v -> onRetryClick(v));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return false;
            }
        });
    }

    // Method to check if it's the first launch
    private boolean isFirstLaunch() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return prefs.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    // Method to mark that it's no longer the first launch
    private void setFirstLaunch(boolean isFirstLaunch) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_FIRST_LAUNCH, isFirstLaunch);
        editor.apply();
    }

    // Method to check internet connectivity and load data
    private void checkInternetAndLoadData() {
        if (isInternetAvailable()) {
            fetchFirebaseData(); // Fetch data from Firebase if internet is available
            // Cleared as soon as the fetch starts, not when data arrives, so a fetch that later
            // fails still ends the first launch.
            setFirstLaunch(false); // Mark that it's not the first launch anymore
        } else {
            showNoInternetUI(); // Show UI for no internet
        }
    }

    // Method to fetch data from Firebase
    private void fetchFirebaseData() {
        lottieAnimationView.setVisibility(View.VISIBLE);
        findViewById(R.id.five).setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Long_Section");
        if (titlesListener != null) {
            databaseReference.removeEventListener(titlesListener);
        }

        // The listener stays attached until the next fetch or onDestroy, so onDataChange runs
        // again on every change to the node and rebuilds the lists.
        titlesListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first so repeated callbacks don't duplicate titles.
                Long_Section.clear(); // Clear the list before loading new data

                if (dataSnapshot.exists()) {
                    for (DataSnapshot titleSnapshot : dataSnapshot.getChildren()) {
                        // Each child's key is a story title
                        String value = titleSnapshot.getKey();
                        if (value != null) {
                            Long_Section.add(value);
                        }
                    }
                } else {
                    Toast.makeText(Long_stories.this, "No data available.", Toast.LENGTH_SHORT).show();
                }
                // Notify adapter to display the filtered list, under the query still in the search
                // box; an emptied node empties it too.
                filterList(searchView.getQuery().toString());

                // Show RecyclerView and hide the error UI
                recyclerView.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.GONE);
                findViewById(R.id.five).setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Handle Firebase error
                Toast.makeText(Long_stories.this, "Error: " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                showNoInternetUI(); // Show error UI if data fetching fails
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (titlesListener != null) {
            FirebaseDatabase.getInstance().getReference("Long_Section").removeEventListener(titlesListener);
        }
    }

    // Method to show no internet UI
    private void showNoInternetUI() {
        // Show Lottie animation and retry button
        lottieAnimationView.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);  // Hide the RecyclerView
    }

    // onRetryClick: what happens when retry button is clicked
    private void onRetryClick(View view) {
        // Retry fetching data from Firebase
        checkInternetAndLoadData(); // Try to load data again if the internet connection is restored
    }

    // Method to check internet connectivity
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Only checks that some network is connected, not that the database is reachable.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    // Method to filter the list based on the search query
    private void filterList(String query) {
        filteredList.clear();
        // An empty query shows every title. Otherwise the match is a case-insensitive substring:
        // "lion" matches "The Lion and the Mouse".
        if (query.isEmpty()) {
            filteredList.addAll(Long_Section);
        } else {
            for (String item : Long_Section) {
                if (item.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
