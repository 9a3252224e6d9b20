/*
 * Shows a list of strings in a RecyclerView, one card per string. onCreateViewHolder inflates
 * card_view_post_user, DataViewHolder looks up its tv_content TextView once per view, and
 * onBindViewHolder writes the string at the bound position into that view. The number of cards
 * comes from dataList alone.
 */
package com.jalverio.motivationalapp.UserAdminpanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

import java.util.ArrayList;

public class DataAdapter_user extends RecyclerView.Adapter<DataAdapter_user.DataViewHolder> {

    private final ArrayList<String> dataList;
    private final ArrayList<String> keysList;
    private final String category;
    private final String subcategory;
    private final Context context;

    /**
     * The lists are stored by reference, not copied, so later changes the caller makes to dataList
     * show up in the next binds.
     */
    public DataAdapter_user(Context context, ArrayList<String> dataList, ArrayList<String> keysList, String category, String subcategory) {
        this.context = context;
        this.dataList = dataList;
        this.keysList = keysList;
        this.category = category;
        this.subcategory = subcategory;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_view_post_user, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        String data = dataList.get(position);

        // Set the data to the TextView
        holder.textView.setText(data);


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_content must exist in card_view_post_user, or this is null and setText in
            // onBindViewHolder fails.
            textView = itemView.findViewById(R.id.tv_content);
        }
    }
}
