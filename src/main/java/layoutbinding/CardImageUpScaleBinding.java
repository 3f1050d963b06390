/*
 * Wraps a CardView root as a binding with no child lookups; root and upScaleCard are the same
 * object.
 */
package layoutbinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * View binding of the exit screen's image upscale card (res/layout/exit_upscale_card.xml): the
 * whole card is the tap target (upScaleCard).
 */
public final class CardImageUpScaleBinding {
    public final CardView root;
    public final CardView upScaleCard;

    private CardImageUpScaleBinding(CardView root) {
        this.root = root;
        this.upScaleCard = root;
    }

    public CardView getRoot() {
        return root;
    }

    public static CardImageUpScaleBinding bind(View view) {
        // Any view that is not a CardView, null included, is rejected with a NullPointerException
        // carrying the text rootView.
        if (!(view instanceof CardView)) {
            throw new NullPointerException("rootView");
        }
        return new CardImageUpScaleBinding((CardView) view);
    }
}
