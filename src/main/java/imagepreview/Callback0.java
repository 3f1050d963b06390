package imagepreview;

import kotlin.jvm.functions.Function0;

/** A no-argument callback of the recovered-image pager (its back action). */
public interface Callback0 extends Function0<Object> {
}
