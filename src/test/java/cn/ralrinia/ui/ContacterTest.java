/*
 * Tests the contact screens over PhoneContacts, a fake contact store installed for each test
 * instance. It covers the list grouped by initial with per-row action bars, the detail screen's
 * number list and invite button, and saving a new contact. It also covers row recycling and the
 * multi-select adapter. Numbers are matched against online users stored through DBAdapter, and
 * calls go out as intents to OutGoingCallProgressBarStyle.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.models.OnlineUser;
import cn.ralrinia.ui.adapter.ContacterPhoneMultiSelectAdapter;
import cn.ralrinia.utils.ContactsUtils;
import cn.ralrinia.utils.DBAdapter;
import cn.ralrinia.utils.PhoneContacts;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contacts tab, contact detail and adding a contact, over the phone's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContacterTest {
	final Context app = RuntimeEnvironment.getApplication();
	/**
	 * JUnit creates a new instance for each test, so each test installs its own store.
	 */
	final PhoneContacts contacts = PhoneContacts.install();

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void contactsTabListsByInitialAndARowOpensItsActionBar() {
		contacts.add("张三", "ZHANG SAN", "13700000001");
		contacts.add("王五", "WANG WU", "13700000003");
		// Spaces in a stored number are dropped in the list, as the check on row 2 shows.
		contacts.add("赵六", "ZHAO LIU", "137 0000 0004");
		ContacterActivity a = Robolectric.buildActivity(ContacterActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.contacter_listview);
		// Rows are ordered by sort key: WANG WU, then ZHANG SAN, then ZHAO LIU, whatever order
		// they were added in.
		assertEquals(3, list.getCount());
		// A row shows its initial only when it differs from the row above. ZHAO follows ZHANG, so
		// the third row's header is hidden.
		String[] names = { "王五", "张三", "赵六" }, alpha = { "W", "Z", null };
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], text(row, R.id.contacter_item_name));
			assertEquals(alpha[i] == null ? View.GONE : View.VISIBLE, row.findViewById(R.id.alpha).getVisibility());
			if (alpha[i] != null)
				assertEquals(alpha[i], text(row, R.id.alpha));
		}
		assertEquals("13700000004", text(list.getAdapter().getView(2, null, list), R.id.contacter_item_phone));

		// Clicking position 1 expands that row's action bar. Rows fetched again afterwards show
		// the bar only on row 1.
		list.performItemClick(null, 1, 1);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.contacter_item_operation_list).getVisibility());
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list)
				.findViewById(R.id.contacter_item_operation_list).getVisibility());
		// The call button sends the row's number and name to the callback screen.
		row.findViewById(R.id.contacter_button_call).performClick();
		Intent call = Shadows.shadowOf(a).getNextStartedActivity();
		assertEquals(OutGoingCallProgressBarStyle.class.getName(), call.getComponent().getClassName());
		assertEquals("13700000001", call.getStringExtra("phone"));
		assertEquals("张三", call.getStringExtra("name"));
	}

	@Test
	public void detailShowsTheNumbersCallsOneAndHidesInviteForOnlineUsers() {
		// One contact with a mobile and a landline number. The returned id is the contact id the
		// detail screen is opened with.
		long id = contacts.add("张三", "ZHANG SAN", "13700000001", "010-88886666");
		Intent intent = new Intent(app, ContacterDetail.class).putExtra("contact_id", String.valueOf(id))
				.putExtra("name", "张三").putExtra("phone_number", "13700000001");
		ContacterDetail d = Robolectric.buildActivity(ContacterDetail.class, intent).setup().get();
		assertEquals("张三", ((TextView) d.findViewById(R.id.contacter_detail_contacter_name)).getText().toString());
		ListView numbers = (ListView) d.findViewById(R.id.contacter_detail_info_listview);
		assertEquals(2, numbers.getCount());
		View row = numbers.getAdapter().getView(1, null, numbers);
		assertEquals("010-88886666", text(row, R.id.contacter_detail_phonenumber));
		// The second number is labelled as a landline.
		assertEquals("固定电话", text(row, R.id.contacter_detail_num_type));
		// Clicking a number row starts a call to that number.
		numbers.performItemClick(row, 1, 1);
		assertEquals("010-88886666", Shadows.shadowOf(d).getNextStartedActivity().getStringExtra("phone"));
		// The mobile number has no online-user row yet, so the invite button is shown.
		assertEquals(View.VISIBLE, d.findViewById(R.id.contacer_detail_invite_button).getVisibility());

		DBAdapter db = new DBAdapter(app);
		db.open();
		OnlineUser user = new OnlineUser();
		user.setPhone("13700000001");
		// Saving the intent's phone number as an online user makes the rebuilt detail screen hide
		// the invite button.
		db.saveOnlineUser(user);
		db.close();
		d = Robolectric.buildActivity(ContacterDetail.class, intent).setup().get();
		assertEquals(View.GONE, d.findViewById(R.id.contacer_detail_invite_button).getVisibility());
	}

	@Test
	public void addContactNeedsANameThenSavesItToThePhonesContacts() {
		AddContacterActivity a = Robolectric.buildActivity(AddContacterActivity.class).setup().get();
		a.findViewById(R.id.btn_img_addContacter).performClick();
		// Tapping the avatar opens a chooser dialog, which is confirmed with its positive button
		// before the form is filled.
		AlertDialog avatars = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(avatars.isShowing());
		avatars.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		((EditText) a.findViewById(R.id.ed_mobilePhone_addContacter)).setText("13700000009");
		a.findViewById(R.id.btn_save_addContacter).performClick();
		// A number without a name is refused with a toast, and the screen stays open.
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());

		((EditText) a.findViewById(R.id.ed_name_addContacter)).setText("钱七");
		((EditText) a.findViewById(R.id.ed_officePhone_addContacter)).setText("010-66668888");
		a.findViewById(R.id.btn_save_addContacter).performClick();
		assertTrue(a.isFinishing());
		// The saved data rows come in order: the name, then the mobile number, then the office
		// number, with both numbers as phone rows.
		assertEquals(Arrays.asList(StructuredName.CONTENT_ITEM_TYPE + "=钱七", Phone.CONTENT_ITEM_TYPE + "=13700000009",
				Phone.CONTENT_ITEM_TYPE + "=010-66668888"), contacts.dataOf("钱七"));
		// Looking the contact up by its mobile number finds the name, so it reached the phone's
		// contact store.
		assertEquals("钱七", ContactsUtils.getContactName(app, "13700000009"));
	}

	@Test
	public void aRecycledRowShowsAnEmptyNameOrNumber() {
		contacts.add("张三", "A", "13700000001");
		// The second contact has an empty name and the third an empty number. Sort keys A, B and C
		// keep them in that order.
		contacts.add("", "B", "13700000002");
		contacts.add("李四", "C", "");
		ContacterActivity a = Robolectric.buildActivity(ContacterActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.contacter_listview);
		// Row 0's view is reused for row 1, so the empty name must overwrite the previous name
		// rather than leave it in place.
		View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
		assertEquals("", text(row, R.id.contacter_item_name));
		row = list.getAdapter().getView(2, row, list);
		assertEquals("李四", text(row, R.id.contacter_item_name));
		// With row 1's view reused for row 2, the empty number must also clear the number shown
		// before.
		assertEquals("", text(row, R.id.contacter_item_phone));
	}

	@Test
	public void phoneMultiSelectListsEveryNumberAndClearsThem() {
		contacts.add("张三", "ZHANG SAN", "13700000001");
		contacts.add("李四", "LI SI", "13700000002");
		ContacterPhoneMultiSelectAdapter adapter = new ContacterPhoneMultiSelectAdapter(app, new ListView(app),
				R.layout.invite_contacter_item, app.getContentResolver().query(Phone.CONTENT_URI, null, null, null, null));
		adapter.changeItemChecked(0);
		// clearSelect drops the selection made earlier with changeItemChecked.
		adapter.clearSelect();
		assertTrue(adapter.getSelectedIds().isEmpty());
		adapter.selectAll();
		// selectAll collects every number, in cursor order.
		assertEquals(Arrays.asList("13700000001", "13700000002"), adapter.getSelectedIds());
	}
}
