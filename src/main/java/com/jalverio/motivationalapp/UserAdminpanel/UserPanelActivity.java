/*
 * Screen where a signed-in user picks a category and subcategory, sees their own pending
 * submissions there and submits new text. onCreate sends users with no session to the login
 * screen. Otherwise it binds the views and fills the category spinner with two fixed names.
 * Choosing a category loads subcategory names from that category's node in the Realtime Database.
 * Choosing a subcategory loads the user's posts from pending_data/category/subcategory/userId into
 * the RecyclerView. Submitting validates the text and both selections, then hands the duplicate
 * check and the write to SubmitPostListener. The display name is read from the Firestore "users"
 * document and is used both for the greeting and on new posts.
 */
package com.jalverio.motivationalapp.UserAdminpanel;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class UserPanelActivity extends AppCompatActivity {
    /**
     * Parallel to dataList: index i in each list refers to the same post. Both lists are handed to
     * the adapter by reference, so they are refilled in place and never reassigned.
     */
    private final ArrayList<String> keysList = new ArrayList<>();
    private FirebaseAuth mAuth;
    private FirebaseFirestore firestore;
    private DatabaseReference databaseReference; // Realtime Database root reference
    /**
     * Set only after the session check passes. SubmitPostListener and the database paths read it.
     */
    String userId;
    private RecyclerView recyclerViewData;
    /**
     * Package-private so SubmitPostListener can clear it after a successful write.
     */
    EditText editTextNewData;
    private Button btnSubmitPost;
    private TextView welcomeTextView;
    private ArrayList<String> dataList;

    private DataAdapter_user dataAdapter_user;


    /**
     * Stays null until the Firestore read in fetchUsername completes, and also when the document
     * has no "name" field.
     */
    String userName;

    private RecyclerView recyclerView;

    private Spinner spinnerCategory, spinnerSubcategory;

    private ArrayList<String> categories;
    private ArrayList<String> subcategories;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_panel);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();


        // Check if the user is logged in
        if (currentUser == null) {
            // If the user is not logged in, redirect to LoginActivity
            Intent intent = new Intent(UserPanelActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        userId = currentUser.getUid();

        // Firestore instance for user data
        firestore = com.google.firebase.firestore.FirebaseFirestore.getInstance();

        // Initialize Realtime Database instance for user data management
        databaseReference = FirebaseDatabase.getInstance().getReference(); // Initialize Realtime Database

        // Initialize RecyclerView

        recyclerView = findViewById(R.id.recyclerView);

        spinnerCategory = findViewById(R.id.spinner_category);
        spinnerSubcategory = findViewById(R.id.spinner_subcategory);
        // Uses the same id as recyclerView above, so both fields refer to one view.
        recyclerViewData = findViewById(R.id.recyclerView);
        editTextNewData = findViewById(R.id.edit_text_new_data);
        btnSubmitPost = findViewById(R.id.btn_Submit_post);
        welcomeTextView = findViewById(R.id.welcomeTextView); // Greeting text

        recyclerViewData.setLayoutManager(new LinearLayoutManager(this));


        dataList = new ArrayList<>();


        // These names are used unchanged as Realtime Database child keys, both at the root and
        // under pending_data.
        categories = new ArrayList<>();
        categories.add("Short_Section");
        categories.add("Long_Section");

        // Initialize adapters for Spinners
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Spinner reports its first selection once laid out. The first category's subcategories
        // therefore load without any tap.
        spinnerCategory.setAdapter(adapter);

        // Starts empty and is filled by loadSubcategories.
        subcategories = new ArrayList<>();
        ArrayAdapter<String> subcategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, subcategories);
        subcategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubcategory.setAdapter(subcategoryAdapter);

        // Handle Spinner selection for categories
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedCategory = parent.getItemAtPosition(position).toString();
                // Each category change triggers a fresh read. The resulting subcategory selection
                // then triggers loadUserData, so the list follows the chosen pair.
                loadSubcategories(selectedCategory);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing to do when no category is selected.
            }
        });

        // Handle Spinner selection for subcategories
        spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category is read from the other spinner at this moment. A list load always
                // pairs the current category with the chosen subcategory.
                String selectedCategory = spinnerCategory.getSelectedItem().toString();
                String selectedSubcategory = parent.getItemAtPosition(position).toString();
                loadUserData(selectedCategory, selectedSubcategory);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing to do when no subcategory is selected.
            }
        });

        // Set up the submit button listener
        btnSubmitPost.setOnClickListener(view -> submitNewData(view));

        // Fetch and display the username
        fetchUsername();
    }

    private void fetchUsername() {
        // Asynchronous read: userName is only set when this callback runs, after onCreate has
        // returned.
        firestore.collection("users").document(userId).get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document != null && document.exists()) {
                    userName = document.getString("name");
                    // Falls back to "Unknown User" when the document exists but has no name.
                    welcomeTextView.setText("Welcome    " + (userName != null ? userName : "Unknown User"));
                } else {
                    Log.d("User PanelActivity", "User  document does not exist for User ID: " + userId);
                    welcomeTextView.setText("Welcome User");
                }
            } else {
                Log.e("FirestoreError", "Error getting user data", task.getException());
                welcomeTextView.setText("Welcome   User");
            }
        });
    }


    @SuppressLint("ResourceType")
    private void submitNewData(View view) {
        // Trimming makes whitespace-only input count as empty. It also means stored text and
        // duplicate checks never carry outer spaces.
        String newData = editTextNewData.getText().toString().trim();
        if (TextUtils.isEmpty(newData)) {
            Toast.makeText(this, "Please enter some data", Toast.LENGTH_SHORT).show();
            return;
        }

        // getSelectedItem is null when the spinner has no items, for example before subcategories
        // arrive or when a category node has no children.
        String category = spinnerCategory.getSelectedItem() != null ?
                spinnerCategory.getSelectedItem().toString() : null;

        String subcategory = spinnerSubcategory.getSelectedItem() != null ?
                spinnerSubcategory.getSelectedItem().toString() : null;

        // Either selection missing stops the submit, because both are path segments of the write.
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(subcategory)) {
            Toast.makeText(this, "Please make sure you are connected to internet", Toast.LENGTH_SHORT).show();
            return;
        }

        submitDataForApproval(category, subcategory, newData);
    }


    // Method to load subcategories based on selected category
    private void loadSubcategories(String category) {
        // One-time read of the category's node. Each child key, not its value, becomes a
        // subcategory name.
        databaseReference.child(category).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps names from a previously chosen category from accumulating.
                subcategories.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {

                    String subcategory = child.getKey();
                    subcategories.add(subcategory);
                }

                // Rebuild the subcategory adapter with the loaded items
                ArrayAdapter<String> subcategoryAdapter =
                        new ArrayAdapter<>(UserPanelActivity.this, android.R.layout.simple_spinner_item, subcategories);
                subcategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Installing a new adapter resets the selection. With at least one item, the first
                // subcategory is selected and its list is loaded; with none, nothing is selected
                // and the list stays as it was.
                spinnerSubcategory.setAdapter(subcategoryAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(UserPanelActivity.this, "Error loading subcategories", Toast.LENGTH_SHORT).show();
            }
        });
    }

    final void loadUserData(String category, String subCategory) {
        // Same path that submitDataForApproval writes to, so the user only ever sees their own
        // pending posts.
        databaseReference.child("pending_data").child(category).child(subCategory).child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                dataList.clear(); // Clear the data list
                keysList.clear();  // Clear the keys list

                // Built separately and swapped in at the end, so the adapter's lists are only
                // changed in one step after the scan.
                ArrayList<String> tempDataList = new ArrayList<>(); // Temporary list for posts
                ArrayList<String> tempKeysList = new ArrayList<>();  // Temporary list for keys

                for (DataSnapshot child : snapshot.getChildren()) {
                    String key = child.getKey();

                    @SuppressWarnings("unchecked")
                    HashMap<String, String> value = (HashMap<String, String>) child.getValue();
                    if (value != null) {
                        String postContent = value.get("postContent");
                        String postDate = value.get("dateTime");
                        String postUserName = value.get("userName");

                        // Entries without content are logged and left out of both lists, keeping
                        // the two lists the same length.
                        if (postContent != null) {
                            // Format the content for display
                            String infoToDisplay = postContent.trim();
                            // For example, "  Keep going " is shown as "Keep going (Pending)".
                            infoToDisplay += " (Pending)"; // Mark as pending

                            // Add data and key to temporary lists
                            tempDataList.add(infoToDisplay);
                            tempKeysList.add(key);
                        } else {
                            Log.w("User PanelActivity", "Post content is null for key: " + key);
                        }
                    }
                }

                // Reverse the lists to show the latest posts at the top
                Collections.reverse(tempDataList);
                Collections.reverse(tempKeysList);

                // Update the main data and keys lists
                dataList.clear();
                dataList.addAll(tempDataList);
                keysList.clear();
                keysList.addAll(tempKeysList);

                // Initialize or update the RecyclerView adapter
                if (dataAdapter_user == null) {
                    // Created on the first successful load only. Later loads reuse it and rely on
                    // the shared lists.
                    dataAdapter_user = new DataAdapter_user(UserPanelActivity.this, dataList, keysList, category, subCategory);
                    recyclerViewData.setAdapter(dataAdapter_user);
                } else {
                    dataAdapter_user.notifyDataSetChanged(); // Notify the adapter about the changes
                }

                // Show the RecyclerView if there is data, otherwise, hide it
                recyclerViewData.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(UserPanelActivity.this, "Error loading data", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Produces 12-hour time with an AM/PM marker, then a separator, then day-month-year, all in
     * the device's default locale. New posts store this as their date.
     */
    final String getCurrentDateTime() {
        // One Date for both parts, so near midnight the time and the date come from one moment.
        java.util.Date now = new java.util.Date();
        String currentTime = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault()).format(now);
        String currentDate = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).format(now);
        return currentTime + " | " + currentDate;
    }

    private void submitDataForApproval(String category, String subcategory, String newData) {
        // Builds pending_data/category/subcategory/userId, the node loadUserData reads. A post
        // written here appears in that list after the reload.
        DatabaseReference pendingRef =
                databaseReference.child("pending_data")
                        .child(category)  // Specific category
                        .child(subcategory) // Specific subcategory
                        .child(userId); // Specific user ID

        // Check for existing posts to prevent duplicates
        pendingRef.addListenerForSingleValueEvent(new SubmitPostListener(this, newData, pendingRef, category, subcategory));
    }
}
