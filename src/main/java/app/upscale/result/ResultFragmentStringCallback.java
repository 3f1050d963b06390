/*
 * One-argument callbacks for the result fragment, chosen by callbackId. Id 0 reacts to the outcome
 * string of an interstitial ad. Any other id reports the current media to the view model: as an
 * open stream when a file path is given, otherwise by name and first stored path. Any throwable
 * from either branch is rethrown unchanged through sneakyThrow.
 */
package app.upscale.result;

import android.content.Context;

import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;
import com.dradera.evlalor.ui.uploadresult.EvlaLorResultViewModel;

import java.io.File;
import java.io.FileInputStream;

import l8.o_2;

import model.MediaItem;

import y8.l;

public final class ResultFragmentStringCallback implements l {
    public final int callbackId;
    public final EvlaLorResultFragment fragment;

    public ResultFragmentStringCallback(EvlaLorResultFragment evlaLorResultFragment, int i) {
        this.callbackId = i;
        this.fragment = evlaLorResultFragment;
    }

    @Override // y8.l
    public final Object invoke(Object obj) {
        try {
            switch (this.callbackId) {
                case 0:
                    String result = (String) obj;
                    z8.f_2.e(result, "it");
                    EvlaLorResultFragment fragment = this.fragment;
                    // "ad_failed" shows a toast, "ad_dismissed" saves the image, and any other
                    // string, for example "ad_shown", does nothing.
                    if (result.equals("ad_failed")) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.Q(context, "Ad Failed");
                        }
                        return o_2.a;
                    } else if (!result.equals("ad_dismissed")) {
                        return o_2.a;
                    } else {
                        fragment.saveImage();
                        return o_2.a;
                    }
                default:
                    String filePath = (String) obj;
                    EvlaLorResultFragment reportFragment = this.fragment;
                    // A non-null path is opened as a FileInputStream. A missing file raises
                    // FileNotFoundException, which passes out through sneakyThrow.
                    if (filePath != null) {
                        EvlaLorResultViewModel viewModel = reportFragment.getViewModel();
                        MediaItem mediaItem = reportFragment.currentMedia;
                        // currentMedia must be set before this runs; if not, z8.f_2.h is called
                        // and throw null then raises NullPointerException.
                        if (mediaItem == null) {
                            z8.f_2.h("currentMedia");
                            throw null;
                        }
                        String name = mediaItem.name;
                        if (name == null) {
                            // A null media name is sent as an empty string, so the stream report
                            // always has a name.
                            name = "";
                        }
                        viewModel.reportImage(new FileInputStream(new File(filePath)), name, null);
                    } else {
                        MediaItem mediaItem = reportFragment.currentMedia;
                        if (mediaItem == null) {
                            z8.f_2.h("currentMedia");
                            throw null;
                        }
                        String name = mediaItem.name;
                        // With no path and no name, nothing is reported. With a name, the first
                        // entry of paths is sent, so paths needs at least one entry.
                        if (name != null) {
                            EvlaLorResultViewModel viewModel = reportFragment.getViewModel();
                            MediaItem media = reportFragment.currentMedia;
                            if (media == null) {
                                z8.f_2.h("currentMedia");
                                throw null;
                            }
                            viewModel.reportImage(null, name, (String) media.pathInfo.paths.get(0));
                        }
                    }
                    return o_2.a;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, goes through sneakyThrow, so invoke needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as FileNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
