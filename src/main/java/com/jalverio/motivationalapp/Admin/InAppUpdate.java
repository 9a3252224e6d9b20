/*
 * Checks the Play Store for a newer version and runs it as a flexible update. checkForAppUpdate
 * registers the install listener and then queries the store, and startUpdate launches the flow
 * under UPDATE_REQUEST_CODE. The listener completes the update once the download finishes.
 * onResume queries again to finish a download or resume a flow already in progress, and onDestroy
 * removes the listener.
 */
package com.jalverio.motivationalapp.Admin;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Asks the Play Store for a newer version and runs it as a flexible update. When none is offered,
 * nothing is shown. MainActivity forwards its resume, destroy and activity-result calls here.
 */
public class InAppUpdate {
    private static final String TAG = "InAppUpdate";
    /**
     * Ties the flow started in startUpdate to onActivityResult, which ignores results that carry
     * any other request code.
     */
    private static final int UPDATE_REQUEST_CODE = 1001;

    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    /**
     * Kept as one field instance so that unregisterListener in onDestroy removes the same object
     * that checkForAppUpdate registered.
     */
    private final InstallStateUpdatedListener installListener = state -> onInstallStateUpdated(state);

    public InAppUpdate(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public void checkForAppUpdate() {
        // Registered before the query, so install-state changes from a flow started by the success
        // callback reach onInstallStateUpdated.
        appUpdateManager.registerListener(installListener);
        // A failed query (no store, offline) has no listener, so it shows nothing.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdate(info);
            }
        });
    }

    public void onResume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Covers a download that finished while the screen was away: it is completed on return
            // instead of waiting for a listener event.
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info);
            }
        });
    }

    public void onDestroy() {
        appUpdateManager.unregisterListener(installListener);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // RESULT_OK passes silently; any other result under this code, such as a cancel, is logged
        // and shown as a toast.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.d(TAG, "Update flow ended with result " + resultCode);
            Toast.makeText(activity, "Update canceled", Toast.LENGTH_SHORT).show();
        }
    }

    private void startUpdate(AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "Could not start the update flow", e);
        }
    }

    // A finished download is installed at once; installing restarts the app
    private void onInstallStateUpdated(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(activity, "Update downloaded, installing", Toast.LENGTH_SHORT).show();
            appUpdateManager.completeUpdate();
        }
    }
}
