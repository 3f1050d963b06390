/*
 * Static file and text helpers. copyFile streams one file into another and reports I/O failure
 * unchecked. normalizeText strips leading symbols so a message's text can be compared with plain
 * labels.
 */
package com.brarofen.global.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small file and text helpers of the WhatsApp recovery screens (the minifier merged them under
 * this name): copy a cached file, read a notification's text without its leading emoji.
 */
public final class EvlaLorResultViewModel {
    private EvlaLorResultViewModel() {
    }

    /**
     * Copies [source] into [target] (created or overwritten). An I/O failure is thrown as an
     * unchecked exception, the way Kotlin's copyTo reports it.
     */
    public static void copyFile(File source, File target) {
        File parent = target.getParentFile();
        // The result of mkdirs is not checked; if the folder still cannot be made, opening the
        // output stream fails and the error is thrown wrapped.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing target. Try-with-resources closes both streams
        // even when the copy fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies 8 KB at a time until read returns -1 at the end of the source.
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException e) {
            // Callers therefore see a RuntimeException whose cause is the original IOException.
            throw new RuntimeException(e);
        }
    }

    /**
     * The text of a message as a media label reads it: leading symbols (the emoji WhatsApp puts in
     * front of "Photo", "Video (0:12)", "Voice message (0:05)") and surrounding blanks dropped.
     */
    public static String normalizeText(String text) {
        // Null becomes an empty string, so callers can compare the result without a null check.
        if (text == null) {
            return "";
        }
        int start = 0;
        while (start < text.length()) {
            // Works on whole code points, so an emoji stored as a surrogate pair is skipped in one
            // step and never split.
            int cp = text.codePointAt(start);
            if (Character.isLetterOrDigit(cp)) {
                break;
            }
            start += Character.charCount(cp);
        }
        // For example, an emoji plus a space before "Photo" leaves "Photo". Text without any
        // letter or digit returns an empty string.
        return text.substring(start).trim();
    }
}
