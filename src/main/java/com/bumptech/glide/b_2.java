package com.bumptech.glide;

import android.content.Context;

/** Glide under R8's name: {@code d(context)} is Glide.with(context). */
public final class b_2 {

    private b_2() {
    }

    /** Glide.with(context): the request manager of the context. */
    public static Manager d(Context context) {
        return new Manager(Glide.with(context));
    }

    /** Glide's RequestManager, with the short member names the code calls. */
    public static final class Manager {

        /** The real request manager. */
        public final RequestManager a;

        public Manager(RequestManager manager) {
            this.a = manager;
        }

        /** load(path or url). */
        public h_2 l(String model) {
            return new h_2(a.load(model));
        }
    }
}
