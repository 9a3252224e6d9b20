package com.jalverio.motivationalapp.AdminPanel;

import I2.a_2;
import I2.n_2;

import V2.m_2;
import V2.q_2;

import android.widget.Toast;

import java.util.Iterator;

/**
 * Chooses the next numeric key under a subcategory, writes the new entry there, and reloads the
 * panel on success.
 */
class AddDataListener implements n_2 {
    final AdminPanelActivity activity;
    final I2.e_2 dataRef;
    final String newData;
    final String category;
    final String subcategory;

    public AddDataListener(AdminPanelActivity activity, I2.e_2 dataRef, String newData, String category, String subcategory) {
        this.activity = activity;
        this.dataRef = dataRef;
        this.newData = newData;
        this.category = category;
        this.subcategory = subcategory;
    }

    @Override
    public void onDataChange(I2.b_2 dataSnapshot) {
        // Starting at 0 means an empty subcategory gets key "1".
        long maxId = 0;
        a_2 children = dataSnapshot.c();
        for (Iterator iterator = children.a; iterator.hasNext(); ) {
            q_2 childNode = (q_2) iterator.next();
            I2.e_2 childRef = children.b.b.c(childNode.a.a);
            m_2.u(childNode.b);
            try {
                // Keys that are not numbers are ignored. With keys "1", "7" and "abc", maxId
                // becomes 7 and the new key is "8".
                long keyId = Long.parseLong(childRef.d());
                if (keyId > maxId) {
                    maxId = keyId;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        long newIdNumber = maxId + 1;
        I2.e_2 newDataRef = dataRef.c(String.valueOf(newIdNumber));
        // The write happens only after the read, and on success the panel reloads the same
        // category and subcategory.
        newDataRef.h(newData)
                .addOnSuccessListener(aVoid -> this.onDataAddSuccess(category, subcategory, aVoid))
                .addOnFailureListener(this::onDataAddError);
    }

    @Override
    public void onCancelled(I2.c_2 databaseError) {
        Toast.makeText(activity, "Error: " + databaseError.b, Toast.LENGTH_SHORT).show();
    }

    // This method will be called when the data is added successfully
    private void onDataAddSuccess(String category, String subcategory, Void unused) {
        Toast.makeText(activity, "Data added successfully", Toast.LENGTH_SHORT).show();
        activity.loadData(category, subcategory);
    }

    private void onDataAddError(Exception e) {
        Toast.makeText(activity, "Error adding data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
