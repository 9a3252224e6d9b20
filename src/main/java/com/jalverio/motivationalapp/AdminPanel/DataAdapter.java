/*
 * Backs a RecyclerView listing text entries stored in Firebase Realtime Database under
 * category/subcategory, letting an admin edit or delete each one. dataList and keysList are
 * parallel: index i holds the shown text and the database child key of the same row, and every
 * removal touches both so they stay aligned. A delete passes through a confirmation dialog and
 * then a setValue(null) on that child. The local lists change only inside the success callback, so
 * a failed write leaves the UI as it was. Edits follow the same pattern with setValue(newData).
 */
package com.jalverio.motivationalapp.AdminPanel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jalverio.motivationalapp.R;

import java.util.ArrayList;

import callbacks.PositionSuccessListener;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.DataViewHolder> {

    private final Context context;
    /**
     * Shown text per row; must keep the same size and order as keysList.
     */
    private final ArrayList<String> dataList;
    private final ArrayList<String> keysList; // To store Firebase keys for each item
    /**
     * First path segment below the database root; subcategory is the second, and the row key the
     * third.
     */
    private final String category;
    private final String subcategory;

    // Constructor to initialize the adapter
    public DataAdapter(Context context, ArrayList<String> dataList, ArrayList<String> keysList, String category, String subcategory) {
        this.context = context;
        // The adapter keeps the caller's list objects and removes from them in place, so the
        // caller sees every deletion.
        this.dataList = dataList;
        this.keysList = keysList;
        this.category = category;
        this.subcategory = subcategory;
    }

    // Method to handle the onDeleteSucceeded event
    private void handleDeleteSucceeded(int position, Void aVoid) {
        // Both lists drop the same index to stay parallel. Example: deleting position 1 from [a,
        // b, c] leaves [a, c], so c moves to position 1.
        dataList.remove(position);
        keysList.remove(position);
        // With 5 rows and position 1 deleted, size becomes 4, so the range call below rebinds
        // positions 1 to 3.
        notifyItemRemoved(position);
        // Rebind the following rows so their click listeners use the shifted positions
        notifyItemRangeChanged(position, dataList.size() - position);
        Toast.makeText(context, "Item deleted successfully", Toast.LENGTH_SHORT).show();
    }

    // Method to handle the onDeleteFailed event
    private void handleDeleteError(Exception e) {
        Toast.makeText(context, "Error deleting item: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_manager, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // The listeners set below capture this position, so they stay correct only until rows
        // shift, which is why deletes rebind the following rows.
        String data = dataList.get(position);

        // Set the data text
        holder.textView.setText(data);

        // Set click listener for item to open the edit dialog
        holder.itemView.setOnClickListener(view -> showEditDataDialog(position, data));

        // Handle delete button click
        holder.btnDelete.setOnClickListener(new PositionClickListener(position, 0, this));
    }

    // Method to handle the delete button click event
    private void handleDeleteClick(int position, View view) {
        // Show confirmation dialog before deleting
        showDeleteConfirmationDialog(position);
    }

    // Method to handle the delete confirmation
    private void handleDeleteConfirmed(int position, DialogInterface dialog, int which) {
        // Delete item from Firebase and UI
        deleteDataFromFirebase(position);
    }

    /**
     * Looks the child up by key rather than by index, so the row's key must still sit at this
     * position when the delete runs.
     */
    private void deleteDataFromFirebase(int position) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
                .child(category)
                .child(subcategory)
                .child(keysList.get(position));

        // Writing null removes the child. DataFailureListener kind 0 sends a failure to the delete
        // error toast, and the lists stay unchanged.
        reference.setValue(null)
                .addOnSuccessListener(new PositionSuccessListener(this, position))
                .addOnFailureListener(new DataFailureListener(this, 0));
    }

    @Override
    public int getItemCount() {
        // Row count comes from dataList alone; keysList must be at least as long, or key lookups
        // throw.
        return dataList.size();
    }

    // Show confirmation dialog for deleting data
    private void showDeleteConfirmationDialog(int position) {
        // DeleteConfirmListener kind 0 sends Yes to onDeleteConfirmed; No has a null listener, so
        // it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Delete Data")
                .setMessage("Are you sure you want to delete this item?")
                .setPositiveButton("Yes", new DeleteConfirmListener(this, position, 0))
                .setNegativeButton("No", null)
                .create()
                .show();
    }

    // Show dialog to edit data
    private void showEditDataDialog(int position, String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reuses the add-data layout; root is null because setView attaches the view to the
        // dialog.
        View dialogView = inflater.inflate(R.layout.dialog_add_data, null);

        EditText newDataInput = dialogView.findViewById(R.id.editTextNewData);
        // Pre-fills the field with the current text so the admin edits it rather than retyping.
        newDataInput.setText(data);

        builder.setTitle("Edit Data")
                .setView(dialogView)
                .setPositiveButton("Save", (dialog, which) -> {
                    // Input is trimmed first, so whitespace-only text counts as empty and is
                    // rejected without a write, although the dialog still closes.
                    String newData = newDataInput.getText().toString().trim();
                    if (TextUtils.isEmpty(newData)) {
                        Toast.makeText(context, "Data cannot be empty", Toast.LENGTH_SHORT).show();
                    } else {
                        updateDataInFirebase(position, newData);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    // Update the data in Firebase
    private void updateDataInFirebase(int position, String newData) {
        // Same path as the delete: category, subcategory, then the row's key.
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
                .child(category)
                .child(subcategory)
                .child(keysList.get(position));

        // The row changes only after Firebase confirms the write, so the UI never shows an unsaved
        // edit; failures go to DataFailureListener kind 1.
        reference.setValue(newData)
                .addOnSuccessListener(aVoid -> {
                    // Replaces the text in place; keysList keeps the same key, so no re-keying is
                    // needed.
                    dataList.set(position, newData);
                    notifyItemChanged(position);
                    Toast.makeText(context, "Data updated successfully", Toast.LENGTH_SHORT).show();
                })
                .addOnFailureListener(new DataFailureListener(this, 1));
    }

    // ViewHolder class to hold the views
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused on every rebind.
         */
        TextView textView;
        ImageButton btnDelete;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView2);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

    /**
     * These static entry points let the separate listener classes reach private handlers while
     * holding only an adapter reference.
     */
    public static void onDeleteSucceeded(DataAdapter adapter, int position, Void result) {
        adapter.handleDeleteSucceeded(position, result);
    }

    public static void onDeleteFailed(DataAdapter adapter, Exception e) {
        adapter.handleDeleteError(e);
    }

    public static void onDeleteClicked(DataAdapter adapter, int position, View view) {
        adapter.handleDeleteClick(position, view);
    }

    public static void onDeleteConfirmed(DataAdapter adapter, int position, DialogInterface dialog, int which) {
        adapter.handleDeleteConfirmed(position, dialog, which);
    }

    public static void onUpdateFailed(DataAdapter adapter, Exception e) {
        adapter.handleUpdateError(e);
    }

    private void handleUpdateError(Exception e) {
        Toast.makeText(context, "Error updating data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
