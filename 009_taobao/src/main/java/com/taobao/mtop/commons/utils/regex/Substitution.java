/*
 * Expands placeholders in text: a prefix character followed by decimal digits is replaced by the
 * value a subclass returns from group, keyed by which prefix matched and the parsed number. The
 * String overload returns null for null input; otherwise it creates a builder and delegates to the
 * StringBuilder overload, which scans the input once from left to right. A backslash escapes the
 * next character.
 */
package com.taobao.mtop.commons.utils.regex;

import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.StringUtil;

public abstract class Substitution {

    /**
     * Each character of this string is a separate prefix, and its position in the string is the
     * prefixIndex passed to group.
     */
    protected final String replacementPrefixes;

    public Substitution() {
        this("$");
    }

    public Substitution(String replacementPrefixes) {
        // Surrounding whitespace is trimmed, and a null trimming result fails the assertion.
        this.replacementPrefixes = Assert.assertNotNull(StringUtil.trimToNull(replacementPrefixes),
                "replacementPrefixes");
    }

    // Returns the value for the given prefix and group number, or null when there is none.
    protected abstract String group(int prefixIndex, int groupNumber);

    public final String substitute(String input) {
        if (input == null) {
            return null;
        }
        final StringBuilder buf = new StringBuilder();
        substitute(buf, input);
        return buf.toString();
    }

    /**
     * The input must not be null here, because input.length() would throw; output is appended to
     * the caller's builder.
     */
    public final void substitute(StringBuilder buf, String input) {
        final int length = input.length();
        int i = 0;
        char ch;
        int index;
        String groupValue;
        while (i < length) {
            ch = input.charAt(i);
            if (ch == '\\') {
                // a backslash copies the next character literally
                if (++i < length) {
                    buf.append(input.charAt(i++));
                } else {
                    // A backslash at the very end has nothing to escape, so it is kept as is.
                    buf.append(ch);
                }
            } else if ((index = (replacementPrefixes.indexOf(ch))) >= 0) {
                ++i;
                int num = -1;
                int numStartIndex = i;
                int digit;
                while (i < length) {
                    // Characters below '0' give negative values, so the range check rejects
                    // non-digits on both sides.
                    digit = (input.charAt(i) - '0');
                    if (digit >= 0 && digit <= 9) {
                        ++i;
                        if (num == -1) {
                            num = digit;
                        } else {
                            // Digits accumulate greedily, so "$12" yields 1 and then 12, never
                            // group 1 followed by "2".
                            num = (num * 10 + digit);
                        }
                    } else {
                        break;
                    }
                }
                if (num == -1) {
                    // A prefix with no digits, as in "$a", is copied and scanning resumes at 'a'.
                    buf.append(ch);
                } else if ((groupValue = group(index, num)) != null) {
                    buf.append(groupValue);
                } else {
                    // unknown group: keep the original text
                    buf.append(ch);
                    // For example, "$9" with group returning null is copied back as "$9".
                    buf.append(input, numStartIndex, i);
                }
            } else {
                buf.append(ch);
                ++i;
            }
        }
    }

}
