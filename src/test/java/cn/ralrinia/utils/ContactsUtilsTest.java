/*
 * Pins the ContactsUtils helpers that the dial, call and bill screens use, in one test: it turns
 * written numbers into bare digits, sorts them into mobile, landline and sign-up-valid, formats
 * digits for a callback, and builds the text shown in bill rows.
 */
package cn.ralrinia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The number rules the dial, call and bill screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsUtilsTest {

	@Test
	public void numberRules() {
		// normalizeNumber: spaces, dashes, +86 / 0086 and the 0 BillListAdapter puts before a mobile go
		assertEquals("13812345678", ContactsUtils.normalizeNumber("+86 138-1234-5678"));
		assertEquals("13812345678", ContactsUtils.normalizeNumber("008613812345678"));
		// A 0 in front of an 11-digit mobile is dropped. The 0 in front of a landline on the next
		// line stays, so "0"+"1088886666" keeps its area code and becomes 11 digits.
		assertEquals("13812345678", ContactsUtils.normalizeNumber("0" + "13812345678"));
		assertEquals("01088886666", ContactsUtils.normalizeNumber("0" + "1088886666"));
		// what the call button lets through
		assertTrue(ContactsUtils.isMobileNumber("13812345678"));
		assertFalse(ContactsUtils.isMobileNumber("123"));
		// Ten digits fails the length check even with a mobile-looking prefix.
		assertFalse(ContactsUtils.isMobileNumber("1381234567"));
		// Eleven digits that do not start with 1 are not a mobile.
		assertFalse(ContactsUtils.isMobileNumber("23812345678"));
		assertTrue(ContactsUtils.isTelephoneNumber("010-88886666"));
		assertTrue(ContactsUtils.isTelephoneNumber("075512345678"));
		// An eight-digit local number with no area code is not accepted as a landline.
		assertFalse(ContactsUtils.isTelephoneNumber("88886666"));
		// sign-up takes a mobile in any written form, not a landline
		assertTrue(ContactsUtils.isValidNumber("+86 138 1234 5678"));
		// isValidNumber normalizes before checking, yet still refuses a landline.
		assertFalse(ContactsUtils.isValidNumber("010-88886666"));
		// the callback request sends digits only
		assertEquals("01088886666", ContactsUtils.formatNumber("010-8888 6666", false));
		// bill rows
		assertEquals("45秒", ContactsUtils.formatDuration("45"));
		// 125 seconds is 2 whole minutes and 5 seconds, and the minutes part appears only when it
		// is non-zero.
		assertEquals("2分5秒", ContactsUtils.formatDuration("125"));
		// The expected value shows both the leading space and the trailing ".0" are removed.
		assertEquals("2013-05-01 12:30:45", ContactsUtils.trimEdges(" 2013-05-01 12:30:45.0"));
	}
}
