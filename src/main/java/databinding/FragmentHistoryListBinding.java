/*
 * Holds the exit screen's views in plain public fields that a caller assigns one at a time. There
 * is no inflate or bind step, so every field stays null until it is set. Only the direct-message
 * card is set through a method, and that method points three fields at one object.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import cardbinding.ExitBinding;
import layoutbinding.CardImageUpScaleBinding;

/**
 * The exit screen's views (res/layout/fragment_exit.xml), filled in by ExitFragment.onCreateView
 * after it has found each required view. The WhatsApp card is also read as messageLayout and
 * secondaryView by the kind-switch handlers; setting cardWaDirect sets all three.
 */
public final class FragmentHistoryListBinding {
    public ConstraintLayout root;
    public FrameLayout bottomNativeAdContainer;
    public ConstraintLayout bottomNativeParentContainer;
    public ShimmerFrameLayout bottomShimmerContainer;
    public AppCompatButton cancelButton;
    public CardImageUpScaleBinding cardEvlaLor;
    /**
     * Private, so it changes only through setCardWaDirect. The two public aliases below can still
     * be reassigned on their own, and after that they no longer refer to this card.
     */
    private ExitBinding cardWaDirect;
    public ExitBinding messageLayout;
    public ExitBinding secondaryView;
    public AppCompatButton exitButton;
    public FrameLayout topNativeAdContainer;
    public ConstraintLayout topNativeParentContainer;
    public ShimmerFrameLayout topShimmerContainer;

    public ExitBinding getCardWaDirect() {
        return cardWaDirect;
    }

    public void setCardWaDirect(ExitBinding card) {
        this.cardWaDirect = card;
        this.messageLayout = card;
        this.secondaryView = card;
    }

    /**
     * Returns null until a caller assigns root, because nothing in this class fills it.
     */
    public View getRoot() {
        return root;
    }
}
