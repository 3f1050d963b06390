/*
 * On click, it picks an index from page, logs the click event, then opens the matching link with
 * ACTION_VIEW through the fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarofen.global.common.analytics.AnalyticsLogger;

/**
 * Click on an onboarding page's house ad image. Kind 2: opens the promoted app's store page for
 * the dot position ({@code page} 0 tw, 1 fm, 2 sc), logging the click first.
 */
public final class PageClickListener implements View.OnClickListener {
    private static final String[] LINKS = {
            "https://play.google.com/store/apps/details?id=com.example.promo.first",
            "https://play.google.com/store/apps/details?id=com.example.promo.third",
            "https://play.google.com/store/apps/details?id=com.example.promo.second",
    };
    private static final String[] NAMES = {"tw", "fm", "sc"};

    public final int page;
    public final int kind;
    public final Fragment fragment;

    public PageClickListener(int page, int kind, Fragment fragment) {
        this.page = page;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any page outside the table's range falls back to index 0. Example: page 5 logs
        // "ob_cstm_ad_tw_clk" and opens the first link.
        int index = page >= 0 && page < LINKS.length ? page : 0;
        // Logged before the context check, so the click is counted even when the fragment is
        // detached and nothing opens.
        AnalyticsLogger.logEvent("ob_cstm_ad_" + NAMES[index] + "_clk");
        if (fragment.getContext() == null) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no app handles the link. Catching
        // Exception turns that, and any other failure, into no action.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LINKS[index])));
        } catch (Exception e) {
            // No browser or store app to open the link.
        }
    }
}
