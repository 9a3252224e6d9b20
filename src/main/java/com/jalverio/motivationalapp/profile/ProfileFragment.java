/*
 * Shows and edits the signed-in user's profile. The name is read live from the users/<uid>
 * Firestore document and can be updated, and the user can request a password reset email, log out
 * or delete the account; logout and deletion sit behind confirmation dialogs. onCreateView sets up
 * the Firebase handles and click listeners that the action methods use, and sends the user to
 * LoginActivity when nobody is signed in. Confirmed dialogs go through ProfileDialogClickListener
 * to the static onDeleteAccountConfirmed or onLogoutConfirmed, which reach back into the private
 * deleteUserData or signOutAndRestart. The snapshot listener registered on creation is removed in
 * onDestroyView.
 */
package com.jalverio.motivationalapp.profile;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;
import com.jalverio.motivationalapp.MainActivitiy.MainActivity;

public class ProfileFragment extends Fragment {
    private EditText emailBox,nameBox;
    private FirebaseAuth auth;
    /**
     * Captured once in onCreateView; the action methods use this value rather than asking
     * FirebaseAuth again.
     */
    private FirebaseUser firebaseUser;
    private FirebaseFirestore database;
    private LinearLayout updateBtn;
    private LinearLayout deleteAccountBtn;
    private LinearLayout resetPasswordBtn;
    /**
     * Kept so onDestroyView can remove the document listener; it stays null when onCreateView
     * returned early for a signed-out user.
     */
    private ListenerRegistration userListener;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile,
                container,
                false);

        auth = FirebaseAuth.getInstance();
        firebaseUser = auth.getCurrentUser();
        database = FirebaseFirestore.getInstance();

        emailBox = view.findViewById(R.id.emailBox);
        nameBox = view.findViewById(R.id.nameBox);
        updateBtn = view.findViewById(R.id.updateBtn);
        deleteAccountBtn = view.findViewById(R.id.deleteAccountBtn);
        resetPasswordBtn = view.findViewById(R.id.resetPasswordBtn);

        ImageView avatarImage = view.findViewById(R.id.logoutIcon);
        TextView avatarText = view.findViewById(R.id.profileInitial);

        // With no signed-in user, this returns before any listener is attached, so firebaseUser is
        // not dereferenced further on this path and the buttons stay without handlers.
        if (firebaseUser == null) {
            Toast.makeText(requireContext(), "Please log in first", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireContext(), LoginActivity.class));
            requireActivity().finish();
            return view;
        }

        emailBox.setText(firebaseUser.getEmail());

        DocumentReference userDoc = database.collection("users")
                .document(firebaseUser.getUid());
        // The listener fires once with the current document and again on each change, so the name
        // box and avatar initial follow edits made anywhere until it is removed in onDestroyView.
        userListener = userDoc.addSnapshotListener(
                (userInfo, error) -> applyUserToViews(avatarText, userInfo, error));

        updateBtn.setOnClickListener(v -> updateProfile());
        deleteAccountBtn.setOnClickListener(this::showDeleteAccountDialog);
        resetPasswordBtn.setOnClickListener(v -> resetPassword());

        // Tapping the avatar image opens the logout confirmation.
        avatarImage.setOnClickListener(v -> logoutUser());

        return view;
    }

    private void applyUserToViews(TextView avatarText,
                                  @Nullable DocumentSnapshot userInfo,
                                  @Nullable FirebaseFirestoreException error) {
        // On a listener error, the views keep whatever they already show.
        if (error != null) return;

        if (userInfo != null && userInfo.exists()) {
            String name = userInfo.getString("name");
            // A missing name field gives null here, which leaves the name box empty.
            nameBox.setText(name);

            // Only a non-empty name sets the initial; for example "sam" shows "S", while a null or
            // empty name leaves the previous initial in place.
            if (name != null && !name.isEmpty()) {
                avatarText.setText(name.substring(0, 1).toUpperCase());
            }
        }
    }

    /**
     * The name is trimmed before the empty check, so "   " is rejected and only the trimmed text
     * goes to the "name" field. The outcome is reported only by a toast, through the context taken
     * now, since the fragment may be detached by the time the request completes.
     */
    private void updateProfile(){
        String newName = nameBox.getText().toString().trim();
        Context context = requireContext();

        if(newName.isEmpty()){
            Toast.makeText(requireContext(), "Name cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // A Firestore update fails when the document does not exist, and that shows as the "Update
        // failed" toast.
        database.collection("users")
                .document(firebaseUser.getUid())
                .update("name", newName)
                .addOnSuccessListener(
                        aVoid -> Toast.makeText(context,
                        "Profile updated", Toast.LENGTH_SHORT).show()
                ).addOnFailureListener(
                        e -> Toast.makeText(context,
                        "Update failed", Toast.LENGTH_SHORT).show()
                );
    }

    private void logoutUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                requireContext()
        );

        builder.setTitle("Logout");
        builder.setMessage("Are you sure you want to log out?");

        // Index 1 makes ProfileDialogClickListener call onLogoutConfirmed, which runs
        // signOutAndRestart.
        builder.setPositiveButton("Yes", new ProfileDialogClickListener(this, 1));
        // With a null listener, pressing No still closes the dialog.
        builder.setNegativeButton("No", null);

        builder.create().show();
    }

    /**
     * After signing out, MainActivity is started in a new, cleared task, so no earlier screen stays
     * on the back stack.
     */
    private void signOutAndRestart(DialogInterface dialog, int which) {
        auth.signOut();

        Intent i = new Intent(
                requireContext(),
                MainActivity.class
        );

        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(i);
        requireActivity().finish();
    }

    private void showDeleteAccountDialog(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setTitle("Delete Account");
        builder.setMessage("Are you sure you want to delete your account? You will lose all your data permanently.");

        // Index 0 routes the press through onDeleteAccountConfirmed to deleteUserData.
        builder.setPositiveButton("Delete", new ProfileDialogClickListener(this, 0));
        builder.setNegativeButton("Cancel",
                (dialog, which) -> {
                    dialog.dismiss();
                });

        builder.create().show();
    }

    /**
     * Static entry point that lets ProfileDialogClickListener, which holds only the fragment,
     * reach the private deletion path.
     */
    public static void onDeleteAccountConfirmed(ProfileFragment fragment, DialogInterface dialog, int which) {
        fragment.deleteUserData(dialog, which);
    }

    /**
     * Static entry point used by ProfileDialogClickListener to reach the private
     * signOutAndRestart.
     */
    public static void onLogoutConfirmed(ProfileFragment fragment, DialogInterface dialog, int which) {
        fragment.signOutAndRestart(dialog, which);
    }

    private void deleteAccount() {
        if (firebaseUser != null) {
            database.collection("users").document(firebaseUser.getUid()).delete();
            firebaseUser.delete()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Toast.makeText(requireContext(), "Account deleted", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(requireContext(), LoginActivity.class));
                            requireActivity().finish();
                        } else {
                            Toast.makeText(requireContext(), "Failed to delete account", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Deletes in two steps: first the Firestore document, then, only after that succeeds, the auth
     * account via deleteAuthAccount. If the document delete fails, the auth account stays and an
     * error toast is shown; with no signed-in user nothing happens.
     */
    private void deleteUserData(DialogInterface dialog, int which) {
        if (firebaseUser != null) {
            String uid = firebaseUser.getUid();

            // Delete user document from Firestore
            database.collection("users").document(uid).delete()
                    .addOnSuccessListener(aVoid -> {
                        deleteAuthAccount(aVoid);
                    }).addOnFailureListener(e -> {
                        // A detached fragment has no context left for the toast.
                        if (isAdded()) Toast.makeText(getContext(),
                                "Failed to delete user data: " + e.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    });
        }
    }

    /**
     * The parameter is unused and only fits the success callback.
     */
    private void deleteAuthAccount(Void unused) {
        // A rejected delete, for example when Firebase requires a recent sign-in, ends in the
        // failure toast below, after the user document is already gone.
        firebaseUser.delete()
                .addOnSuccessListener(aVoid -> {
                    // The account is gone either way; a fragment detached meanwhile has no
                    // context or activity left to show it with.
                    if (!isAdded()) return;
                    Toast.makeText(getContext(), "Account deleted successfully", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    // CLEAR_TOP with NEW_TASK brings LoginActivity forward and removes activities
                    // above an existing instance, unlike signOutAndRestart, which clears the whole
                    // task.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    requireActivity().finish();
                })
                .addOnFailureListener(e -> {
                    if (isAdded()) Toast.makeText(
                            getContext(),
                            "Failed to delete account from Authentication: " + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The reset email goes to the address on the auth account. Success or failure is shown only as
     * a toast, through the context taken before the request, since the fragment may be detached
     * by the time it returns.
     */
    private void resetPassword() {
        if (firebaseUser != null) {
            Context context = requireContext();
            auth.sendPasswordResetEmail(firebaseUser.getEmail())
                    .addOnCompleteListener(task -> {
                        Toast.makeText(context,
                                task.isSuccessful() ?
                                        "Password reset email sent" : "Failed to send reset email",
                                Toast.LENGTH_SHORT).show();
                    });
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check is needed because userListener is null when onCreateView returned early for a
        // signed-out user.
        if (userListener != null) {
            userListener.remove();
        }
    }



}
