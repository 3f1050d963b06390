/*
 * Handles taps on the home screen, with actionId picking the behaviour for each view the listener
 * is attached to. Cases 0 to 3 start a photo, video, document or audio scan when storage
 * permission is held, and otherwise ask for it. Later cases open the recent-deleted list, the
 * country code picker, message sending and history, and the default case requests storage access.
 * Every navigating branch follows one pattern: log an analytics event, look up a controller for
 * the fragment, and pass the action on only while the current destination id equals fragment_home.
 * Taps that arrive after leaving the home screen are dropped.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.HomeBinding;

import com.brarofen.global.common.StorageCounter;
import com.brarofen.global.common.analytics.AnalyticsLogger;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.home.ui.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                AnalyticsLogger.logEvent("home_quick_scan_photos_clk");
                HomeFragment fragment = this.fragment;
                // Without permission the scan does not start, and the fragment's
                // requestStoragePermission runs instead.
                if (fragment.hasStoragePermission) {
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                    if (navController != null) {
                        int recentCount = HomeFragment.recentDeletedCount;
                        Context context = fragment.requireContext();
                        // The logged size adds the count from StorageCounter to the static
                        // HomeFragment.recentDeletedCount.
                        com.bumptech.glide.d_2.s(fragment,
                                "recentDeletedListSize: " + (StorageCounter.getRecentDeletedCount(context) + recentCount));
                        Context currentContext = fragment.getContext();
                        // Stays false when the fragment has lost its context, so the photo screen
                        // then receives shouldLoadBanner as false.
                        boolean shouldLoadBanner = false;
                        if (currentContext != null) {
                            int currentRecentCount = HomeFragment.recentDeletedCount;
                            // The sum is recomputed with the current context. For example, a
                            // stored count of 3 plus a static count of 2 gives 5, which sets the
                            // flag whenever 5 is at least the value of b_2.a.
                            if (StorageCounter.getRecentDeletedCount(currentContext) + currentRecentCount
                                    >= android.support.v4.media.session.b_2.a) {
                                shouldLoadBanner = true;
                            }
                        }
                        androidx.navigation.h_2 destination = navController.g();
                        if (destination != null && R.id.fragment_home == destination.h) {
                            Bundle bundle = new Bundle();
                            // The flag is the only argument the photo destination gets; the video,
                            // document and audio branches pass an empty bundle.
                            bundle.putBoolean("shouldLoadBanner", shouldLoadBanner);
                            navController.m(R.id.action_fragment_home_to_photoRecoveryFragment, bundle, null);
                        }
                    }
                } else {
                    fragment.requestStoragePermission();
                }
                break;
            }
            case 1: {
                AnalyticsLogger.logEvent("home_quick_scan_videos_clk");
                HomeFragment fragment = this.fragment;
                // Same permission and destination checks as the photo case, but without the banner
                // flag.
                if (fragment.hasStoragePermission) {
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        androidx.navigation.h_2 destination = navController.g();
                        if (destination != null && R.id.fragment_home == destination.h) {
                            navController.m(R.id.action_fragment_home_to_videoRecoveryFragment, bundle, null);
                        }
                    }
                } else {
                    fragment.requestStoragePermission();
                }
                break;
            }
            case 2: {
                AnalyticsLogger.logEvent("home_quick_scan_files_clk");
                HomeFragment fragment = this.fragment;
                if (fragment.hasStoragePermission) {
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        androidx.navigation.h_2 destination = navController.g();
                        if (destination != null && R.id.fragment_home == destination.h) {
                            navController.m(R.id.action_fragment_home_to_docsRecoveryFragment, bundle, null);
                        }
                    }
                } else {
                    fragment.requestStoragePermission();
                }
                break;
            }
            case 3: {
                AnalyticsLogger.logEvent("home_quick_scan_audios_clk");
                HomeFragment fragment = this.fragment;
                if (fragment.hasStoragePermission) {
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        androidx.navigation.h_2 destination = navController.g();
                        if (destination != null && R.id.fragment_home == destination.h) {
                            navController.m(R.id.action_fragment_home_to_audioRecoveryFragment, bundle, null);
                        }
                    }
                } else {
                    fragment.requestStoragePermission();
                }
                break;
            }
            case 4: {
                AnalyticsLogger.logEvent("home_recent_deletes_card_clk");
                int recentCount = HomeFragment.recentDeletedCount;
                HomeFragment fragment = this.fragment;
                // An empty list is not opened: with a count of 0 the card's root view is handed to
                // c_2.L instead.
                if (recentCount == 0) {
                    HomeBinding binding = fragment.binding;
                    com.bumptech.glide.c_2.L((CardView) binding.recentDeletedLayout.root);
                } else {
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        androidx.navigation.h_2 destination = navController.g();
                        if (destination != null && R.id.fragment_home == destination.h) {
                            navController.m(R.id.action_fragment_home_to_recentDeletedFullListFragment, bundle, null);
                        }
                    }
                }
                break;
            }
            case 5: {
                AnalyticsLogger.logEvent("home_nav_to_cc_picker");
                HomeFragment fragment = this.fragment;
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    androidx.navigation.h_2 destination = navController.g();
                    if (destination != null && R.id.fragment_home == destination.h) {
                        navController.m(R.id.action_fragment_home_to_countryCodePickerBottomSheet, bundle, null);
                    }
                }
                break;
            }
            // Repeats case 5 exactly, including the event name.
            case 6: {
                AnalyticsLogger.logEvent("home_nav_to_cc_picker");
                HomeFragment fragment = this.fragment;
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    androidx.navigation.h_2 destination = navController.g();
                    if (destination != null && R.id.fragment_home == destination.h) {
                        navController.m(R.id.action_fragment_home_to_countryCodePickerBottomSheet, bundle, null);
                    }
                }
                break;
            }
            case 7: {
                AnalyticsLogger.logEvent("home_send_msg_clk");
                HomeFragment fragment = this.fragment;
                HomeBinding binding = fragment.binding;
                // Both values are read as plain text at tap time, with no checks here; sendMessage
                // gets the phone number first and the country code text second.
                String phoneNumber = ((EditText) binding.messageLayout.phoneInput).getText().toString();
                HomeBinding currentBinding = fragment.binding;
                fragment.sendMessage(phoneNumber, ((TextView) currentBinding.messageLayout.countryCodeText).getText().toString());
                break;
            }
            case 8: {
                AnalyticsLogger.logEvent("home_show_history_clk");
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(this.fragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    androidx.navigation.h_2 destination = navController.g();
                    if (destination != null && R.id.fragment_home == destination.h) {
                        navController.m(R.id.action_fragment_home_to_historyListFragment, bundle, null);
                    }
                }
                break;
            }
            // Any actionId above 8 lands here.
            default: {
                AnalyticsLogger.logEvent("home_storage_perm_req_clk");
                int sdkInt = Build.VERSION.SDK_INT;
                HomeFragment fragment = this.fragment;
                // On API 30 and above, the all-files-access settings screen for this package is
                // opened; older versions get the runtime read and write storage permission
                // request.
                if (sdkInt >= 30) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        StringBuilder builder = new StringBuilder("package:");
                        Context activity = fragment.getActivity();
                        // If the fragment has no activity, the appended null becomes the text
                        // "null", which gives the URI "package:null".
                        intent.setData(Uri.parse(builder.append(activity != null ? activity.getPackageName() : null)
                                .toString()));
                        fragment.manageStorageLauncher.launch(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    fragment.permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"});
                }
                break;
            }
        }
    }
}
