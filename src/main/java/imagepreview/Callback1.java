package imagepreview;

import kotlin.jvm.functions.Function1;

/** A one-argument callback of the recovered-image pager (a page's file or a path to share). */
public interface Callback1 extends Function1<Object, Object> {
}
