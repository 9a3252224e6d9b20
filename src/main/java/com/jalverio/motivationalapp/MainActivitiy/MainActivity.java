/*
 * Back handling needs two presses within 2000 ms. The first press shows a toast and sets
 * isExiting, and a delayed main-thread callback clears it. A second press while it is set goes to
 * the default back behaviour. inAppUpdate is created and asked to check for updates in onCreate,
 * before the forwarded onResume, onDestroy and onActivityResult calls use it.
 */
package com.jalverio.motivationalapp.MainActivitiy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.jalverio.motivationalapp.Admin.InAppUpdate;
import com.jalverio.motivationalapp.R;
import com.jalverio.motivationalapp.favoriteData.FavoriteFragment;
import com.jalverio.motivationalapp.profile.HomeFragment;
import com.jalverio.motivationalapp.profile.LeaderboardsFragment;
import com.jalverio.motivationalapp.profile.ManagePostsFragment;
import com.jalverio.motivationalapp.profile.ProfileFragment;

/**
 * Hosts the bottom-navigation tabs in R.id.content and forwards lifecycle events to
 * InAppUpdate.
 */
public class MainActivity extends AppCompatActivity {

  /**
   * True only between a first back press and the delayed reset, so a press in that window finishes
   * the activity.
   */
  private boolean isExiting = false;
  /**
   * Kept so that a new first press cancels the toast still on screen before showing another.
   */
  private Toast backToast;
  private long backPressedTime;

  /**
   * Assigned in onCreate and dereferenced by the three forwarding overrides, so those must not run
   * before onCreate.
   */
  private InAppUpdate inAppUpdate;

  @Override
  public void onBackPressed() {
    if (isExiting) {
      super.onBackPressed();
    } else {
      if (backToast != null) {
        backToast.cancel();
      }
      backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
      backToast.show();
      isExiting = true;

      // The no-argument Handler posts to the main thread's looper. Presses at 0 ms and 1500 ms
      // exit, while presses at 0 ms and 2500 ms show the toast again.
      new Handler().postDelayed(() -> resetExitFlag(), 2000);
    }
  }

  // Ends the double-back-press window
  private void resetExitFlag() {
    isExiting = false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // Initialize InAppUpdate
    inAppUpdate = new InAppUpdate(this);
    inAppUpdate.checkForAppUpdate();

    // Load the default fragment
    if (savedInstanceState == null) {
      // Runs only on a fresh start, so after recreation the fragment restored by the
      // FragmentManager is not replaced by home.
      loadFragment(new HomeFragment());
    }

    BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
    bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
      @Override
      public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Get the ID of the selected menu item
        int id = item.getItemId();

        // An unmatched item id leaves this null, so loadFragment returns false and the navigation
        // view does not mark the item as selected.
        Fragment fragment = null;

        // Check which menu item was clicked
        switch (id) {
          case R.id.Home:
            // Each selection builds a new fragment instance, so a tab's state is not kept across
            // switches.
            fragment = new HomeFragment();  // Navigate to HomeFragment
            break;

          case R.id.Chapters:
            fragment = new ManagePostsFragment();  // Navigate to Chapters Fragment
            break;

          case R.id.Leaderboards:
            fragment = new LeaderboardsFragment();
            break;

          case R.id.Fav:
            fragment = new FavoriteFragment();  // Navigate to Favorites
            break;

          case R.id.profile:
            fragment = new ProfileFragment();  // Navigate to Profile
            break;
        }

        // If the fragment is not null, load it
        return loadFragment(fragment);
      }
    });

  }

  private boolean loadFragment(Fragment fragment) {
    if (fragment != null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      // Replace drops whatever fragment is in R.id.content. Nothing is added to the back stack, so
      // back never returns to an earlier tab.
      fragmentTransaction.replace(R.id.content, fragment);
      fragmentTransaction.commit();
      return true;
    }
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    inAppUpdate.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    inAppUpdate.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request and result codes are passed on, not the returned Intent.
    inAppUpdate.onActivityResult(requestCode, resultCode);
  }
}
