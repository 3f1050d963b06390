// Stand-in for the IAB Open Measurement SDK (Mintegral build) ad-session state publisher base
// (R8 name a_2): it only keeps the ad session identifier; no measurement is done.
package com.iab.omid.library.mmadbridge.publisher;

public abstract class a_2 {
    public final String identifier;

    public a_2(String identifier) {
        this.identifier = identifier;
    }
}
