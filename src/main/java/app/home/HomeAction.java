package app.home;

import kotlin.jvm.functions.Function0;

/** An action of the home screen run with no argument (the recent-deleted strip's "+N" tile). */
public interface HomeAction extends Function0 {
}
