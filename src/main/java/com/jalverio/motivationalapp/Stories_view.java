/*
 * Shows the stories filed under one title, which arrives as the "title" intent extra. On creation
 * it shows an interstitial ad, binds an empty shared list to the adapter, and starts two one-shot
 * reads, from Long_Section and from Short_Section under that title. Each story string that is read
 * becomes a post at the top of the list. For each one, a further read of approved_data looks up
 * its author name and date and writes them into the matching post. Every callback runs
 * asynchronously, so the list is refreshed after each change rather than in a fixed order.
 */
package com.jalverio.motivationalapp;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.DatabaseReference;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPost;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Stories_view extends AppCompatActivity {

    /**
     * The adapter holds this same list, so adding to or editing it here and then calling
     * notifyDataSetChanged is how rows appear and update.
     */
    private List<ApprovedPost> contentList;
    private ListView secondList;
    private Stories_view_Adapter adapter;

    /**
     * Each flag is set when its section read finishes, on success or on error. The list gets its
     * final refresh once both are true. They are never reset, since only onCreate starts the
     * reads.
     */
    private boolean isLongLoaded = false;
    private boolean isShortLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);

        secondList = findViewById(R.id.secondList);
        contentList = new ArrayList<>();
        // The list is still empty at this point, so the adapter's constructor skips its own
        // interstitial and sizes its expanded-state array to zero.
        adapter = new Stories_view_Adapter(this, contentList);
        secondList.setAdapter(adapter);

        Constant.admob.showInterstitial();
        String title = getIntent().getStringExtra("title");
        fetchContentFromFirebase(title);

        // Handle item click for the second list
        secondList.setOnItemClickListener(new StoriesItemClickListener());

    }

    // Item clicks are currently ignored
    static void handleItemClick(AdapterView parent, View view, int position, long id) {
    }

    /**
     * Scans two levels of children under the looked-up node for an entry whose postContent equals
     * the raw stored text. On the first match it copies that entry's user name and date, with null
     * becoming an empty string, into the first list post whose content equals the converted text.
     */
    private void fetchAdditionalData(String postContent, String node,String postTitle) {
        // Looks up the post details under approved_data/<node>/<postTitle>
        DatabaseReference approvedRef = FirebaseDatabase.getInstance().getReference("approved_data").child(node).child(postTitle);
        approvedRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot keySnapshot : snapshot.getChildren()) {

                    for (DataSnapshot postSnapshot : keySnapshot.getChildren()) {
                        String postContentFromDb = (String) postSnapshot.child("postContent").getValue();

                        // The match uses the unconverted text, with its literal backslash-n pairs,
                        // because the callers pass the content before it is converted.
                        if (postContentFromDb != null && postContentFromDb.equals(postContent)) {
                            // Get the userName and dateTime from the database
                            String userName = (String) postSnapshot.child("userName").getValue();
                            String dateTime = (String) postSnapshot.child("dateTime").getValue();
                            // Update the additional data in contentList
                            for (ApprovedPost post : contentList) {
                                // The list holds the content with each stored backslash and n
                                // turned into a line break, so it is compared converted the same
                                // way.
                                if (post.getPostContent().equals(postContent.replace("\\n", "\n"))) {
                                    post.setUserName(userName != null ? userName : "");
                                    post.setDateTime(dateTime != null ? dateTime : "");

                                    // Notify the adapter that the data has changed
                                    adapter.notifyDataSetChanged();

                                    // Returning leaves onDataChange itself, so any later matches
                                    // in the snapshot are not applied. A post whose text never
                                    // matches is left unchanged.
                                    return; // Exit after updating data
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed lookup only shows a toast, and the post keeps whatever user name and
                // date it already had.
                Toast.makeText(Stories_view.this, "Error fetching additional data: " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both reads start at once and may finish in either order. Each adds its stories on its own,
     * so the final order of rows depends on which callback runs last.
     */
    private void fetchContentFromFirebase(String title) {
        DatabaseReference longSectionRef = FirebaseDatabase.getInstance().getReference("Long_Section").child(title);
        DatabaseReference shortSectionRef = FirebaseDatabase.getInstance().getReference("Short_Section").child(title);

        // Clear the content list before fetching new data
        contentList.clear();
        adapter.notifyDataSetChanged();

        // Fetch data from Long_Section
        longSectionRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    for (DataSnapshot child : snapshot.getChildren()) {
                        String longPostContent = child.getValue(String.class);
                        String keyPushKey = child.getKey();

                        if (longPostContent != null) {
                            // Each child is one story string under its push key, and that key
                            // fills two of the constructor arguments. Stored backslash-n pairs
                            // become real line breaks so the story renders on separate lines.
                            ApprovedPost longPost = new ApprovedPost(child.getKey(), longPostContent.replace("\\n", "\n"), "Short", title, keyPushKey, "Admin", null);
                            // Inserting at index 0 reverses the read order: children A, B, C end
                            // up listed as C, B, A, above anything already in the list.
                            contentList.add(0, longPost);

                            // Fetch approved data for this post
                            fetchAdditionalData(longPostContent, "Long_Section",title);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


                // The flag is set even when the section does not exist, so an empty section does
                // not hold back the final refresh.
                isLongLoaded = true;
                updateListIfBothLoaded();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


                // An error also counts as loaded. Nothing is added and no message is shown.
                isLongLoaded = true;
                updateListIfBothLoaded();
            }
        });

        // Fetch data from Short_Section
        shortSectionRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot child : snapshot.getChildren()) {
                        String shortPostContent = child.getValue(String.class);
                        String keyPushKey = child.getKey();

                        if (shortPostContent != null) {
                            ApprovedPost shortPost = new ApprovedPost(child.getKey(), shortPostContent.replace("\\n", "\n"), "Short", title, keyPushKey, "Admin", null);
                            // These posts land above whatever the list already holds, including
                            // the long posts if that read finished first.
                            contentList.add(0, shortPost);

                            // Fetch approved data for this post
                            fetchAdditionalData(shortPostContent, "Short_Section",title);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                isShortLoaded = true;
                updateListIfBothLoaded();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                isShortLoaded = true;
                updateListIfBothLoaded();
            }
        });
    }

    /**
     * Refreshes only once both flags are set. The call from whichever section finishes first does
     * nothing here.
     */
    private void updateListIfBothLoaded() {
        if (isLongLoaded && isShortLoaded) {


            // Now update the list
            adapter.notifyDataSetChanged();
        }
    }
}
