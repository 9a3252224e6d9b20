/*
 * An Android screen where a signed-in user picks a category and subcategory, sees their own
 * pending posts filed under that pair, and submits new text for approval. Choosing a category
 * reads that node's child keys from the Realtime Database to fill the subcategory spinner.
 * Choosing a subcategory loads the user's entries under pending_data/category/subcategory/uid.
 * Submitting pushes a PendingPost to that same path and then reloads the list. The display name is
 * read from Firestore once into userName, and each submission passes userName as it stands, which
 * is null until that read succeeds.
 */
package com.jalverio.motivationalapp.UserAdminpanel;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class UserPanelActivity_f extends AppCompatActivity {

    private FirebaseFirestore firestore;
    private FirebaseAuth mAuth;
    private DatabaseReference databaseReference;



    private RecyclerView recyclerView;
    private Spinner spinnerCategory, spinnerSubcategory;

    private RecyclerView recyclerViewData;
    private EditText editTextNewData;
    private Button btnSubmitPost;
    private TextView welcomeTextView;
    /**
     * userId is set in onCreate before any listener exists, while userName is filled in later by
     * the asynchronous fetchUsername.
     */
    private String userId, userName;

    /**
     * dataList and keysList are parallel: index i in both refers to the same post. The adapter
     * gets them by reference, so they are cleared and refilled in place rather than replaced.
     */
    private ArrayList<String> dataList;
    private ArrayList<String> categories;
    private ArrayList<String> subcategories;

    private final ArrayList<String> keysList = new ArrayList<>();
    /**
     * Created on the first successful load with that load's category and subcategory. Later loads
     * only notify it of changes.
     */
    private DataAdapter_user dataAdapter_user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_panel);

        mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();

        // With no signed-in user the activity goes to login and finishes, so no views, fields or
        // listeners are set up.
        if (currentUser == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            userId = currentUser.getUid();
            firestore = FirebaseFirestore.getInstance();
            databaseReference = FirebaseDatabase.getInstance().getReference();






            recyclerView = findViewById(R.id.dataRecyclerView);
            spinnerCategory = findViewById(R.id.spinnerCategory);
            spinnerSubcategory = findViewById(R.id.spinnerSubcategory);
            // Uses the same view id as recyclerView, so both fields point to one RecyclerView.
            recyclerViewData = findViewById(R.id.dataRecyclerView);
            editTextNewData = findViewById(R.id.editTextNewData);
            btnSubmitPost = findViewById(R.id.btnSubmitPost);
            welcomeTextView = findViewById(R.id.welcomeTextView);



            recyclerViewData.setLayoutManager(new LinearLayoutManager(this));
            dataList = new ArrayList<>();

            // These fixed names are also the top-level database nodes that loadSubcategories
            // reads, so the category spinner always has a selection.
            categories = new ArrayList<>();
            categories.add("Short_Section");
            categories.add("Long_Section");



            ArrayAdapter<String> adapter = new ArrayAdapter<>(UserPanelActivity_f.this, android.R.layout.simple_spinner_item, categories);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerCategory.setAdapter(adapter);

            // Starts empty as a placeholder until loadSubcategories swaps in an adapter built from
            // the database keys.
            subcategories = new ArrayList<>();
            ArrayAdapter<String> subAdapter = new ArrayAdapter<>(UserPanelActivity_f.this, android.R.layout.simple_spinner_item, subcategories);
            subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSubcategory.setAdapter(subAdapter);

            // Each category choice starts a fresh subcategory read. The new subcategory adapter
            // then selects its first item, which in turn loads that pair's posts.
            spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    String selectedCategory = parentView.getItemAtPosition(position).toString();
                    loadSubcategories(selectedCategory);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });

            spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    String category = spinnerCategory.getSelectedItem().toString();
                    String subcategory = parentView.getItemAtPosition(position).toString();
                    loadUserData(category, subcategory);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });



            btnSubmitPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text is trimmed first, so input made only of whitespace counts as empty.
                    String newData = editTextNewData.getText().toString().trim();
                    if (TextUtils.isEmpty(newData)) {
                        Toast.makeText(UserPanelActivity_f.this, "Please enter some data", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The subcategory spinner has no selection until its list has loaded, or when
                    // the category has no subcategories.
                    if (spinnerSubcategory.getSelectedItem() == null) {
                        Toast.makeText(UserPanelActivity_f.this, "Please make sure you are connected to internet", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String category = spinnerCategory.getSelectedItem().toString();
                    String subcategory = spinnerSubcategory.getSelectedItem().toString();
                    submitDataForApproval(category, subcategory, newData);
                }
            });

            // Runs in parallel with the spinner-driven loads. Nothing waits for it.
            fetchUsername();
        }
    }

    private void fetchUsername() {
        // The name comes from the "name" field of the users/{uid} document in Firestore.
        firestore.collection("users").document(userId).get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot documentSnapshot = task.getResult();
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    userName = documentSnapshot.getString("name");  // Fetch userName from Firestore
                    // A missing or null name field falls back to a placeholder for display only.
                    // userName itself stays null.
                    String displayName = (userName != null) ? userName : "Unknown User";
                    welcomeTextView.setText("Welcome    " + displayName);  // Display the fetched userName

                } else {
                    Log.d("User PanelActivity", "User  document does not exist for User ID: " + userId);
                    welcomeTextView.setText("Welcome User");

                }
            } else {
                Log.e("FirestoreError", "Error getting user data", task.getException());
                welcomeTextView.setText("Welcome  " +   " User");

            }
        });
    }

    private String getCurrentDateTime() {
        // Gives 12-hour time and day-month-year joined by " | ". Both parts format the same
        // Date, so near midnight the time and the date still come from one moment.
        Date now = new Date();
        // The AM/PM marker and the digits follow the device's default locale, so stored strings
        // can differ between devices.
        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now);
        String date =  new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now) ;

        return time + " | " + date;  // Combine date and time
    }

    /**
     * A one-time read of the category node. Each child key becomes a subcategory, in snapshot
     * order.
     */
    private void loadSubcategories(String category) {
        databaseReference.child(category).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The shared list is cleared in place, then wrapped in a new adapter. Setting that
                // adapter resets the spinner's selection. An empty node leaves the spinner with no
                // selection, which the submit check catches.
                subcategories.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    subcategories.add(child.getKey());
                }
                ArrayAdapter<String> subAdapter = new ArrayAdapter<>(UserPanelActivity_f.this, android.R.layout.simple_spinner_item, subcategories);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSubcategory.setAdapter(subAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the previous subcategory list and adapter are left unchanged.
                Toast.makeText(UserPanelActivity_f.this, "Error loading subcategories", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadUserData(String category, String subcategory) {
        // Only the current user's own posts are read, under pending_data/category/subcategory/uid.
        DatabaseReference userDataRef = databaseReference.child("pending_data").child(category).child(subcategory).child(userId);

        userDataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                dataList.clear();
                keysList.clear();
                ArrayList<String> userDataList = new ArrayList<>();
                ArrayList<String> userDataKeysList = new ArrayList<>();

                for (DataSnapshot child : snapshot.getChildren()) {

                    String key = child.getKey();  // This is the postId
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> postData = (HashMap<String, Object>) child.getValue();
                    if (postData != null) {  // This is the post data
                        String content = (String) postData.get("postContent");
                        String dateTime = (String) postData.get("dateTime");
                        String userName = (String) postData.get("userName");


                        // Entries without postContent are skipped in both lists, which keeps
                        // indexes aligned. For example, children A("hi"), B(no content) and
                        // C("yo") give data ["yo (Pending)", "hi (Pending)"] and keys [C, A].
                        if (content != null) {
                            userDataList.add(content.trim() + " (Pending)");
                            userDataKeysList.add(key);
                        } else {
                            Log.w("User PanelActivity", "Post content is null for key: " + key);
                        }

                    }
                }
                // Children arrive sorted by key, and push keys sort by creation time, so reversing
                // both lists puts the newest post first.
                Collections.reverse(userDataList);
                Collections.reverse(userDataKeysList);

                // Refilling here, after the loop, means the adapter only ever sees the finished,
                // reversed lists.
                dataList.clear();
                dataList.addAll(userDataList);
                keysList.clear();
                keysList.addAll(userDataKeysList);

                if (dataAdapter_user == null) {
                    dataAdapter_user = new DataAdapter_user(UserPanelActivity_f.this, dataList, keysList, category, subcategory);
                    recyclerViewData.setAdapter(dataAdapter_user);
                } else {
                    dataAdapter_user.notifyDataSetChanged();
                }

                // The list is hidden when the user has no pending posts in this subcategory.
                recyclerViewData.setVisibility(dataList.isEmpty()? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the lists keep their previous contents.
                Toast.makeText(UserPanelActivity_f.this, "Error loading data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void submitDataForApproval(String category, String subcategory, String newData) {
        DatabaseReference pendingRef = databaseReference.child("pending_data").child(category).child(subcategory).child(userId);

        // push() creates a unique, time-ordered key on the client without writing anything. That
        // key becomes both the node name and the post's id.
        String postId = pendingRef.push().getKey(); // Generate a unique post ID

        if (postId != null) {
            PendingPost pendingPost = new PendingPost(postId, newData, category, subcategory, userId, userName, getCurrentDateTime());

            // The whole PendingPost object is written at the key. On success the input is cleared
            // and the list is reread from the server, so the new post shows at the top. On failure
            // only a message appears and the typed text is kept.
            pendingRef.child(postId).setValue(pendingPost).addOnSuccessListener(aVoid -> {
                Toast.makeText(UserPanelActivity_f.this, "Data submitted for approval", Toast.LENGTH_SHORT).show();
                editTextNewData.setText("");
                loadUserData(category, subcategory);

            }).addOnFailureListener(e -> Toast.makeText(UserPanelActivity_f.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }


}
