/*
 * Both levels share one type, so each instance has null in the fields of the other level: a screen
 * binding has no text views, and a card binding has no buttons. Each required view is fetched
 * through ViewFinder, and any missing id throws before an instance exists.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/**
 * View binding of the premium screen (res/layout/fragment_premium.xml) and of its price card
 * (res/layout/premium_price_card.xml), one class for both as the screen's handlers read them: the
 * screen's {@code content} is the price card's binding, the card's {@code content} is the price
 * text. The screen has the buy and close buttons, the card the struck-through price, the
 * "regular price" label and the offer countdown.
 */
public final class LoadingDialogBinding {
    public final View root;
    /**
     * Typed Object because it holds a LoadingDialogBinding on the screen level and a View, the
     * price text, on the card level; callers must cast it.
     */
    public final Object content;
    public final TextView discountText;
    public final TextView originalPriceText;
    public final TextView timerText;
    public final Button buyButton;
    public final ImageView closeButton;

    private LoadingDialogBinding(View root, Object content, TextView discountText, TextView originalPriceText,
            TextView timerText, Button buyButton, ImageView closeButton) {
        this.root = root;
        this.content = content;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.timerText = timerText;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
    }

    public View getRoot() {
        return root;
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and then added by hand, so the parent still supplies layout
        // params; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds the premium screen: its price card, buy button and close button. */
    public static LoadingDialogBinding bind(View view) {
        // The card is looked up first and bound within this same call, so a card missing any of
        // its four views fails the whole screen bind.
        View card = required(view, R.id.premiumPriceCard);
        Button buy = (Button) required(view, R.id.premiumBuyButton);
        ImageView close = (ImageView) required(view, R.id.premiumCloseButton);
        return new LoadingDialogBinding(view, bindPriceCard(card), null, null, null, buy, close);
    }

    /** Binds the price card: price, struck-through price, regular-price label and countdown. */
    public static LoadingDialogBinding bindPriceCard(View card) {
        return new LoadingDialogBinding(card, required(card, R.id.premiumPriceText),
                (TextView) required(card, R.id.premiumDiscountText), (TextView) required(card, R.id.premiumOriginalPriceText),
                (TextView) required(card, R.id.premiumTimerText), null, null);
    }

    private static View required(View parent, int id) {
        View child = ViewFinder.findChildViewById(parent, id);
        if (child == null) {
            // The message names the id by its resource name; for example, a layout without
            // premiumBuyButton reports that id.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return child;
    }
}
