/*
 * A callback that, when invoked, builds the fragment's onViewCreated block with the fragment,
 * passes it with u_2.f(fragment) to a_2.e, and then returns Unit.
 */
package com.dradera.evlalor.ui.uploadresult;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResultViewCreatedAction implements Function0 {
    public final EvlaLorResultFragment fragment;

    public ResultViewCreatedAction(EvlaLorResultFragment evlaLorResultFragment) {
        this.fragment = evlaLorResultFragment;
    }

    @Override
    public final Object invoke() {
        EvlaLorResultFragment fragment = this.fragment;
        kotlinx.coroutines.a_2.e(u_2.f(fragment), null, null, new EvlaLorResultFragment$onViewCreated$1$1(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
