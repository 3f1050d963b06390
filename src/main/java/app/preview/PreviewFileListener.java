/*
 * Click handler that forwards one FileInfo from a preview page to the adapter's callbacks. Kind 0,
 * set on the page root in the no-preview state, calls onItemClick with the file. Any other kind, 1
 * and 2 for the two share buttons, calls onPathShare with the file's path; invoke returns
 * Unit.INSTANCE.
 */
package app.preview;

import com.dradera.recoverdata.core.FileInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PreviewFileListener implements Function0 {
    public final int kind;
    public final FileInfo file;
public final PreviewAdapter adapter;

    public PreviewFileListener(PreviewAdapter adapter,FileInfo file,int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:{
                adapter.onItemClick.invoke(this.file);
                return Unit.INSTANCE;
            }
            case 1:{
                adapter.onPathShare.invoke(file.getPath());
                return Unit.INSTANCE;
            }
            default:{
                adapter.onPathShare.invoke(file.getPath());
                return Unit.INSTANCE;
            }

        }
    }
}
