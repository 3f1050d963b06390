/*
 * Holds the anchor patterns for placing a script tag in a page, and the two routines that use
 * them. Both routines take the first match whose start lies outside every comment range. They copy
 * the page into out with the tag added and report whether they did. On false, out stays empty of
 * their text, so a caller can try the next pattern with the same builder.
 */
package app.html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The anchors HtmlScripts.injectScript tries, in order, when it puts a script tag into a page:
 * after the opening head tag, before a self-closing one; the same for body, then html; last,
 * after the doctype. A match inside an HTML comment does not count.
 */
public final class HtmlPatterns {
    private HtmlPatterns() {
    }

    /**
     * Attributes must start with a space, so "<header>" is not taken for head. The
     * case-insensitive flag also accepts "<HEAD>".
     */
    public static final Pattern primaryAfterPattern = Pattern.compile("<(head)( [^>]*)?>", Pattern.CASE_INSENSITIVE);
    public static final Pattern primaryBeforePattern = Pattern.compile("<(head)( [^>]*)?/>", Pattern.CASE_INSENSITIVE);
    public static final Pattern secondaryAfterPattern = Pattern.compile("<(body)( [^>]*?)?>", Pattern.CASE_INSENSITIVE);
    public static final Pattern secondaryBeforePattern = Pattern.compile("<(body)( [^>]*?)?/>", Pattern.CASE_INSENSITIVE);
    public static final Pattern tertiaryAfterPattern = Pattern.compile("<(html)( [^>]*?)?>", Pattern.CASE_INSENSITIVE);
    public static final Pattern tertiaryBeforePattern = Pattern.compile("<(html)( [^>]*?)?/>", Pattern.CASE_INSENSITIVE);
    /**
     * Has no "/>" ending, so either routine puts the tag right after the doctype.
     */
    public static final Pattern fallbackPattern = Pattern.compile("<!DOCTYPE [^>]*>", Pattern.CASE_INSENSITIVE);

    /**
     * Writes html into out with tag inserted right after the first match of pattern that lies
     * outside every comment range; false (out untouched) when there is none.
     */
    public static boolean insertAfterMatch(String html, StringBuilder out, Pattern pattern, String tag, int[][] commentRanges) {
        int[] match = firstOutsideComments(html, pattern, commentRanges);
        if (match == null) {
            return false;
        }
        out.append(html, 0, match[1]).append(tag).append(html, match[1], html.length());
        return true;
    }

    /**
     * A self-closing anchor (for example "<head/>") is opened and closed around the tag, so the
     * script ends up inside it; the doctype gets the tag after it. False when nothing matches
     * outside the comments.
     */
    public static boolean insertBeforeMatch(String html, StringBuilder out, Pattern pattern, String tag, int[][] commentRanges) {
        Matcher matcher = pattern.matcher(html);
        int[] match = firstOutsideComments(html, pattern, commentRanges);
        if (match == null) {
            return false;
        }
        // Example: "<head a=1/>" has name "head" and attributes " a=1", and becomes "<head
        // a=1>T</head>"; "<head/>" becomes "<head>T</head>".
        String anchor = html.substring(match[0], match[1]);
        out.append(html, 0, match[0]);
        if (anchor.endsWith("/>")) {
            // The match positions came from a separate matcher, so this one finds again from
            // match[0] to read the name and attribute groups.
            matcher.find(match[0]);
            String name = matcher.group(1);
            String attributes = matcher.group(2) == null ? "" : matcher.group(2);
            out.append('<').append(name).append(attributes).append('>').append(tag).append("</").append(name).append('>');
        } else {
            out.append(anchor).append(tag);
        }
        out.append(html, match[1], html.length());
        return true;
    }

    /**
     * Only a match's start is tested, against inclusive [start, end] ranges. commentRanges must
     * not be null; an empty array means there are no comments. Example: in "<!-- <head> --><head>"
     * with range {0, 14}, the match at 5 is skipped and {15, 21} is returned.
     */
    private static int[] firstOutsideComments(String html, Pattern pattern, int[][] commentRanges) {
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            int start = matcher.start();
            boolean inComment = false;
            for (int[] range : commentRanges) {
                if (start >= range[0] && start <= range[1]) {
                    inComment = true;
                    break;
                }
            }
            if (!inComment) {
                return new int[]{start, matcher.end()};
            }
        }
        return null;
    }
}
