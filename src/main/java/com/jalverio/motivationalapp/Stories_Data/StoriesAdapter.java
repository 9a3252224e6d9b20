/*
 * Binds a list of story titles to grid cells, showing each title and animating the cell on every
 * bind. Taps go through ClickDispatcher kind 0, which calls onItemClick to start Stories_view with
 * the title as the "title" extra.
 */
package com.jalverio.motivationalapp.Stories_Data;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.Stories_view;

import java.util.List;

public class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.ViewHolder> {

  /**
   * This is the caller's own list; Long_stories and Short_stories refill it and then call
   * notifyDataSetChanged.
   */
  private List<String> moralStoriesList;
  private Context context;

  public StoriesAdapter(List<String> moralStoriesList, Context context) {
    this.moralStoriesList = moralStoriesList;
    this.context = context;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.activity_shortstorylayout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    String storyName = moralStoriesList.get(position);
    holder.textView.setText(storyName);


    // Open the story when the item view is clicked
    holder.itemView.setOnClickListener(new ClickDispatcher(0, this, storyName));

    // Animate the item as it is bound
    Animation fade = AnimationUtils.loadAnimation(context, R.anim.lefttoright);
    // The animation replays whenever a holder is rebound, including when rows scroll back into
    // view.
    holder.itemView.startAnimation(fade);
  }

  // Opens the story view for the given title
  void onItemClick(String title, View view) {


    // The construction context starts the activity; both callers pass their activity.
    Intent intent = new Intent(context, Stories_view.class);
    intent.putExtra("title", title); // Pass the title to the next activity
    context.startActivity(intent);

  }

  @Override
  public int getItemCount() {
    // Read live from the shared list, so the count follows the owner's changes.
    return moralStoriesList.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    TextView textView;
    public ViewHolder(@NonNull View itemView) {
      super(itemView);

      // The row layout must contain text_view, or setText fails when binding.
      textView = itemView.findViewById(R.id.text_view);
    }
  }
}
