package com.jalverio.motivationalapp.AdminPanel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

// Forwards login completion and data-add failures to their handlers
public final class AdminTaskListener implements OnFailureListener, OnCompleteListener {
    /**
     * One target serves both callbacks. onComplete needs an AdminLoginActivity and onFailure an
     * AddDataListener, so each instance must be registered only for the matching callback.
     */
    public final Object target;

    public AdminTaskListener(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        AdminLoginActivity.handleLoginResult((AdminLoginActivity)this.target, task);
    }

    @Override
    public void onFailure(Exception exception) {
        AddDataListener.onDataAddFailed((AddDataListener)this.target, exception);
    }
}
