/*
 * Builds one page of the saved-video preview entirely in its constructor by resolving the player,
 * watermark and overlay views, wrapping the root, player and watermark in an ItemVideoBinding, and
 * styling the overlay by the locked flag. The back, next and previous buttons share the adapter
 * through VideoNavClickListener, which acts on the hosting fragment. A missing player_view or
 * watermark aborts construction with an exception.
 */
package app.videopreview.ui;

import app.navigation.ActionLambda;

import content.ContextColors;

import recycler.ViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.c_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.videopreview.adapter.SavedVideoAdapter;

import app.compat.ItemVideoBinding;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveredVideoViewHolder extends ViewHolder {

    public final ItemVideoBinding binding;

    public final View watchRewardedAd;

    public final TextView unlockWithText;

    public final TextView heading;

    public final Group recoveredVideoOptions;

    /**
     * savedVideoAdapter is not kept in a field; it is only handed to the click listeners and the
     * ActionLambda created below.
     */
    public RecoveredVideoViewHolder(SavedVideoAdapter savedVideoAdapter, boolean locked, View view) {
        super(view);
        int i7;
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException; it is
        // passed as both of the first two ItemVideoBinding arguments.
        FrameLayout frameLayout = (FrameLayout) view;
        // player_view is checked before watermark, so when both are absent the exception names
        // player_view.
        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, R.id.player_view);
        if (playerView != null) {
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.watermark);
            if (imageView != null) {
                this.binding = new ItemVideoBinding(frameLayout, frameLayout, playerView, imageView);
                View findViewById = view.findViewById(R.id.watch_rewarded_ad);
                // Unlike the two required views, these lookups fail through
                // checkNotNullExpressionValue with the fixed text findViewById(...) rather than
                // the resource name.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.watchRewardedAd = findViewById;
                View findViewById2 = view.findViewById(R.id.unlock_with_text);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                this.unlockWithText = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.heading);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                this.heading = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.recovered_video_opts);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                this.recoveredVideoOptions = (Group) findViewById4;
                // Gradient: dark at both ends, transparent in the middle
                int[] iArr = new int[6];
                // Each of the six colors is resolved through the gradient view's own context
                // before the array goes to c_2.J together with that view.
                View findViewById5 = view.findViewById(R.id.gradient);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                ImageView imageView2 = (ImageView) findViewById5;
                int color = ContextColors.getColor(imageView2.getContext(), R.color.black_60);
                int color2 = ContextColors.getColor(imageView2.getContext(), android.R.color.transparent);
                int color3 = ContextColors.getColor(imageView2.getContext(), android.R.color.transparent);
                int color4 = ContextColors.getColor(imageView2.getContext(), android.R.color.transparent);
                int color5 = ContextColors.getColor(imageView2.getContext(), android.R.color.transparent);
                int color6 = ContextColors.getColor(imageView2.getContext(), R.color.black_60);
                iArr[0] = color;
                iArr[1] = color2;
                iArr[2] = color3;
                iArr[3] = color4;
                iArr[4] = color5;
                iArr[5] = color6;
                c_2.J(imageView2, iArr);
                // 0 and 8 are View.VISIBLE and View.GONE, so an unlocked item's rewarded-ad button
                // takes no layout space.
                this.watchRewardedAd.setVisibility(locked ? 0 : 8);
                // A locked item passes the heading and unlock text to c_2.X and the next and
                // previous buttons to c_2.t, the helper the unlocked branch applies to the heading
                // and unlock text.
                if (locked) {
                    c_2.X(this.heading);
                    c_2.X(this.unlockWithText);
                    View findViewById6 = view.findViewById(R.id.gotoNextVideo);
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                    c_2.t(findViewById6);
                    View findViewById7 = view.findViewById(R.id.gotoPrevVideo);
                    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                    c_2.t(findViewById7);
                } else {
                    c_2.t(this.heading);
                    c_2.t(this.unlockWithText);
                }
                ((ImageView) view.findViewById(R.id.goBack)).setOnClickListener(new VideoNavClickListener(savedVideoAdapter, 0));
                ((ImageView) view.findViewById(R.id.gotoNextVideo)).setOnClickListener(new VideoNavClickListener(savedVideoAdapter, 1));
                ((ImageView) view.findViewById(R.id.gotoPrevVideo)).setOnClickListener(new VideoNavClickListener(savedVideoAdapter, 2));
                // The rewarded-ad button goes to c_2.G with the event name video_recover_clk and
                // an ActionLambda of code 5 carrying the adapter and this holder.
                c_2.G(this.watchRewardedAd, "video_recover_clk", new ActionLambda(5, savedVideoAdapter, this));
                return;
            }
            // i7 records the ID whose lookup came back null, so the message below names that
            // view's resource.
            i7 = R.id.watermark;
        } else {
            i7 = R.id.player_view;
        }
        String resourceName = view.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
