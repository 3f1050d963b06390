/*
 * Single-method callback that receives a BillingResponse and the raw list of product details.
 */
package billing;

import java.util.ArrayList;

/** Receives the product details a SKU query returned (null or empty when none). */
public interface SkuDetailsListener {
    void onSkuDetailsLoaded(BillingResponse result, ArrayList list);
}
