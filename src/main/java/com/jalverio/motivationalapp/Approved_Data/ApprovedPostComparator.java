package com.jalverio.motivationalapp.Approved_Data;

import java.util.Comparator;

/**
 * Modes 0 and 1 delegate to other comparators. Any other mode (the activity passes 2) orders
 * newest first by getDateAsLong. Because the comparator is raw, passing anything that is not an
 * ApprovedPost throws ClassCastException.
 */
public final class  ApprovedPostComparator implements Comparator {

    public final int mode;

    public ApprovedPostComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                return ApprovedPostsActivity.compareByDateDescending((ApprovedPost) first, (ApprovedPost) second);
            }
            case 1: {
                return ApprovedPostsActivity_f.compareByDateDescending((ApprovedPost) first, (ApprovedPost) second);
            }
        }

        // Newest first
        return Long.compare(((ApprovedPost) second).getDateAsLong(), ((ApprovedPost) first).getDateAsLong());


    }
}
