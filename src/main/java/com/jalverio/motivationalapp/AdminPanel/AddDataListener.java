/*
 * Appends one text item to a subcategory in the Realtime Database under the next free numeric key,
 * then reports the result on the admin screen. AdminPanelActivity registers it for a single read
 * of the subcategory node. onDataChange picks the key and writes the item, and the outcome comes
 * back through the static entry points at the end, which show a toast and, on success, reload the
 * list.
 */
package com.jalverio.motivationalapp.AdminPanel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import android.widget.Toast;

class AddDataListener implements ValueEventListener {
    final AdminPanelActivity activity;
    final DatabaseReference dataRef;
    final String newData;
    final String category;
    final String subcategory;

    public AddDataListener(AdminPanelActivity activity, DatabaseReference dataRef, String newData, String category, String subcategory) {
        this.activity = activity;
        this.dataRef = dataRef;
        this.newData = newData;
        this.category = category;
        this.subcategory = subcategory;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Keys that are not whole numbers are skipped, and the search starts at 0, so an empty
        // subcategory, or one whose keys are all like "abc", gets key 1. Example: keys "1", "3"
        // and "abc" give maxId 3, so the item is written under "4".
        long maxId = 0;
        for (DataSnapshot childNode : dataSnapshot.getChildren()) {
            try {
                long keyId = Long.parseLong(childNode.getKey());
                if (keyId > maxId) {
                    maxId = keyId;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        long newIdNumber = maxId + 1;
        DatabaseReference newDataRef = dataRef.child(String.valueOf(newIdNumber));
        newDataRef.setValue(newData)
                .addOnSuccessListener(new AdminSuccessListener(this, category, subcategory))
                .addOnFailureListener(new AdminTaskListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(activity, "Error: " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // This method will be called when the data is added successfully
    private void onDataAddSuccess(String category, String subcategory, Void unused) {
        Toast.makeText(activity, "Data added successfully", Toast.LENGTH_SHORT).show();
        // Reading the list again shows the new item, which has the highest key and so appears
        // first.
        activity.loadData(category, subcategory);
    }

    private void onDataAddError(Exception e) {
        Toast.makeText(activity, "Error adding data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * These static entry points let the listener classes reach this listener's private handlers.
     */
    public static void onDataAdded(AddDataListener listener, String category, String subcategory, Void unused) {
        listener.onDataAddSuccess(category, subcategory, unused);
    }

    public static void onDataAddFailed(AddDataListener listener, Exception e) {
        listener.onDataAddError(e);
    }
}
