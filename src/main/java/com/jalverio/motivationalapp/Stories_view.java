package com.jalverio.motivationalapp;

import I2.b_2;
import I2.c_2;
import I2.g_2;
import I2.n_2;

import N2.h;

import V2.m_2;
import V2.q_2;
import V2.s_2;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.jalverio.motivationalapp.Ads.Constant;
import com.jalverio.motivationalapp.Approved_Data.ApprovedPost;

import g.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the posts stored under the "title" extra from both Long_Section and Short_Section in one
 * list. The user name and date for each post are filled in later by a second lookup per post.
 */
public class Stories_view extends l_2 {

    /**
     * This is the same list instance the adapter displays, so every change to it has to be
     * followed by notifyDataSetChanged.
     */
    private List<ApprovedPost> contentList;
    private ListView secondList;
    private Stories_view_Adapter adapter;

    /**
     * Each flag is set when its section's callback finishes, whether it succeeded or was
     * cancelled. The flags are never reset, because the fetch runs only once, from onCreate.
     */
    private boolean isLongLoaded = false;
    private boolean isShortLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);

        secondList = findViewById(R.id.secondList);
        contentList = new ArrayList<>();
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
     * Scans each key under approved_data/<node>/<postTitle>, and each child under that key, for a
     * postContent exactly equal to postContent. On a match it copies userName and dateTime into
     * the first list entry with the same content. Missing values become empty strings so the row
     * never shows null.
     */
    private void fetchAdditionalData(String postContent, String node,String postTitle) {
        // Looks up the post details under approved_data/<node>/<postTitle>
        I2.e_2 approvedRef = g_2.b().d("approved_data").c(node).c(postTitle);
        approvedRef.b(new n_2() {
            @Override
            public void onDataChange(b_2 snapshot) {
                I2.a_2 keyChildren = snapshot.c();
                Iterator keyIterator = keyChildren.a;
                while (keyIterator.hasNext()) {
                    q_2 keyNode = (q_2) keyIterator.next();
                    b_2 keySnapshot = new b_2(keyChildren.b.b.c(keyNode.a.a), m_2.u(keyNode.b));

                    I2.a_2 postChildren = keySnapshot.c();
                    Iterator postIterator = postChildren.a;
                    while (postIterator.hasNext()) {
                        q_2 postNode = (q_2) postIterator.next();
                        I2.e_2 postRef = postChildren.b.b.c(postNode.a.a);
                        s_2 postData = m_2.u(postNode.b).a;
                        String postContentFromDb = (String) new b_2(postRef.c("postContent"), m_2.u(postData.b(new h("postContent")))).d();

                        if (postContentFromDb != null && postContentFromDb.equals(postContent)) {
                            // Get the userName and dateTime from the database
                            String userName = (String) new b_2(postRef.c("userName"), m_2.u(postData.b(new h("userName")))).d();
                            String dateTime = (String) new b_2(postRef.c("dateTime"), m_2.u(postData.b(new h("dateTime")))).d();
                            // Update the additional data in contentList
                            for (ApprovedPost post : contentList) {
                                if (post.getPostContent().equals(postContent)) {
                                    post.setUserName(userName != null ? userName : "");
                                    post.setDateTime(dateTime != null ? dateTime : "");

                                    // Notify the adapter that the data has changed
                                    adapter.notifyDataSetChanged();

                                    // Leaves the whole callback after the first match. Later
                                    // duplicates of the same content, in the list or in the data,
                                    // are not updated.
                                    return; // Exit after updating data
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(c_2 databaseError) {
                Toast.makeText(Stories_view.this, "Error fetching additional data: " + databaseError.b, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both sections are requested together, and their callbacks can arrive in either order. Each
     * callback inserts at index 0, so a section's last child ends up on top and the section that
     * reports later sits above the other.
     */
    private void fetchContentFromFirebase(String title) {
        I2.e_2 longSectionRef = g_2.b().d("Long_Section").c(title);
        I2.e_2 shortSectionRef = g_2.b().d("Short_Section").c(title);

        // Clear the content list before fetching new data
        contentList.clear();
        adapter.notifyDataSetChanged();

        // Fetch data from Long_Section
        longSectionRef.b(new n_2() {
            @Override
            public void onDataChange(b_2 snapshot) {

                if (snapshot.b()) {
                    I2.a_2 children = snapshot.c();
                    Iterator childIterator = children.a;
                    while (childIterator.hasNext()) {
                        q_2 childNode = (q_2) childIterator.next();
                        I2.e_2 childRef = children.b.b.c(childNode.a.a);
                        String longPostContent = (String) R2.b_2.b(m_2.u(childNode.b).a.getValue(), String.class);
                        String keyPushKey = childRef.d();
                        String longTitle = title;

                        // Children whose content comes back null are skipped and get no lookup.
                        if (longPostContent != null) {
                            // A stored backslash followed by n becomes a real line break. For
                            // example, stored Rise, backslash, n, Shine shows as "Rise" and
                            // "Shine" on two lines.
                            ApprovedPost longPost = new ApprovedPost(childRef.d(), longPostContent.replace("\\n", "\n"), "Short", longTitle, keyPushKey, "Admin", null);
                            contentList.add(0, longPost);

                            // Fetch approved data for this post
                            fetchAdditionalData(longPostContent, "Long_Section",title);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


                // The section is marked loaded even when it holds no data, so the final refresh
                // still runs.
                isLongLoaded = true;
                updateListIfBothLoaded();
            }

            @Override
            public void onCancelled(c_2 databaseError) {


                // A cancelled read still counts as loaded, so the other section's completion can
                // trigger the refresh.
                isLongLoaded = true;
                updateListIfBothLoaded();
            }
        });

        // Fetch data from Short_Section
        shortSectionRef.b(new n_2() {
            @Override
            public void onDataChange(b_2 snapshot) {
                if (snapshot.b()) {
                    I2.a_2 children = snapshot.c();
                    Iterator childIterator = children.a;
                    while (childIterator.hasNext()) {
                        q_2 childNode = (q_2) childIterator.next();
                        I2.e_2 childRef = children.b.b.c(childNode.a.a);
                        String shortPostContent = (String) R2.b_2.b(m_2.u(childNode.b).a.getValue(), String.class);
                        String keyPushKey = childRef.d();
                        String shortTitle = title;

                        if (shortPostContent != null) {
                            ApprovedPost shortPost = new ApprovedPost(childRef.d(), shortPostContent.replace("\\n", "\n"), "Short", shortTitle, keyPushKey, "Admin", null);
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
            public void onCancelled(c_2 databaseError) {

                isShortLoaded = true;
                updateListIfBothLoaded();
            }
        });
    }

    /**
     * Refreshes only after both sections have reported. Until then, each section's own notify
     * shows partial results.
     */
    private void updateListIfBothLoaded() {
        if (isLongLoaded && isShortLoaded) {


            // Now update the list
            adapter.notifyDataSetChanged();
        }
    }
}
