/*
 * Pins down the rule of CommonUtil.isAccount, which answers with the strings "true" and "false"
 * rather than a boolean.
 */
package org.cocos2dx.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilTest {

    @Test
    public void acceptsAnAccountName() {
        assertEquals("true", CommonUtil.isAccount("player_01"));
    }

    @Test
    public void accountRule() {
        // Lengths 6 to 12 pass and 5 or 13 fail; the listed symbols and a space pass but a hyphen
        // fails; eleven digits fail while ten digits pass.
        assertEquals("true", CommonUtil.isAccount("abc123"));
        assertEquals("true", CommonUtil.isAccount("abcdefghijkl"));
        assertEquals("false", CommonUtil.isAccount("abc12"));
        assertEquals("false", CommonUtil.isAccount("abcdefghijklm"));
        assertEquals("true", CommonUtil.isAccount("a:;@. #¥$&"));
        assertEquals("false", CommonUtil.isAccount("abc-123"));
        assertEquals("false", CommonUtil.isAccount("13800138000"));
        assertEquals("true", CommonUtil.isAccount("1380013800"));
    }
}
