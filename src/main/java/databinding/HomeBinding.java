/*
 * Inflates the home dashboard and finds each view with plain findViewById. Each included card is
 * wrapped in a small nested holder that looks up its own children from the card root. No lookup is
 * checked, so a missing top-level view only shows up later as a null field. A missing card root
 * throws NullPointerException at once inside that card's constructor, except for the upscale card,
 * which only stores its root. Each group of alias fields is assigned the same instance, so any of
 * the names can be used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of the home dashboard (res/layout/new_home_screen.xml). The home handlers were
 * written against other names for the same cards; those names are kept as second fields holding
 * the same objects (cardWaDirect = messageLayout = messageBar = countryBinding,
 * cardRecentDeletedImages = recentDeletedLayout, premiumCard = premiumBinding).
 */
public final class HomeBinding {
    public final NestedScrollView root;
    public final LinearLayout scrollingAreaChild;
    public final PremiumCard premiumCard;
    public final PremiumCard premiumBinding;
    public final StorageAccess requestStorageAccessParent;
    public final LinearLayout recoverPhotos;
    public final LinearLayout recoverVideos;
    public final LinearLayout recoverFiles;
    public final LinearLayout recoverAudios;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final RecentDeletedCard cardRecentDeletedImages;
    public final RecentDeletedCard recentDeletedLayout;
    public final WaDirectCard cardWaDirect;
    public final WaDirectCard messageLayout;
    public final WaDirectCard messageBar;
    public final WaDirectCard countryBinding;
    public final UpscaleCard cardEvlaLor;
    public final TextView tvAdTitle;
    public final ConstraintLayout nativeParentContainer;
    public final FrameLayout nativeAdContainer;
    public final ShimmerFrameLayout shimmerContainerBottom;

    private HomeBinding(View view) {
        // The cast requires the layout root to be a NestedScrollView; any other root throws
        // ClassCastException before any lookup runs.
        root = (NestedScrollView) view;
        // findViewById returns null on a miss, and the plain view fields store whatever is found,
        // so a missing id leaves the field null.
        scrollingAreaChild = view.findViewById(R.id.scrollingAreaChild);
        // PremiumCard reads its root right away, so a missing premiumCard id throws
        // NullPointerException here and not later.
        premiumCard = new PremiumCard(view.findViewById(R.id.premiumCard));
        // Refers to the same holder as premiumCard; there is no second lookup.
        premiumBinding = premiumCard;
        requestStorageAccessParent = new StorageAccess(view.findViewById(R.id.requestStorageAccessParent));
        recoverPhotos = view.findViewById(R.id.recoverPhotos);
        recoverVideos = view.findViewById(R.id.recoverVideos);
        recoverFiles = view.findViewById(R.id.recoverFiles);
        recoverAudios = view.findViewById(R.id.recoverAudios);
        textView3 = view.findViewById(R.id.textView3);
        textView4 = view.findViewById(R.id.textView4);
        textView5 = view.findViewById(R.id.textView5);
        textView6 = view.findViewById(R.id.textView6);
        cardRecentDeletedImages = new RecentDeletedCard(view.findViewById(R.id.cardRecentDeletedImages));
        recentDeletedLayout = cardRecentDeletedImages;
        // Built once. The next three lines make the other names refer to this same object, so a
        // change made through one name is visible through all four.
        cardWaDirect = new WaDirectCard(view.findViewById(R.id.cardWaDirect));
        messageLayout = cardWaDirect;
        messageBar = cardWaDirect;
        countryBinding = cardWaDirect;
        // UpscaleCard only stores its root, so a missing cardEvlaLor id produces a card whose root
        // is null instead of throwing.
        cardEvlaLor = new UpscaleCard(view.findViewById(R.id.cardEvlaLor));
        tvAdTitle = view.findViewById(R.id.tvAdTitle);
        nativeParentContainer = view.findViewById(R.id.nativeParentContainer);
        nativeAdContainer = view.findViewById(R.id.nativeAdContainer);
        shimmerContainerBottom = view.findViewById(R.id.shimmerContainerBottom);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // Calls the other overload with a null parent and no attaching, so the XML root's layout_*
        // params are dropped.
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so bind receives the layout root and
        // not the parent.
        View view = inflater.inflate(R.layout.new_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HomeBinding bind(View view) {
        // Does no checking; the constructor shows how a missing view appears.
        return new HomeBinding(view);
    }

    /** The premium offer card (home_premium_card.xml). */
    public static final class PremiumCard {
        public final ConstraintLayout root;
        public final TextView priceText;

        PremiumCard(ConstraintLayout root) {
            this.root = root;
            // Searched only inside this card, so a view with the same id elsewhere on the screen
            // is never picked up.
            this.priceText = root.findViewById(R.id.priceText);
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    /** The storage-permission request row. */
    public static final class StorageAccess {
        public final LinearLayout root;
        public final Button requestStorageAccess;

        StorageAccess(LinearLayout root) {
            this.root = root;
            this.requestStorageAccess = root.findViewById(R.id.requestStorageAccess);
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    /** The recently deleted photos card (home_recent_deleted_card.xml). */
    public static final class RecentDeletedCard {
        public final CardView root;
        public final TextView filesFoundCount;
        public final ProgressBar scanningIndicator;
        public final RecyclerView recentlyDeletedImagesShortList;
        public final TextView noFilesFound;
        public final ImageView arrow;

        RecentDeletedCard(CardView root) {
            this.root = root;
            this.filesFoundCount = root.findViewById(R.id.filesFoundCount);
            this.scanningIndicator = root.findViewById(R.id.scanningIndicator);
            this.recentlyDeletedImagesShortList = root.findViewById(R.id.recentlyDeletedImagesShortList);
            this.noFilesFound = root.findViewById(R.id.noFilesFound);
            this.arrow = root.findViewById(R.id.arrow);
        }

        public CardView getRoot() {
            return root;
        }
    }

    /**
     * The WhatsApp direct-message card (home_wa_direct_card.xml): the number field is also read as
     * phoneInput / messageInput, the dialing code as phoneText / dialCodeText.
     */
    public static final class WaDirectCard {
        public final CardView root;
        public final TextView countryName;
        public final TextView countryCodeText;
        public final TextView dialCodeText;
        public final TextView phoneText;
        public final EditText phoneEditText;
        public final EditText phoneInput;
        public final EditText messageInput;
        public final TextView pasteText;
        public final Button sendButton;
        public final TextView historyText;

        WaDirectCard(CardView root) {
            this.root = root;
            this.countryName = root.findViewById(R.id.countryName);
            this.countryCodeText = root.findViewById(R.id.countryCodeText);
            // dialCodeText and phoneText are the same TextView as countryCodeText, so writing
            // through any of the three changes one view.
            this.dialCodeText = countryCodeText;
            this.phoneText = countryCodeText;
            this.phoneEditText = root.findViewById(R.id.phoneEditText);
            // phoneInput and messageInput both refer to the phone number field, so text read
            // through messageInput is the number.
            this.phoneInput = phoneEditText;
            this.messageInput = phoneEditText;
            this.pasteText = root.findViewById(R.id.pasteText);
            this.sendButton = root.findViewById(R.id.sendButton);
            this.historyText = root.findViewById(R.id.historyText);
        }

        public CardView getRoot() {
            return root;
        }
    }

    /** The image upscale offer card. */
    public static final class UpscaleCard {
        public final CardView root;

        UpscaleCard(CardView root) {
            // No child views are looked up for this card.
            this.root = root;
        }

        public CardView getRoot() {
            return root;
        }
    }
}
