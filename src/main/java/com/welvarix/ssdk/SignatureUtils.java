/*
 * Hashes bytes with SHA-256 into 64 lower-case hex characters. getInfo applies this to each
 * signature in this app's PackageInfo, read through the context stored by Initializer.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Signing-certificate digests: digest is the SHA-256 of the bytes as lower-case hex; getInfo the
 * digests of all of the app's signatures, comma-separated (needs Initializer.init first).
 */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte gives two hex digits, high nibble first. Masking with 15 removes the
                // sign extension of negative bytes, so byte -1 becomes "ff".
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getInfo() throws Exception {
        Context context = Initializer.getContext();
        if (context == null) {
            // Unlike the other helpers, this one throws before init instead of returning an empty
            // string. PackageManager failures also propagate to the caller.
            throw new IllegalStateException("not initialized");
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
        StringBuilder sb = new StringBuilder();
        // Digests are joined with commas in PackageInfo's order, so one signature gives a single
        // 64-character digest.
        for (Signature signature : info.signatures) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(digest(signature.toByteArray()));
        }
        return sb.toString();
    }
}
