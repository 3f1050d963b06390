/*
 * Runs the deletion of a saved-tab selection inside a coroutine. The fragment, its activity, the
 * files and the result callback are captured at launch; invoke checks that the fragment is still
 * attached and that the activity is a MainActivity before handing over, then ends at once with
 * Unit.
 */
package com.dradera.recoverdata.saved.core.ui;

import androidx.fragment.app.FragmentActivity;

import com.dradera.recoverdata.core.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine DeleteFilesClickListener starts: the host activity deletes the selected files and
 * then hands the result to the result handler.
 */
final class SavedFragment$deleteFiles$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedFragment fragment;
    private final FragmentActivity activity;
    private final List files;
    private final Function2<Integer, Integer, Unit> resultHandler;

    SavedFragment$deleteFiles$1$1(SavedFragment fragment, FragmentActivity activity, List files,
            Function2<Integer, Integer, Unit> resultHandler, Continuation<?> completion) {
        this.fragment = fragment;
        this.activity = activity;
        this.files = files;
        this.resultHandler = resultHandler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // When the fragment has left its activity, or the activity is of another type, nothing is
        // deleted and resultHandler is never called.
        if (fragment.isAdded() && activity instanceof MainActivity) {
            ((MainActivity) activity).deleteSelectedImages((List<Object>) files, resultHandler);
        }
        return Unit.INSTANCE;
    }
}
