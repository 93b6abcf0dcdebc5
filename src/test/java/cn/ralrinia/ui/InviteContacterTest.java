/*
 * Checks the invite screen against a contacts provider registered under the ContactsContract
 * authority. The screen lists the provider's two phones, and inviting a picked one sends an SMS
 * with the invite text from ServerPrefs and makes the server record the invite. Login, the server
 * and waitFor come from CenterLoggedIn.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.widget.ListView;

import cn.ralrinia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class InviteContacterTest extends CenterLoggedIn {

	/** The phone's contacts: two numbers. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Answers only phone queries; any other URI gets null.
			if (!uri.equals(Phone.CONTENT_URI)) {
				return null;
			}
			// The cursor takes the caller's projection, and each row below carries four values;
			// MatrixCursor rejects a row whose length differs from the column count, so the screen
			// must ask for exactly four columns.
			MatrixCursor c = new MatrixCursor(projection);
			c.addRow(new Object[] { 1, "张三", "13700000001", 11 });
			c.addRow(new Object[] { 2, "李四", "13700000002", 12 });
			return c;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void textsThePickedContactsAndRecordsThem() throws Exception {
		// Registered before the activity is built, so the list query made at creation reaches it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		InviteContacter a = Robolectric.buildActivity(InviteContacter.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.contacter_invite_listview);
		assertEquals(2, list.getCount());
		// Picks only the second row (position 1); the first stays unpicked.
		list.performItemClick(list.getChildAt(1), 1, 2);
		a.findViewById(R.id.invite_contacer_btn_invite).performClick();
		waitFor(() -> server.state.invites.size() == 1);
		// The server records the invite as the logged-in MOBILE paired with the picked number.
		assertArrayEquals(new String[] { MOBILE, "13700000002" }, server.state.invites.get(0));
		ShadowSmsManager.TextSmsParams sms = Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13700000002", sms.getDestinationAddress());
		// The SMS text must equal the invite message held in ServerPrefs.
		assertEquals(new cn.ralrinia.notice.ServerPrefs(a).getInviteMsg(), sms.getText());
	}
}
