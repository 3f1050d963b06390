/*
 * Back handler for preview pages: invoke calls the adapter's onBackClick and returns
 * Unit.INSTANCE. kind is 0 from the no-preview state and 1 from the preview state, and every kind
 * takes the same path.
 */
package app.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PreviewCloseListener implements Function0 {
    public final int kind;
      public final PreviewAdapter adapter;

      public PreviewCloseListener(PreviewAdapter adapter,int kind) {
          this.kind = kind;
          this.adapter = adapter;
      }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:{
                adapter.onBackClick.invoke();
                return Unit.INSTANCE;
            }
            default:{
                adapter.onBackClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
