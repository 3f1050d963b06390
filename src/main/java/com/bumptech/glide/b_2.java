/*
 * Thin adapters over Glide. Each static method builds a new Manager or Retriever around the object
 * Glide returns, and the load methods of Manager wrap Glide's request builder in h_2. Callers
 * therefore chain through these wrappers rather than through Glide's own types.
 */
package com.bumptech.glide;

import android.content.Context;

/** Glide under R8's name: {@code d(context)} is Glide.with(context). */
public final class b_2 {

    private b_2() {
    }

    /** Glide.with(context): the request manager of the context. */
    public static Manager d(Context context) {
        // Glide.with rejects an activity that is already destroyed, so call this only while the
        // screen is alive.
        return new Manager(Glide.with(context));
    }

    /** Glide.with(view): the request manager of the view's fragment or activity. */
    public static Manager e(android.view.View view) {
        return new Manager(Glide.with(view));
    }

    /** Glide.get(context): the Glide instance, whose {@code c(context)} is the context's request manager. */
    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context));
    }

    /** The Glide instance, with the short member names the code calls. */
    public static final class Retriever {
        /**
         * The wrapped Glide instance; this class holds no other state.
         */
        public final Glide a;

        public Retriever(Glide glide) {
            this.a = glide;
        }

        /** getRequestManagerRetriever().get(context): the context's request manager. */
        public Manager c(Context context) {
            // Gives the same kind of manager as d, reached through the retriever rather than
            // Glide.with.
            return new Manager(a.getRequestManagerRetriever().get(context));
        }
    }

    /** Glide's RequestManager, with the short member names the code calls. */
    public static final class Manager {

        /** The real request manager. */
        public final RequestManager a;

        public Manager(RequestManager manager) {
            this.a = manager;
        }

        /** load(drawable resource). */
        public h_2 k(int resourceId) {
            // The boxed id selects Glide's load(Integer) overload, which treats the number as a
            // drawable resource.
            return new h_2(a.load(Integer.valueOf(resourceId)));
        }

        /** load(path or url). */
        public h_2 l(String model) {
            return new h_2(a.load(model));
        }
    }
}
