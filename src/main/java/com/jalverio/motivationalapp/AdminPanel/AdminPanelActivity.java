/*
 * Runs the admin screen for a Realtime Database tree shaped category, then subcategory, then
 * items; the two categories are fixed and each item is a string under a numeric key. Choosing a
 * category reads its child keys into the subcategory spinner. Choosing a subcategory reads its
 * items, newest first, into the RecyclerView through DataAdapter, with the texts and their keys
 * kept in the parallel lists dataList and keysList. Dialogs add an item through AddDataListener,
 * add a subcategory, or rename one by an asynchronous chain: read the category, check both names,
 * copy the data, then delete the old node.
 */
package com.jalverio.motivationalapp.AdminPanel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.UserAdminpanel.AdminPendingPostsActivity;

import java.util.ArrayList;
import java.util.Collections;

public class AdminPanelActivity extends AppCompatActivity {

    private Spinner spinnerCategory, spinnerSubcategory;
    private RecyclerView recyclerViewData;
    private Button btnAddData;
    private DataAdapter dataAdapter;
    private DatabaseReference databaseReference;
    /**
     * Holds the item texts in display order. keysList holds the database key of the entry at the
     * same index, so loadData clears and refills both together and passes them to DataAdapter as a
     * pair.
     */
    private ArrayList<String> dataList;
    private final ArrayList<String> keysList = new ArrayList<>();
    /**
     * Top-level node names used directly as database paths. With two fixed entries the category
     * spinner always has a selection, so its getSelectedItem is used without a null check.
     */
    private ArrayList<String> categories;
    /**
     * Backs the subcategory spinner and is refilled in place by loadSubcategories. It may be
     * empty, and then that spinner's selection is null.
     */
    private ArrayList<String> subcategories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_panel);

        databaseReference = FirebaseDatabase.getInstance().getReference();

        spinnerCategory = findViewById(R.id.spinnerCategory);
        spinnerSubcategory = findViewById(R.id.spinnerSubcategory);
        recyclerViewData = findViewById(R.id.recyclerViewData);
        btnAddData = findViewById(R.id.btnAddData);
        Button btnAddSubcategory = findViewById(R.id.btnAddSubcategory);
        Button btnEditSubcategory = findViewById(R.id.btnEditSubcategory);
        Button btnPendingPosts = findViewById(R.id.btnpending);

        btnPendingPosts.setOnClickListener(new AdminClickListener(this, 3));

        btnAddSubcategory.setOnClickListener(new AdminClickListener(this, 0));
        btnEditSubcategory.setOnClickListener(new AdminClickListener(this, 1));
        // Initialize dataList
        dataList = new ArrayList<>();

        // Initialize RecyclerView Layout
        recyclerViewData.setLayoutManager(new LinearLayoutManager(this));

        categories = new ArrayList<>();
        categories.add("Short_Section");
        categories.add("Long_Section");

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(categoryAdapter);

        // Initialize subcategories list and adapter
        subcategories = new ArrayList<>();
        ArrayAdapter<String> subcategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, subcategories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubcategory.setAdapter(subcategoryAdapter);


        // Handle Category Selection
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedCategory = parent.getItemAtPosition(position).toString();
                loadSubcategories(selectedCategory);  // Load subcategories based on selected category
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Handle Subcategory Selection
        spinnerSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category is read from its spinner at this moment, so the list always pairs
                // the chosen subcategory with the category currently shown.
                String selectedCategory = spinnerCategory.getSelectedItem().toString();
                String selectedSubcategory = parent.getItemAtPosition(position).toString();
                loadData(selectedCategory, selectedSubcategory);  // Load data based on category and subcategory
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Handle Add Data Button Click
        btnAddData.setOnClickListener(new AdminClickListener(this, 2));
    }

    // Load Data method to update the RecyclerView based on category and subcategory
    final void loadData(String category, String subcategory) {
        // A single read means the list is a snapshot and is not refreshed by later changes;
        // callers reload it after their own writes.
        DatabaseReference dataRef = databaseReference.child(category).child(subcategory);
        dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Both lists are cleared so no items from the previous subcategory remain. A
                // subcategory whose value is just the "Placeholder" string has no children and
                // shows an empty list.
                dataList.clear();
                keysList.clear();

                ArrayList<String> tempDataList = new ArrayList<>();
                ArrayList<String> tempKeysList = new ArrayList<>();

                for (DataSnapshot childRef : dataSnapshot.getChildren()) {
                    String data = childRef.getValue(String.class);
                    // Children without a string value are skipped, and a key is added only
                    // together with its text, so the two lists keep the same length.
                    if (data != null) {
                        // Each two-character sequence of backslash and n becomes a real line break
                        // for display; the stored value is unchanged.
                        tempDataList.add(data.replace("\\n", "\n"));
                        tempKeysList.add(childRef.getKey());
                    }
                }

                // Reverse the lists
                Collections.reverse(tempDataList);
                Collections.reverse(tempKeysList);

                // Add to actual data lists
                dataList.addAll(tempDataList);
                keysList.addAll(tempKeysList);

                // Set or update the RecyclerView adapter
                dataAdapter = new DataAdapter(AdminPanelActivity.this, dataList, keysList, category, subcategory);
                recyclerViewData.setAdapter(dataAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(AdminPanelActivity.this, "Error loading data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadSubcategories(String selectedCategory) {
        DatabaseReference categoryRef = databaseReference.child(selectedCategory);

        categoryRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is cleared in the callback rather than before the read, so the old
                // names stay until the new ones arrive. Each child key is one subcategory name.
                subcategories.clear();
                for (DataSnapshot childRef : dataSnapshot.getChildren()) {
                    subcategories.add(childRef.getKey());  // Add subcategories to the list
                }

                // A fresh adapter is set, so the spinner starts again from the first subcategory
                // of the new list.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(AdminPanelActivity.this, android.R.layout.simple_spinner_item, subcategories);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSubcategory.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(AdminPanelActivity.this, "Error loading subcategories", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Show Dialog to Add New Data
    private void showAddDataDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_data, null);
        // Cancel has no listener, so it only closes the dialog.
        EditText editTextNewData = dialogView.findViewById(R.id.editTextNewData);

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Add New Data")
                .setView(dialogView)
                .setPositiveButton("Add", new AdminDialogClickListener(this, editTextNewData, 1))
                .setNegativeButton("Cancel", null)
                .create();

        alertDialog.show();
    }

    private void confirmAddData(EditText editTextNewData) {
        String newData = editTextNewData.getText().toString().trim();
        // The text was trimmed, so input of only spaces is refused like empty input.
        if (TextUtils.isEmpty(newData)) {
            Toast.makeText(this, "Please enter some data", Toast.LENGTH_SHORT).show();
            return;
        }
        // The selection is null when the chosen category has no subcategories yet; without this
        // check toString would throw.
        if (spinnerSubcategory.getSelectedItem() == null) {
            Toast.makeText(this, "Please select a subcategory first", Toast.LENGTH_SHORT).show();
            return;
        }
        String selectedCategory = spinnerCategory.getSelectedItem().toString();
        String selectedSubcategory = spinnerSubcategory.getSelectedItem().toString();

        addDataToFirebase(selectedCategory, selectedSubcategory, newData);
    }

    /**
     * Reuses the add-item layout and its text field for the new subcategory name.
     */
    private void showAddSubcategoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_data, null);
        EditText editTextNewSubcategory = dialogView.findViewById(R.id.editTextNewData);

        builder.setTitle("Add Subcategory")
                .setView(dialogView)
                .setPositiveButton("Add", new AdminDialogClickListener(this, editTextNewSubcategory, 0))
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void confirmAddSubcategory(EditText editTextNewSubcategory) {
        String newSubcategory = editTextNewSubcategory.getText().toString().trim();
        if (TextUtils.isEmpty(newSubcategory)) {
            Toast.makeText(this, "Please enter a subcategory name", Toast.LENGTH_SHORT).show();
            return;
        }
        String selectedCategory = spinnerCategory.getSelectedItem().toString();
        addSubcategoryToFirebase(selectedCategory, newSubcategory);
    }

    private void addSubcategoryToFirebase(String category, String newSubcategory) {
        // A node exists in the database only while it holds a value, so the new subcategory is
        // given the string "Placeholder". The first item added later replaces that string with
        // numbered children. child() throws on names that contain ".", "#", "$", "[" or "]".
        DatabaseReference categoryRef = databaseReference.child(category);
        categoryRef.child(newSubcategory)
                .setValue("Placeholder")
                .addOnSuccessListener(aVoid -> onSubcategoryAddSuccess(category, aVoid))
                .addOnFailureListener(new AdminFailureListener(this, 1));
    }
    private void showEditSubcategoryDialog() {
        if (spinnerSubcategory.getSelectedItem() == null) {
            Toast.makeText(this, "Please select a subcategory first", Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_data, null);
        EditText editTextNewName = dialogView.findViewById(R.id.editTextNewData);
        editTextNewName.setHint("Enter new subcategory name");

        // The category and old name are captured when the dialog opens, so changing a spinner
        // while the dialog is open doesn't change which node is renamed.
        String selectedCategory = spinnerCategory.getSelectedItem().toString();
        String oldSubcategory = spinnerSubcategory.getSelectedItem().toString();

        editTextNewName.setText(oldSubcategory);  // Show current subcategory name in the dialog

        builder.setTitle("Edit Subcategory Name")
                .setView(dialogView)
                .setPositiveButton("Save", (dialogInterface, i) ->
                        saveSubcategoryEdit(editTextNewName, selectedCategory, oldSubcategory))
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void onSubcategoryAddSuccess(String category, Void aVoid) {
        Toast.makeText(this, "Subcategory added successfully", Toast.LENGTH_SHORT).show();
        // Reloading the category's keys makes the new subcategory appear in the spinner.
        loadSubcategories(category);
    }

    private void showSubcategoryAddError(Exception e) {
        Toast.makeText(this, "Error adding subcategory: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void saveSubcategoryEdit(EditText editText, String category, String oldSubcategory) {
        String newSubcategoryName = editText.getText().toString().trim();
        // The name was trimmed, so a blank name is refused before any database read is made.
        if (TextUtils.isEmpty(newSubcategoryName)) {
            Toast.makeText(this, "Please enter a valid name", Toast.LENGTH_SHORT).show();
            return;
        }
        updateSubcategoryInFirebase(category, oldSubcategory, newSubcategoryName);
    }

    // Renames a subcategory: reads its category, writes its data under the new name, then deletes
    // the old one
    private void updateSubcategoryInFirebase(String category, String oldSubcategory, String newSubcategory) {
        DatabaseReference categoryRef = databaseReference.child(category);

        // The whole category is read, so the new name can be checked against the existing ones.
        // That read completes through the task of get(), and that task drives the rest of the
        // rename.
        categoryRef.get()
                .addOnSuccessListener(snapshot -> onSubcategoryFetchComplete(categoryRef, oldSubcategory, newSubcategory, category, snapshot))
                .addOnFailureListener(new AdminFailureListener(this, 3));
    }

    private void onSubcategoryFetchComplete(DatabaseReference categoryRef, String oldSubcategory, String newSubcategory, String category, DataSnapshot snapshot) {
        // A name that is taken (the old one included) would be overwritten, so it is refused. Then,
        // as when the old one is gone, the chain stops here: nothing is deleted and nothing is
        // written.
        if (snapshot.child(newSubcategory).exists()) {
            Toast.makeText(this, "Subcategory already exists", Toast.LENGTH_SHORT).show();
        } else if (snapshot.child(oldSubcategory).exists()) {
            // The data is written under the new name first, so a failed write loses nothing.
            categoryRef.child(newSubcategory)
                    .setValue(snapshot.child(oldSubcategory).getValue())
                    .addOnSuccessListener(aVoid -> this.onSubcategoryCopySuccess(categoryRef, oldSubcategory, category))
                    .addOnFailureListener(new AdminFailureListener(this, 2));
        } else {
            Toast.makeText(this, "Subcategory not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSubcategoryCopySuccess(DatabaseReference categoryRef, String oldSubcategory, String category) {
        // The old node is deleted only once its data stands under the new name.
        categoryRef.child(oldSubcategory).setValue(null)
                .addOnSuccessListener(new AdminSuccessListener(this, categoryRef, category))
                .addOnFailureListener(new AdminFailureListener(this, 0));
    }

    private void showSubcategoryRemoveError(Exception e) {
        Toast.makeText(this, "Error deleting old subcategory", Toast.LENGTH_SHORT).show();
    }

    private void showFetchError(Exception e) {
        Toast.makeText(this, "Error fetching subcategory", Toast.LENGTH_SHORT).show();
    }

    private void onSubcategoryUpdated(DatabaseReference categoryRef, String selectedCategory, Void aVoid) {
        categoryRef.keepSynced(false);
        categoryRef.keepSynced(true);
        Toast.makeText(this, "Subcategory updated successfully", Toast.LENGTH_SHORT).show();
        // Reloading the category's keys after the rename removes the old name from the spinner and
        // lists the new one.
        loadSubcategories(selectedCategory);
    }

    private void showSubcategoryUpdateError(Exception e) {
        Toast.makeText(this, "Error updating subcategory", Toast.LENGTH_SHORT).show();
    }

    // Add Data to Firebase Method
    private void addDataToFirebase(String category, String subcategory, String newData) {
        // The subcategory is read once first so AddDataListener can take the next numeric key from
        // its children before it writes.
        DatabaseReference dataRef = databaseReference.child(category).child(subcategory);

        dataRef.addListenerForSingleValueEvent(new AddDataListener(this, dataRef, newData, category, subcategory));
    }

    private void showPendingPosts() {
        // This activity is not finished, so Back from the pending posts returns here.
        Intent intent = new Intent(AdminPanelActivity.this,AdminPendingPostsActivity.class);
        startActivity(intent);
    }

    /**
     * These static entry points let the listener classes reach this activity's private handlers.
     */
    public static void onAddSubcategoryClicked(AdminPanelActivity activity, View view) {
        activity.showAddSubcategoryDialog();
    }

    public static void onEditSubcategoryClicked(AdminPanelActivity activity, View view) {
        activity.showEditSubcategoryDialog();
    }

    public static void onAddDataClicked(AdminPanelActivity activity, View view) {
        activity.showAddDataDialog();
    }

    public static void openPendingPosts(AdminPanelActivity activity, View view) {
        activity.showPendingPosts();
    }

    public static void onAddSubcategoryConfirmed(AdminPanelActivity activity, EditText text, DialogInterface dialog, int which) {
        activity.confirmAddSubcategory(text);
    }

    public static void onAddDataConfirmed(AdminPanelActivity activity, EditText text, DialogInterface dialog, int which) {
        activity.confirmAddData(text);
    }

    public static void onOldSubcategoryDeleteFailed(AdminPanelActivity activity, Exception e) {
        activity.showSubcategoryRemoveError(e);
    }

    public static void onSubcategoryAddFailed(AdminPanelActivity activity, Exception e) {
        activity.showSubcategoryAddError(e);
    }

    public static void onSubcategoryUpdateFailed(AdminPanelActivity activity, Exception e) {
        activity.showSubcategoryUpdateError(e);
    }

    public static void onSubcategoryFetchFailed(AdminPanelActivity activity, Exception e) {
        activity.showFetchError(e);
    }

    /**
     * Overloads the private instance method of the same name; the leading activity parameter tells
     * the two apart.
     */
    public static void onSubcategoryUpdated(AdminPanelActivity activity, DatabaseReference categoryRef, String selectedCategory, Void aVoid) {
        activity.onSubcategoryUpdated(categoryRef, selectedCategory, aVoid);
    }
}
