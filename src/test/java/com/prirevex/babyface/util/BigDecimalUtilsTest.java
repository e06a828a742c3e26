package com.prirevex.babyface.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The price rules every total rests on: two places, rounded half up, with the thousands comma. */
public class BigDecimalUtilsTest {

    @Test
    public void twoRoundsHalfUpFromTheDecimalFormAndGroupsThousands() {
        assertEquals("2.68", BigDecimalUtils.two(2.675));
        assertEquals("0.10", BigDecimalUtils.two(0.1));
        assertEquals("1,234,567.00", BigDecimalUtils.two(1234567));
    }

    @Test
    public void mulAndAddReadCommasAndFormatToTwoPlaces() {
        assertEquals("3,001.50", BigDecimalUtils.mul("1,000.5", "3", 2));
        assertEquals("0.13", BigDecimalUtils.mul("0.25", "0.5", 2));
        assertEquals("1,002.50", BigDecimalUtils.add("1,000.5", "2", 3));
    }
}
