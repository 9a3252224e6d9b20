package com.jalverio.motivationalapp.profile;

import a3.k_2;
import a3.x_2;
import a3.y_2;
import a3.z_2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import c3.j_2;
import c3.l_2;
import c3.w_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.Approved_Data.LeaderboardPostsActivity;
import com.jalverio.motivationalapp.databinding.RowLeaderboardsBinding;

import f3.n_2;
import f3.p;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import s3.k0_2;
import s3.u_2;

/**
 * Shows users as ranked rows. The list is held by reference, so the owner changes it in place and
 * then calls a notify method to refresh the rows.
 */
public class LeaderboardsAdapter extends RecyclerView.Adapter<LeaderboardsAdapter.LeaderboardViewHolder> {

    private Context context;
    private ArrayList<User> users;

    public LeaderboardsAdapter(Context context, ArrayList<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLeaderboardsBinding binding = RowLeaderboardsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LeaderboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        User user = users.get(position);
        holder.binding.name.setText(user.getName());
        holder.binding.post.setText(String.valueOf(user.getPosts()));

        // The rank is the adapter position plus one, so it follows whatever order the owner gives
        // the list: position 0 shows "Rank 1". The two escapes form one surrogate pair, which is a
        // single character.
        holder.binding.index.setText(String.format("\ud83c\udfc6 Rank %d", position + 1));

        // A null or empty name shows "?" because substring(0, 1) would throw on either.
        if (user.getName() != null && !user.getName().isEmpty()) {
            // Only the first UTF-16 unit is taken, so a name that starts with a surrogate pair
            // yields half of that pair.
            String firstLetter = user.getName().substring(0, 1).toUpperCase();
            holder.binding.profileInitial.setText(firstLetter);
        } else {
            holder.binding.profileInitial.setText("?");
        }

        // The lambda captures this row's user. Rebinding a recycled holder replaces the listener,
        // so a click always acts on the user currently shown.
        holder.itemView.setOnClickListener(v -> handleRowClick(user, v));
    }

    private void handleRowClick(User user, View v) {
        openUserPosts(user.getName());
    }


    /**
     * Looks up documents whose "name" equals the tapped name and opens the posts screen for the
     * first match only. When names are duplicated, whichever document comes first wins.
     */
    private void openUserPosts(String name) {
        x_2 query = FirebaseFirestore.b().a();

        // Builds the equality filter on "name" and validates it against the query's existing filters.
        k_2 fieldPath = k_2.a("name");
        u_2.K(true, "Parsing is only supported for Filter.UnaryFilter and Filter.CompositeFilter.");
        j_2 operator = j_2.EQUAL;
        f3.k_2 documentIdPath = f3.k_2.b;
        f3.k_2 path = fieldPath.a;
        boolean isDocumentId = path.equals(documentIdPath);
        w_2 coreQuery = query.a;
        FirebaseFirestore firestore = query.b;
        k0_2 value;
        // This branch runs only when the parsed field path equals f3.k_2.b. Its messages cover
        // document-ID lookups, which need a String or a g_2 reference.
        if (isDocumentId) {
            if (name instanceof String) {
                if (name.isEmpty()) {
                    throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was an empty string.");
                }
                // The slash check applies only when coreQuery.f is null. Per the message, a
                // collection query needs a plain ID such as "abc", not "users/abc".
                if (coreQuery.f == null && name.contains("/")) {
                    throw new IllegalArgumentException("Invalid query. When querying a collection by FieldPath.documentId() you must provide a plain document ID, but '"
                            + name + "' contains a '/' character.");
                }
                n_2 namePath = n_2.y(name);
                n_2 documentPath = (n_2) coreQuery.e.d(namePath);
                // Per the message, a valid document path has an even number of segments. For
                // example, "users/abc" has 2 and passes, while "users" has 1 and throws.
                if (!f3.h.o(documentPath)) {
                    throw new IllegalArgumentException("Invalid query. When querying a collection group by FieldPath.documentId(), the value provided must result in a valid document path, but '"
                            + documentPath + "' is not because it has an odd number of segments (" + documentPath.a.size() + ").");
                }
                value = p.k(firestore.c, new f3.h(documentPath));
            } else {
                if (!((Object) name instanceof a3.g_2)) {
                    B2.j_2 typeInfo = j3.p.a;
                    throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid String or DocumentReference, but it was of type: "
                            .concat(name == null ? "null" : name.getClass().getName()));
                }
                a3.g_2 reference = (a3.g_2) (Object) name;
                value = p.k(firestore.c, reference.a);
            }
        } else {
            value = firestore.g.N(name);
        }
        c3.k_2 filter = c3.k_2.e(path, operator, value);
        // A singleton list always has one element, so this block always runs and the loop below
        // runs exactly once.
        if (!Collections.singletonList(filter).isEmpty()) {
            Iterator newFilters = Collections.singletonList(filter).iterator();
            w_2 validatedQuery = coreQuery;
            while (newFilters.hasNext()) {
                c3.k_2 newFilter = (c3.k_2) newFilters.next();
                j_2 newOperator = newFilter.a;
                List existingFilters = validatedQuery.d;
                int ordinal = newOperator.ordinal();
                j_2 notEqual = j_2.NOT_EQUAL;
                j_2 notIn = j_2.NOT_IN;
                // Maps the new operator's ordinal to the operators it cannot be combined with.
                // Ordinal 3 conflicts with NOT_EQUAL and NOT_IN; ordinals 7 and 8 with NOT_IN;
                // ordinal 9 with ARRAY_CONTAINS_ANY, IN, NOT_IN and NOT_EQUAL; any other ordinal
                // conflicts with nothing.
                List conflictingOperators = ordinal != 3
                        ? ordinal != 7 && ordinal != 8
                        ? ordinal != 9 ? new ArrayList<>()
                        : Arrays.asList(new j_2[]{j_2.ARRAY_CONTAINS_ANY, j_2.IN, notIn, notEqual})
                        : Arrays.asList(new j_2[]{notIn}) : Arrays.asList(new j_2[]{notEqual, notIn});
                Iterator existingIterator = existingFilters.iterator();
                j_2 conflictingOperator;
                // Walks every existing filter, flattened through c(), and stops at the first one
                // whose operator is in the conflict list. A null result means no conflict was
                // found.
                outer:
                while (true) {
                    if (!existingIterator.hasNext()) {
                        conflictingOperator = null;
                        break;
                    }
                    Iterator flatFilters = ((l_2) existingIterator.next()).c().iterator();
                    c3.k_2 existingFilter;
                    do {
                        if (!flatFilters.hasNext()) {
                            continue outer;
                        }
                        existingFilter = (c3.k_2) flatFilters.next();
                    } while (!conflictingOperators.contains(existingFilter.a));
                    conflictingOperator = existingFilter.a;
                    break;
                }
                if (conflictingOperator != null) {
                    String operatorName = newOperator.a;
                    // Repeating the same operator gets the "more than one" message; a different
                    // conflicting operator gets a message naming both.
                    if (conflictingOperator == newOperator) {
                        throw new IllegalArgumentException("Invalid Query. You cannot use more than one '" + operatorName + "' filter.");
                    }
                    throw new IllegalArgumentException("Invalid Query. You cannot use '" + operatorName + "' filters with '"
                            + conflictingOperator.a + "' filters.");
                }
                // Accumulates filters so that a later filter in the same batch is checked against
                // the earlier ones.
                validatedQuery = validatedQuery.c(newFilter);
            }
            query = new x_2(coreQuery.c(filter), firestore);
        }

        // A complete listener also fires on failure. A failed task therefore shows both the "not
        // found" toast and the error toast.
        query.a()
                .addOnCompleteListener(task -> handleUserPostsFound(task))
                .addOnFailureListener(e -> handleUserPostsFailure(e));
    }


    private void handleUserPostsFound(com.google.android.gms.tasks.Task<a3.A_2> task) {
        // The posts screen opens only for a successful, non-empty result. A failure or no match
        // falls to the "not found" toast.
        if (task.isSuccessful() && !task.getResult().b.b.a.isEmpty()) {
            z_2 iterator = (z_2) task.getResult().iterator();
            if (((Iterator) iterator.b).hasNext()) {
                String userId = ((y_2) iterator.next()).b.a.t();
                Intent intent = new Intent(context, LeaderboardPostsActivity.class);
                // The "USER_ID" key must match the key the receiving activity reads.
                intent.putExtra("USER_ID", userId);
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "User  ID not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleUserPostsFailure(Exception e) {
        Toast.makeText(context, "Error fetching user ID: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }



    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Holds the row binding so binding a row needs no view lookups.
     */
    public static class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        RowLeaderboardsBinding binding;

        public LeaderboardViewHolder(RowLeaderboardsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
