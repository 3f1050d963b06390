/*
 * Wraps a JavaScript string in a script tag and splices it into an HTML page. injectScript first
 * records where HTML comments sit. It then hands the page, the tag and those ranges to the
 * HtmlPatterns insertion helpers, trying anchor patterns in a fixed order until one reports
 * success. When none does, it prepends the tag.
 */
package app.html;

import sync.Mutex;
import validation.Validate;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class HtmlScripts {
  public static final Mutex mutex = new Mutex();

  public static String injectScript(String script, String html) {
    Pattern pattern = HtmlPatterns.primaryBeforePattern;
    String scriptTag = "<script type=\"text/javascript\">" + script + "</script>";
    Validate.notEmpty(html, "HTML is null or empty");
    // [start, end] index pairs of every HTML comment in the page
    List<int[]> commentRanges = new ArrayList<>();
    int len = html.length();
    int i = 0;
    // Each '<!--' is paired with the next '-->' at or after it, and the stored end is where '-->'
    // begins. For "<p><!-- x --></p>" the pair is {3, 10} and scanning resumes at 13. An unclosed
    // comment is recorded as running to the page length and ends the scan.
    while (i < len) {
        int start = html.indexOf("<!--", i);
        if (start >= 0) {
            int end = html.indexOf("-->", start);
            if (end >= 0) {
                commentRanges.add(new int[]{start, end});
                i = end + 3;
            } else {
                commentRanges.add(new int[]{start, len});
                break;
            }
        } else {
            break;
        }
    }
    int[][] rangesArr = commentRanges.toArray(new int[0][]);
    StringBuilder sb = new StringBuilder(html.length() + scriptTag.length() + 16);
    // Short-circuit order sets priority: the first helper that returns true stops the chain and sb
    // is returned. The fallback pattern is tried only after all six primary-to-tertiary attempts
    // return false.
    if (HtmlPatterns.insertAfterMatch(html, sb, HtmlPatterns.primaryAfterPattern, scriptTag, rangesArr)
        || HtmlPatterns.insertBeforeMatch(html, sb, HtmlPatterns.primaryBeforePattern, scriptTag, rangesArr)
        || HtmlPatterns.insertAfterMatch(html, sb, HtmlPatterns.secondaryAfterPattern, scriptTag, rangesArr)
        || HtmlPatterns.insertBeforeMatch(html, sb, HtmlPatterns.secondaryBeforePattern, scriptTag, rangesArr)
        || HtmlPatterns.insertAfterMatch(html, sb, HtmlPatterns.tertiaryAfterPattern, scriptTag, rangesArr)
        || HtmlPatterns.insertBeforeMatch(html, sb, HtmlPatterns.tertiaryBeforePattern, scriptTag, rangesArr)
        || HtmlPatterns.insertBeforeMatch(html, sb, HtmlPatterns.fallbackPattern, scriptTag, rangesArr)) {
        return sb.toString();
    } else {
        // no anchor found: prepend the script to the page
        return scriptTag.concat(html);
    }
  }
}
