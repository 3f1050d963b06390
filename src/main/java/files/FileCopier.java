/*
 * A static wrapper that lets Java call Kotlin's File.copyTo with every argument given explicitly;
 * it returns the target file.
 */
package files;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's File.copyTo (creates the target's folders; overwrites only when asked). */
public final class FileCopier {
    private FileCopier() {
    }

    public static File copy(File source, File target, boolean overwrite, int bufferSize) {
        return FilesKt.copyTo(source, target, overwrite, bufferSize);
    }
}
