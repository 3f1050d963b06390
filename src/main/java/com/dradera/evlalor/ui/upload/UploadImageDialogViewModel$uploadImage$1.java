/*
 * Coroutine body of the view model's upload request. It keeps the media id, the new-request flag,
 * the image uri and the filter name captured at launch, and passes them to uploadImage once.
 */
package com.dradera.evlalor.ui.upload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Body of UploadImageDialogViewModel.uploadImage: the enqueueing in UploadImage.kt. */
final class UploadImageDialogViewModel$uploadImage$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final UploadImageDialogViewModel viewModel;
    private final String dbId;
    private final boolean isNewRequest;
    private final String uri;
    private final String filterType;

    UploadImageDialogViewModel$uploadImage$1(UploadImageDialogViewModel viewModel, String dbId, boolean isNewRequest,
            String uri, String filterType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.dbId = dbId;
        this.isNewRequest = isNewRequest;
        this.uri = uri;
        this.filterType = filterType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A null uri or filter becomes an empty string, so uploadImage always gets non-null text;
        // for example, a null uri with filter IMAGE_UPSCALE arrives as an empty uri and
        // IMAGE_UPSCALE.
        UploadImageKt.uploadImage(viewModel, dbId, isNewRequest, uri == null ? "" : uri, filterType == null ? "" : filterType);
        // uploadImage takes no continuation, so the body finishes without suspending.
        return Unit.INSTANCE;
    }
}
