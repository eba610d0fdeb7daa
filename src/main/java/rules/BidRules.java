/*
 * Checks bid digit strings purely by shape. Each check first requires exactly the stated number of
 * ASCII digits, so null-free empty, short, long or non-digit input returns false. Panna checks
 * build on ascending, which applies the rank order from the class comment, and isValidPanna
 * accepts a string if any of the three panna kinds does.
 */
package rules;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Digit rules of the bid form. A panna is three digits in Matka order, where 0 ranks after 9
 * (1 < 2 < ... < 9 < 0): single panna three different digits, double panna exactly two alike,
 * triple panna all three alike.
 */
public final class BidRules {
    /**
     * In each pair the second digit equals the first or the first plus 5, modulo 10; for example,
     * "16" is 1 and 6, and "50" is 5 then 0. The set keeps the listed order.
     */
    public static final LinkedHashSet<String> redJodis = new LinkedHashSet<>(Arrays.asList(
            "00", "05", "11", "16", "22", "27", "33", "38", "44", "49",
            "50", "55", "61", "66", "72", "77", "83", "88", "94", "99"));

    private BidRules() {
    }

    private static boolean digits(String s, int length) {
        return s.length() == length && s.chars().allMatch(c -> c >= '0' && c <= '9');
    }

    private static int rank(char c) {
        // '0' ranks 10, so "190" ascends (1, 9, 10) while "019" fails (10 > 1).
        return c == '0' ? 10 : c - '0';
    }

    private static boolean ascending(String s) {
        return digits(s, 3) && rank(s.charAt(0)) <= rank(s.charAt(1)) && rank(s.charAt(1)) <= rank(s.charAt(2));
    }

    public static boolean isSingleDigit(String s) {
        return digits(s, 1);
    }

    public static boolean isJodi(String s) {
        return digits(s, 2);
    }

    public static boolean isSinglePanna(String s) {
        // Because the digits already ascend, two differing adjacent pairs mean all three digits
        // differ; for example, "123" passes and "112" fails.
        return ascending(s) && s.charAt(0) != s.charAt(1) && s.charAt(1) != s.charAt(2);
    }

    public static boolean isDoublePanna(String s) {
        // The XOR accepts exactly one equal adjacent pair: "112" and "122" pass, and "111" has two
        // equal pairs and fails. "121" already fails ascending.
        return ascending(s) && (s.charAt(0) == s.charAt(1)) != (s.charAt(1) == s.charAt(2));
    }

    public static boolean isTriplePanna(String s) {
        // No order check is needed here, since three equal digits are ascending in any case; "000"
        // passes.
        return digits(s, 3) && s.charAt(0) == s.charAt(1) && s.charAt(1) == s.charAt(2);
    }

    public static boolean isValidPanna(String s) {
        return isSinglePanna(s) || isDoublePanna(s) || isTriplePanna(s);
    }
}
