/*
 * Checks that LocationQuery maps an 11-digit mobile to its region, using the location.db that
 * creating TabRecent puts in place. A prefix not in the table gives null, and so does any input
 * that is not plain 11 digits, such as ten digits or a +86 form, which is not normalized first.
 */
package cn.ralrinia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.ralrinia.ui.TabRecent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 号码归属地：前7位，不唯一时前6位；只查11位号码 */
@RunWith(RobolectricTestRunner.class)
public class LocationQueryTest {

	@Test
	public void lookups() {
		// 通话记录页把 location.db 复制到应用的数据库目录
		Robolectric.buildActivity(TabRecent.class).create();

		assertEquals("北京", LocationQuery.getLocation("13800138000"));
		assertEquals("上海", LocationQuery.getLocation("13916123456"));
		// Different seven-digit prefixes from the line above can share a region.
		assertEquals("上海", LocationQuery.getLocation("13918012345"));
		assertNull(LocationQuery.getLocation("13512345678"));
		assertNull(LocationQuery.getLocation("1380013800"));
		// Callers must strip +86 themselves; this form gives null.
		assertNull(LocationQuery.getLocation("+8613800138000"));
		LocationQuery.closeDatabase();
	}
}
