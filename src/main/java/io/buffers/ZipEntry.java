/*
 * Describes one entry of a zip listing: its path, directory flag, offset, compressed size and
 * optional modification time, plus a list of child entries.
 */
package io.buffers;

import java.util.ArrayList;

import okio.Path;

import kotlin.jvm.internal.Intrinsics;

public final class ZipEntry {
    public final ArrayList children = new ArrayList();
    public final long compressedSize;
    public final boolean isDirectory;
    public final Long lastModified;
    public final long offset;
    public final Path path;

    public ZipEntry(Path path) {
        // Builds a directory entry from the path alone, with -1 for size and offset and no
        // modification time.
        this(path, true, "", -1L, -1L, -1, null, -1L);
    }

    public ZipEntry(Path path, boolean isDirectory, String comment, long entryValue, long offset, int entryFlag, Long lastModified, long compressedSize) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.path = path;
        this.isDirectory = isDirectory;
        this.offset = offset;
        this.lastModified = lastModified;
        this.compressedSize = compressedSize;
    }
}
