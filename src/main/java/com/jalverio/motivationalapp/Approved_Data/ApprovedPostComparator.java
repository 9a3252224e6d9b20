package com.jalverio.motivationalapp.Approved_Data;

import java.util.Comparator;

/**
 * Modes 0 and 1 delegate to other comparators. Any other mode (the activity passes 2) orders
 * newest first by getDateAsLong.
 */
public final class  ApprovedPostComparator implements Comparator<ApprovedPost> {

    public final int mode;

    public ApprovedPostComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(ApprovedPost first, ApprovedPost second) {
        switch (this.mode) {
            case 0: {
                return ApprovedPostsActivity.compareByDateDescending(first, second);
            }
            case 1: {
                return ApprovedPostsActivity_f.compareByDateDescending(first, second);
            }
        }

        // Newest first
        return Long.compare(second.getDateAsLong(), first.getDateAsLong());


    }
}
