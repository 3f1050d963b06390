/*
 * Holds one Retrofit reference in field a, set once at construction.
 */
package app.datastore;

import retrofit2.Retrofit;

/**
 * The Retrofit instance a converter is asked for (field a).
 */
public final class d_2 {
    public final Retrofit a;

    public d_2(Retrofit retrofit) {
        this.a = retrofit;
    }
}
