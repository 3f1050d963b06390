/*
 * Plain holders that nest two levels of lists: the catalog holds one OfferGroups, and each of its
 * Offer entries holds ProductDetails. Every list is kept as passed, not copied.
 */
package app.billing;

import java.util.List;

import com.android.billingclient.api.ProductDetails;

/**
 * The premium product details as BillingManager publishes them: the one-time product's query
 * result, whose first offer group lists the ProductDetails (the price the premium dialog shows).
 */
public final class ProductCatalog {
    /**
     * Reaching a product takes one_time_time_product.offerDetailsList.get(0).productDetailsList.
     * None of the constructors checks for null or empty lists, so each step may need a check.
     */
    public final OfferGroups one_time_time_product;

    public ProductCatalog(OfferGroups oneTimeProduct) {
        this.one_time_time_product = oneTimeProduct;
    }

    /** The result of one product-details query: its offer groups. */
    public static final class OfferGroups {
        public final List<Offer> offerDetailsList;

        public OfferGroups(List<Offer> offerDetailsList) {
            this.offerDetailsList = offerDetailsList;
        }
    }

    /** One group of product details. */
    public static final class Offer {
        public final List<ProductDetails> productDetailsList;

        public Offer(List<ProductDetails> productDetailsList) {
            this.productDetailsList = productDetailsList;
        }
    }
}
