/*
 * Pairs two path-building helpers and a class-file name test with fixed-answer implementations of
 * the x_2 and i_2 interfaces. pathFromFile takes the File's string form and hands it to
 * pathFromString without normalizing. pathFromString writes the string into an h_2 buffer and lets
 * r9.c_2.d build the path. a returns 1 for any format, d and k return false, b does nothing, and c
 * always throws IllegalStateException.
 */
package app.media.util;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import o.m_2;
import o.x_2;

import okio.ByteString;

import q9.h_2;
import q9.z_2;

import t1.i_2;
import t1.k;

public final class SubtitleParserFactory implements x_2, i_2 {

    // True for every path whose name does not end in ".class" (case ignored).
    public static final boolean isNotClassFile(z_2 path) {
        z_2 defaultPath = okio.internal.a_2.e;
        return !kotlin.text.b_2.f(path.b(), ".class", true);
    }

    public static z_2 pathFromString(String str, boolean normalize) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ByteString byteString = r9.c_2.a;
        h_2 buffer = new h_2();
        buffer.H(str);
        // normalize is passed straight through; pathFromFile always passes false.
        return r9.c_2.d(buffer, normalize);
    }

    public static z_2 pathFromFile(File file) {
        String str = z_2.b;
        String fileName = file.toString();
        Intrinsics.checkNotNullExpressionValue(fileName, "toString(...)");
        return pathFromString(fileName, false);
    }

    @Override
    public int a(androidx.media3.common.b_2 format) {
        return 1;
    }

    @Override
    public void b(m_2 menu, boolean closeAll) {
    }

    @Override
    public k c(androidx.media3.common.b_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean d(androidx.media3.common.b_2 format) {
        return false;
    }

    @Override
    public boolean k(m_2 menu) {
        return false;
    }
}
