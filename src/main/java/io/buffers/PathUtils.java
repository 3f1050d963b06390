/*
 * Handles okio paths as raw bytes. rootLength measures a path's root, resolvePath joins a child
 * onto a parent, and parsePath turns buffered bytes into a Path, optionally collapsing "." and
 * ".." parts. Slash and backslash both count as separators. The separator a path already uses is
 * kept, and Path.DIRECTORY_SEPARATOR is the fallback when the path has none.
 */
package io.buffers;

import java.util.ArrayList;

import okio.Buffer;
import okio.Path;

import kotlin.collections.CollectionsKt;
import collections.ListsKt;

import encoding.ByteStrings;

import helpers.MathUtils;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public abstract class PathUtils {
    public static final ByteString BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;
    public static final ByteString SLASH;
    public static final ByteString SLASH_BOTH;

    static {
        final ByteString byteString = ByteString.EMPTY;
        SLASH = ByteStrings.encodeUtf8("/");
        BACKSLASH = ByteStrings.encodeUtf8("\\");
        SLASH_BOTH = ByteStrings.encodeUtf8("/\\");
        DOT = ByteStrings.encodeUtf8(".");
        DOT_DOT = ByteStrings.encodeUtf8("..");
    }

    /**
     * Returns the root's byte length, or -1 when the path is empty or relative. "/" gives 1 and a
     * lone leading backslash gives 1, while "C:\" gives 3. A UNC path such as "\\srv\share" gives
     * 5, the index of the backslash after the server name, or its whole size when there is no such
     * backslash.
     */
    public static final int rootLength(final Path path) {
        final ByteString byteString = path.getBytes$okio();
        if (byteString.size() == 0) {
            return -1;
        }
        if (byteString.getByte(0) == 47) {
            return 1;
        }
        if (byteString.getByte(0) == 92) {
            // UNC path: the root runs up to the next backslash
            if (byteString.size() > 2 && byteString.getByte(1) == 92) {
                final ByteString backslash = BACKSLASH;
                Intrinsics.checkNotNullParameter(backslash, "other");
                final int index = byteString.indexOf(backslash, 2);
                return index == -1 ? byteString.size() : index;
            }
            return 1;
        } else if (byteString.size() > 2 && byteString.getByte(1) == 58 && byteString.getByte(2) == 92) {
            // Drive letter root such as "C:\"
            final char letter = (char) byteString.getByte(0);
            // '{' and '[' follow 'z' and 'Z', so only ASCII letters qualify as drive letters, and
            // "1:\" ends up as -1.
            if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                return 3;
            }
        }
        return -1;
    }

    public static final Path resolvePath(final Path parent, final Path child, final boolean normalize) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        // An absolute child, or one that carries a volume letter, replaces the parent entirely.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // The parent's separator is used first, then the child's, then the platform default, so
        // "a\b" joined with "c" gives "a\b\c".
        final ByteString separator = findSeparator(parent);
        ByteString byteString;
        if (separator != null) {
            byteString = separator;
        } else {
            byteString = findSeparator(child);
            if (byteString == null) {
                byteString = toSeparatorString(Path.DIRECTORY_SEPARATOR);
            }
        }
        final Buffer buffer = new Buffer();
        buffer.write(parent.getBytes$okio());
        // No separator follows an empty parent, so resolving "c" against "" yields "c".
        if (buffer.size() > 0) {
            buffer.write(byteString);
        }
        buffer.write(child.getBytes$okio());
        return parsePath(buffer, normalize);
    }

    public static final ByteString findSeparator(final Path path) {
        final ByteString byteString = path.getBytes$okio();
        // The slash wins whenever one appears anywhere, even if backslashes also occur.
        ByteString separator = PathUtils.SLASH;
        if (byteString.indexOf(separator) == -1) {
            separator = PathUtils.BACKSLASH;
            if (path.getBytes$okio().indexOf(separator) == -1) {
                separator = null;
            }
        }
        return separator;
    }

    /**
     * Consumes the whole buffer. The loop first counts leading separators, and the first one sets
     * the separator. Then a root prefix is written, the rest is split on either separator, and the
     * parts are rejoined with the chosen separator.
     */
    public static final Path parsePath(final Buffer buffer, final boolean normalize) throws java.io.EOFException {
        final Buffer result = new Buffer();
        ByteString separator = null;
        int leadingSlashes = 0;
        while (true) {
            if (!buffer.rangeEquals(0L, PathUtils.SLASH)) {
                final ByteString backslash = PathUtils.BACKSLASH;
                if (!buffer.rangeEquals(0L, backslash)) {
                    // Two or more leading separators, the first being a backslash, form a UNC root
                    // written as a double backslash.
                    final int windowsUnc = (leadingSlashes < 2 || !Intrinsics.areEqual(separator, backslash)) ? 0 : 1;
                    final ByteString anySlash = PathUtils.SLASH_BOTH;
                    if (windowsUnc != 0) {
                        Intrinsics.checkNotNull(separator);
                        result.write(separator);
                        result.write(separator);
                    } else if (leadingSlashes > 0) {
                        Intrinsics.checkNotNull(separator);
                        result.write(separator);
                    } else {
                        final long limit = buffer.indexOfElement(anySlash);
                        if (separator == null) {
                            // With no leading separator, the first separator inside the path
                            // decides, or the platform default when none occurs.
                            separator = limit == -1 ? toSeparatorString(Path.DIRECTORY_SEPARATOR) : toSeparator(buffer.getByte(limit));
                        }
                        if (Intrinsics.areEqual(separator, backslash) && buffer.size() >= 2 && buffer.getByte(1L) == 58) {
                            final char letter = (char) buffer.getByte(0L);
                            if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                                // In "C:\x" the separator is at index 2, so the three bytes "C:\"
                                // move into the root; "C:x" moves only "C:".
                                if (limit == 2) {
                                    result.write(buffer, 3L);
                                } else {
                                    result.write(buffer, 2L);
                                }
                            }
                        }
                    }
                    // Nonzero once a root or drive prefix is written, which stops ".." from
                    // climbing above it.
                    final int absolute = result.size() > 0 ? 1 : 0;
                    final ArrayList list = new ArrayList();
                    while (!buffer.exhausted()) {
                        ByteString part;
                        final long partLimit = buffer.indexOfElement(anySlash);
                        if (partLimit == -1) {
                            part = buffer.readByteString(buffer.size());
                        } else {
                            part = buffer.readByteString(partLimit);
                            buffer.readByte();
                        }
                        final ByteString dotDot = PathUtils.DOT_DOT;
                        if (Intrinsics.areEqual(part, dotDot)) {
                            // ".." at the root is dropped, so "/../a" becomes "/a".
                            if (absolute != 0 && list.isEmpty()) {
                                continue;
                            }
                            // With normalize, ".." removes the previous part unless the path is
                            // relative and the list is empty or ends in "..". So "a/b/../c" gives
                            // "a/c", while "../x" keeps its "..".
                            if (normalize && (absolute != 0 || !list.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(list), dotDot))) {
                                // In a UNC path the first part is the server name, which a ".."
                                // never removes.
                                if (windowsUnc != 0 && list.size() == 1) {
                                    continue;
                                }
                                if (list.isEmpty()) {
                                    continue;
                                }
                                list.remove(ListsKt.lastIndex(list));
                                continue;
                            }
                            list.add(part);
                        } else {
                            // "." parts are dropped, and so are the empty parts left by doubled
                            // separators, as in "a//b".
                            if (Intrinsics.areEqual(part, PathUtils.DOT) || Intrinsics.areEqual(part, ByteString.EMPTY)) {
                                continue;
                            }
                            list.add(part);
                        }
                    }
                    for (int index = 0, size = list.size(); index < size; ++index) {
                        if (index > 0) {
                            result.write(separator);
                        }
                        result.write((ByteString) list.get(index));
                    }
                    // An empty result, as from "" or a normalized "a/..", becomes ".".
                    if (result.size() == 0) {
                        result.write(PathUtils.DOT);
                    }
                    return new Path(result.readByteString(result.size()));
                }
            }
            // Reached while the buffer starts with a separator: the byte is consumed and counted.
            final byte slashByte = buffer.readByte();
            if (separator == null) {
                separator = toSeparator(slashByte);
            }
            ++leadingSlashes;
        }
    }

    /**
     * Maps byte 47 to SLASH and byte 92 to BACKSLASH; any other byte throws
     * IllegalArgumentException.
     */
    public static final ByteString toSeparator(final byte b) {
        if (b == 47) {
            return PathUtils.SLASH;
        }
        if (b == 92) {
            return PathUtils.BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + b);
    }

    public static final ByteString toSeparatorString(final String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return PathUtils.SLASH;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return PathUtils.BACKSLASH;
        }
        throw new IllegalArgumentException(MathUtils.concat("not a directory separator: ", str));
    }
}
