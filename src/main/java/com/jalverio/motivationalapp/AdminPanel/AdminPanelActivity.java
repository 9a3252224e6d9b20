package com.jalverio.motivationalapp.AdminPanel;

import I2.a_2;
import I2.n_2;

import N2.m_2;

import V2.q_2;

import android.app.AlertDialog;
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

import com.google.android.gms.tasks.TaskCompletionSource;
import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.UserAdminpanel.AdminPendingPostsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Admin screen for browsing and adding text entries stored under category/subcategory paths.
 * Categories are fixed here, while subcategories come from the child keys of the selected
 * category.
 */
public class AdminPanelActivity extends g.l_2 {

    private Spinner spinnerCategory, spinnerSubcategory;
    private RecyclerView recyclerViewData;
    private Button btnAddData;
    private DataAdapter dataAdapter;
    private I2.e_2 databaseReference;
    private ArrayList<String> dataList;
    /**
     * Parallel to dataList: index i in both lists refers to the same child. loadData rebuilds both
     * together.
     */
    private final ArrayList<String> keysList = new ArrayList<>();
    private ArrayList<String> categories;
    private ArrayList<String> subcategories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_panel);

        databaseReference = I2.g_2.b().c();

        spinnerCategory = findViewById(R.id.spinner_category);
        spinnerSubcategory = findViewById(R.id.spinner_subcategory);
        recyclerViewData = findViewById(R.id.recycler_view_data);
        btnAddData = findViewById(R.id.Btn_add_data);
        Button btnAddSubcategory = findViewById(R.id.btn_add_subcategory);
        Button btnEditSubcategory = findViewById(R.id.btn_edit_subcategory);
        Button btnPendingPosts = findViewById(R.id.btn_pending_posts);

        btnPendingPosts.setOnClickListener(v ->{
            Intent intent = new Intent(AdminPanelActivity.this,AdminPendingPostsActivity.class);
            startActivity(intent);
        });

        btnAddSubcategory.setOnClickListener(v -> showAddSubcategoryDialog());
        btnEditSubcategory.setOnClickListener(v -> showEditSubcategoryDialog());
        // Initialize dataList
        dataList = new ArrayList<>();

        // Initialize RecyclerView Layout
        recyclerViewData.setLayoutManager(new LinearLayoutManager(this));

        categories = new ArrayList<>();
        // These names are used directly as child keys of databaseReference, so they must match the
        // stored top-level node names exactly.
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
                // The category spinner always has a selection once its adapter is set, because its
                // list holds two fixed entries.
                String selectedCategory = spinnerCategory.getSelectedItem().toString();
                String selectedSubcategory = parent.getItemAtPosition(position).toString();
                loadData(selectedCategory, selectedSubcategory);  // Load data based on category and subcategory
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Handle Add Data Button Click
        btnAddData.setOnClickListener(v -> showAddDataDialog());
    }

    // Load Data method to update the RecyclerView based on category and subcategory
    final void loadData(String category, String subcategory) {
        // Every delivery rebuilds the list from scratch, so a reload after an add shows the new
        // entry.
        I2.e_2 dataRef = databaseReference.c(category).c(subcategory);
        dataRef.b(new n_2() {
            @Override
            public void onDataChange(I2.b_2 dataSnapshot) {
                // Cleared before rebuilding, so repeated deliveries do not append duplicates.
                dataList.clear();
                keysList.clear();

                ArrayList<String> tempDataList = new ArrayList<>();
                ArrayList<String> tempKeysList = new ArrayList<>();

                a_2 children = dataSnapshot.c();
                for (Iterator iterator = children.a; iterator.hasNext(); ) {
                    q_2 childNode = (q_2) iterator.next();
                    I2.e_2 childRef = children.b.b.c(childNode.a.a);
                    String data = (String) R2.b_2.b(V2.m_2.u(childNode.b).a.getValue(), String.class);
                    // A child whose data is null is skipped together with its key, so both lists
                    // keep the same length and stay aligned.
                    if (data != null) {
                        // Stored text holds a literal backslash followed by n, and this turns it
                        // into a real line break. For example "a\\nb" is shown as two lines.
                        tempDataList.add(data.replace("\\n", "\n"));
                        tempKeysList.add(childRef.d());
                    }
                }

                // Reverse the lists
                Collections.reverse(tempDataList);
                // Both lists are reversed together so indices still match. Children read as 1, 2,
                // 3 are displayed as 3, 2, 1.
                Collections.reverse(tempKeysList);

                // Add to actual data lists
                dataList.addAll(tempDataList);
                keysList.addAll(tempKeysList);

                // Set or update the RecyclerView adapter
                dataAdapter = new DataAdapter(AdminPanelActivity.this, dataList, keysList, category, subcategory);
                recyclerViewData.setAdapter(dataAdapter);
            }

            @Override
            public void onCancelled(I2.c_2 databaseError) {
                Toast.makeText(AdminPanelActivity.this, "Error loading data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadSubcategories(String selectedCategory) {
        I2.e_2 categoryRef = databaseReference.c(selectedCategory);

        categoryRef.b(new n_2() {
            @Override
            public void onDataChange(I2.b_2 dataSnapshot) {
                // Cleared first so names from the previously selected category do not carry over.
                subcategories.clear();
                a_2 children = dataSnapshot.c();
                for (Iterator iterator = children.a; iterator.hasNext(); ) {
                    q_2 childNode = (q_2) iterator.next();
                    I2.e_2 childRef = children.b.b.c(childNode.a.a);
                    V2.m_2.u(childNode.b);
                    // Only child keys become subcategory names; their values are not used.
                    subcategories.add(childRef.d());  // Add subcategories to the list
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(AdminPanelActivity.this, android.R.layout.simple_spinner_item, subcategories);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSubcategory.setAdapter(adapter);
            }

            @Override
            public void onCancelled(I2.c_2 error) {
                Toast.makeText(AdminPanelActivity.this, "Error loading subcategories", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Show Dialog to Add New Data
    private void showAddDataDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_data, null);
        EditText editTextNewData = dialogView.findViewById(R.id.editTextNewData);

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Add New Data")
                .setView(dialogView)
                .setPositiveButton("Add", (dialogInterface, i) -> {
                    String newData = editTextNewData.getText().toString().trim();
                    if (TextUtils.isEmpty(newData)) {
                        Toast.makeText(this, "Please enter some data", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The subcategory spinner is empty until loadSubcategories delivers, or when
                    // the category has no children, so a null selection is possible here.
                    if (spinnerSubcategory.getSelectedItem() == null) {
                        Toast.makeText(this, "Please select a subcategory first", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String selectedCategory = spinnerCategory.getSelectedItem().toString();
                    String selectedSubcategory = spinnerSubcategory.getSelectedItem().toString();

                    addDataToFirebase(selectedCategory, selectedSubcategory, newData);
                })
                .setNegativeButton("Cancel", null)
                .create();

        alertDialog.show();
    }

    private void showAddSubcategoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_data, null);
        EditText editTextNewSubcategory = dialogView.findViewById(R.id.editTextNewData);

        builder.setTitle("Add Subcategory")
                .setView(dialogView)
                .setPositiveButton("Add", (dialogInterface, i) -> {
                    String newSubcategory = editTextNewSubcategory.getText().toString().trim();
                    if (TextUtils.isEmpty(newSubcategory)) {
                        Toast.makeText(this, "Please enter a subcategory name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This is non-null because the category list always has entries.
                    String selectedCategory = spinnerCategory.getSelectedItem().toString();
                    addSubcategoryToFirebase(selectedCategory, newSubcategory);
                })
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void addSubcategoryToFirebase(String category, String newSubcategory) {
        I2.e_2 categoryRef = databaseReference.c(category);
        // The new subcategory node gets the string "Placeholder" as its value. The spinner is
        // reloaded only after the write succeeds.
        categoryRef.c(newSubcategory)
                .h("Placeholder")
                .addOnSuccessListener(aVoid -> onSubcategoryAddSuccess(category, aVoid))
                .addOnFailureListener(e -> showSubcategoryAddError(e));
    }
    private void showEditSubcategoryDialog() {
        // Renaming needs an existing subcategory, and the spinner may be empty.
        if (spinnerSubcategory.getSelectedItem() == null) {
            Toast.makeText(this, "Please select a subcategory first", Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_data, null);
        EditText editTextNewName = dialogView.findViewById(R.id.editTextNewData);
        editTextNewName.setHint("Enter new subcategory name");

        // Category and old name are captured when the dialog opens, so the Save action renames
        // exactly the node that was shown.
        String selectedCategory = spinnerCategory.getSelectedItem().toString();
        String oldSubcategory = spinnerSubcategory.getSelectedItem().toString();

        // The field starts with the current name, so the admin can edit it instead of retyping it.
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
        loadSubcategories(category);
    }

    private void showSubcategoryAddError(Exception e) {
        Toast.makeText(this, "Error adding subcategory: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void saveSubcategoryEdit(EditText editText, String category, String oldSubcategory) {
        String newSubcategoryName = editText.getText().toString().trim();
        // An empty or whitespace-only name is rejected before any database call.
        if (TextUtils.isEmpty(newSubcategoryName)) {
            Toast.makeText(this, "Please enter a valid name", Toast.LENGTH_SHORT).show();
            return;
        }
        updateSubcategoryInFirebase(category, oldSubcategory, newSubcategoryName);
    }

    // Renames a subcategory: reads the old one, deletes it, then writes its data under the new name
    private void updateSubcategoryInFirebase(String category, String oldSubcategory, String newSubcategory) {
        // Each step runs only from the previous step's success listener. A failure at any step
        // ends the chain with a toast.
        I2.e_2 categoryRef = databaseReference.c(category);
        I2.e_2 oldSubcategoryRef = categoryRef.c(oldSubcategory);

        m_2 repo = oldSubcategoryRef.a;
        // The read of the old subcategory completes through this source's task, and that task
        // drives the rest of the rename.
        TaskCompletionSource<I2.b_2> source = new TaskCompletionSource<>();
        repo.k(new N2.l_2(repo, oldSubcategoryRef, source, repo, 0));
        source.getTask()
                .addOnSuccessListener(snapshot -> onSubcategoryFetchComplete(categoryRef, oldSubcategory, newSubcategory, category, snapshot))
                .addOnFailureListener(this::showFetchError);
    }

    private void onSubcategoryFetchComplete(I2.e_2 categoryRef, String oldSubcategory, String newSubcategory, String category, I2.b_2 snapshot) {
        // Otherwise the chain stops here: nothing is deleted and nothing is written.
        if (snapshot.b()) {
            categoryRef.c(oldSubcategory).h(null)
                    .addOnSuccessListener(aVoid -> this.onSubcategoryRemoveSuccess(categoryRef, newSubcategory, snapshot, category))
                    .addOnFailureListener(this::showSubcategoryRemoveError);
        } else {
            Toast.makeText(this, "Subcategory not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSubcategoryRemoveSuccess(I2.e_2 categoryRef, String newSubcategory, I2.b_2 snapshot, String category) {
        // The value written under the new name is taken from the snapshot read before the delete.
        categoryRef.c(newSubcategory)
                .h(snapshot.a.a.getValue())
                .addOnSuccessListener(aVoid -> this.onSubcategoryUpdated(categoryRef, category, aVoid))
                .addOnFailureListener(this::showSubcategoryUpdateError);
    }

    private void showSubcategoryRemoveError(Exception e) {
        Toast.makeText(this, "Error deleting old subcategory", Toast.LENGTH_SHORT).show();
    }

    private void showFetchError(Exception e) {
        Toast.makeText(this, "Error fetching subcategory", Toast.LENGTH_SHORT).show();
    }

    private void onSubcategoryUpdated(I2.e_2 categoryRef, String selectedCategory, Void aVoid) {
        categoryRef.f(false);
        categoryRef.f(true);
        Toast.makeText(this, "Subcategory updated successfully", Toast.LENGTH_SHORT).show();
        // Reloading makes the spinner show the new name in place of the old one.
        loadSubcategories(selectedCategory);
    }

    private void showSubcategoryUpdateError(Exception e) {
        Toast.makeText(this, "Error updating subcategory", Toast.LENGTH_SHORT).show();
    }

    // Add Data to Firebase Method
    private void addDataToFirebase(String category, String subcategory, String newData) {
        // The new entry's key is chosen only after the current children are read; AddDataListener
        // does both.
        I2.e_2 dataRef = databaseReference.c(category).c(subcategory);

        dataRef.b(new AddDataListener(this, dataRef, newData, category, subcategory));
    }
}
