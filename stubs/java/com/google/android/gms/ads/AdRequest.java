// Stand-in for the Google Mobile Ads SDK (outside host): an ad request (no targeting kept).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
