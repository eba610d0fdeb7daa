/*
 * Checks the pure bid rules in BidRules and the session-time parser in BidActivity without any
 * Android screen. count applies a rule to every three-digit string from 000 to 999, so the single,
 * double and triple panna totals (120, 90 and 10) must add up to the 220 valid ones.
 */
package com.alberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alberex.app.ui.BidActivity;

import org.junit.Test;

import rules.BidRules;

public class BidRulesTest {
    private static int count(java.util.function.Predicate<String> rule) {
        int n = 0;
        // %03d zero-pads, so 7 becomes "007" and every candidate has exactly three characters.
        for (int i = 0; i < 1000; i++) if (rule.test(String.format("%03d", i))) n++;
        return n;
    }

    @Test
    public void pannaTablesFollowMatkaOrder() {
        assertEquals(120, count(BidRules::isSinglePanna));
        assertEquals(90, count(BidRules::isDoublePanna));
        assertEquals(10, count(BidRules::isTriplePanna));
        assertEquals(220, count(BidRules::isValidPanna));
        // Digit order matters: "890" is a single panna but "089" is not, and "100" is a double but
        // "001" is not, so 0 is treated as the highest digit.
        assertTrue(BidRules.isSinglePanna("890"));
        assertFalse(BidRules.isSinglePanna("089"));
        assertTrue(BidRules.isDoublePanna("100"));
        assertFalse(BidRules.isDoublePanna("001"));
        assertFalse(BidRules.isValidPanna("12a"));
        assertTrue(BidRules.isSingleDigit("0"));
        assertFalse(BidRules.isSingleDigit("10"));
        assertTrue(BidRules.isJodi("07"));
        assertFalse(BidRules.isJodi("7"));
        assertEquals(20, BidRules.redJodis.size());
    }

    @Test
    public void sessionTimesParse() {
        // Both 12-hour and 24-hour forms parse to minutes after midnight: 1:15 PM gives 13×60+15 =
        // 795, 12:30 AM gives 30, and 12:00 PM gives 720. In "13:00:59" the seconds are dropped,
        // giving 780. Blank or non-time text gives null.
        assertEquals(Integer.valueOf(795), BidActivity.parseTimeToMinutes("1:15 PM"));
        assertEquals(Integer.valueOf(30), BidActivity.parseTimeToMinutes("12:30 AM"));
        assertEquals(Integer.valueOf(720), BidActivity.parseTimeToMinutes("12:00 PM"));
        assertEquals(Integer.valueOf(780), BidActivity.parseTimeToMinutes("13:00:59"));
        assertNull(BidActivity.parseTimeToMinutes(" "));
        assertNull(BidActivity.parseTimeToMinutes("noon"));
    }
}
