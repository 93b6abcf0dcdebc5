/*
 * Drives the dial tab and the outgoing-call path. Digits clicked on TabDial filter the contacts
 * installed through PhoneContacts. An ordered ACTION_NEW_OUTGOING_CALL broadcast either passes
 * through once, when OutgoingCall.ignoreNext holds the number, or is dropped and
 * OutgoingCallChooser is opened instead. The callback screen refuses to call without a stored
 * account, and clicks in CenterCallSetting change what the chooser and keypad do afterwards.
 * Within a test, state passes between steps only through the installed contacts, the static
 * ignoreNext field and the saved settings, so the steps must run in the order written.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.service.OutgoingCall;
import cn.ralrinia.utils.PhoneContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The dial tab's matching contacts, the outgoing-call receiver and chooser, and the call settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DialTest {
	/**
	 * Application context shared by the tests; the broadcasts in the second test are sent through
	 * it so the app's registered receivers get them.
	 */
	final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void typedDigitsListTheContactsWhoseNumberHoldsThem() {
		// Installs the contacts source that the dial tab reads; the first number is stored with
		// dashes, so a match has to be made on its digits.
		PhoneContacts contacts = PhoneContacts.install();
		contacts.add("张三", "ZHANG SAN", "138-1234-5678");
		contacts.add("李四", "LI SI", "13987654321");
		TabDial dial = Robolectric.buildActivity(TabDial.class).setup().get();
		// Clicking 1, 2 and 3 types "123": 13812345678 holds it from its third digit, 13987654321
		// does not, so exactly one row is expected.
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3 })
			dial.findViewById(id).performClick();
		ListView list = (ListView) dial.findViewById(R.id.tab_dialer_listview);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("张三", ((TextView) row.findViewById(R.id.contacter_name)).getText().toString());
		// The row shows the number with its dashes stripped, not the stored form.
		assertEquals("13812345678", ((TextView) row.findViewById(R.id.contacter_number)).getText().toString());
		// The detail button inside the row opens ContacterDetail rather than dialling.
		row.findViewById(R.id.contacter_btn_contactor_detail).performClick();
		assertEquals(ContacterDetail.class.getName(),
				Shadows.shadowOf(dial).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void outgoingCallGoesThroughOnceWhenIgnoredElseOpensTheChooser() {
		// One-element array so the anonymous receiver can hand back the result data it saw.
		final String[] result = new String[1];
		// Passed as the ordered broadcast's final receiver, so it runs after the app's receiver
		// and reads whatever result data that receiver left behind.
		BroadcastReceiver last = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				result[0] = getResultData();
			}
		};
		// Marks this number to be let through once; the loop sends it twice to show the mark is
		// used up by the first pass.
		OutgoingCall.ignoreNext = "13912345678";
		for (int i = 0; i < 2; i++) {
			// The initial result data is the number itself, so a pass that leaves it untouched
			// keeps it equal to the number.
			app.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
					.putExtra(Intent.EXTRA_PHONE_NUMBER, "13912345678"), null, last, null, Activity.RESULT_OK,
					"13912345678", null);
			// Runs the queued receivers, ending with the final one, before anything is asserted.
			ShadowLooper.idleMainLooper();
			if (i == 0) {
				// First pass: result data unchanged and no screen started, so the call goes on as
				// dialled.
				assertEquals("13912345678", result[0]);
				assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
			}
		}
		// After the second pass the result data is null, which for this broadcast makes the system
		// drop the call; the chooser intent started in its place is read next.
		assertNull(result[0]);
		Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		OutgoingCallChooser c = Robolectric.buildActivity(OutgoingCallChooser.class, chooser).setup().get();
		assertEquals("呼叫：13912345678",
				((TextView) c.findViewById(R.id.outgoing_call_chooser_phone)).getText().toString());
		// With default settings the chooser waits for a choice instead of starting a call by
		// itself.
		assertNull(Shadows.shadowOf(c).getNextStartedActivity());
		c.findViewById(R.id.outgoing_call_chooser_mobile_button).performClick();
		// The mobile button starts a screen that carries the number in the "phone" extra.
		assertEquals("13912345678", Shadows.shadowOf(c).getNextStartedActivity().getStringExtra("phone"));
	}

	@Test
	public void callbackWithoutAStoredAccountSaysNotLoggedIn() {
		// An empty name and no stored account make the screen show a toast and finish instead of
		// calling.
		OutGoingCallProgressBarStyle p = Robolectric.buildActivity(OutGoingCallProgressBarStyle.class,
				new Intent().putExtra("phone", "13912345678").putExtra("name", "")).setup().get();
		assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
		assertTrue(p.isFinishing());
	}

	@Test
	public void callSettingsChangeWhatTheChooserAndTheKeypadRead() {
		TabDial dial = Robolectric.buildActivity(TabDial.class).setup().get();
		// RoboMenu lets the test fill and select the options menu without a real menu host; item 0
		// opens the call settings.
		Menu menu = new RoboMenu(dial);
		dial.onCreateOptionsMenu(menu);
		dial.onOptionsItemSelected(menu.getItem(0));
		Intent settings = Shadows.shadowOf(dial).getNextStartedActivity();
		CenterCallSetting s = Robolectric.buildActivity(CenterCallSetting.class, settings).setup().get();
		// These two clicks change saved settings that the freshly built chooser and keypad read
		// below.
		s.findViewById(R.id.call_setting_mobilecall).performClick();
		s.findViewById(R.id.call_setting_dial_vibrate).performClick();

		// With the settings changed, the chooser starts OutGoingCallProgressBarStyle by itself,
		// taking the number from the tel: data, without a button press.
		OutgoingCallChooser c = Robolectric.buildActivity(OutgoingCallChooser.class,
				new Intent(app, OutgoingCallChooser.class).setData(Uri.parse("tel:13912345678"))).setup().get();
		Intent call = Shadows.shadowOf(c).getNextStartedActivity();
		assertEquals(OutGoingCallProgressBarStyle.class.getName(), call.getComponent().getClassName());
		assertEquals("13912345678", call.getStringExtra("phone"));

		// A new TabDial is built so it reads the changed vibrate setting when it is created.
		dial = Robolectric.buildActivity(TabDial.class).setup().get();
		dial.findViewById(R.id.button5).performClick();
		// A key press now vibrates for 50 ms.
		assertEquals(50, Shadows.shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void aRecycledRowShowsItsOwnNumberWhenOnlyTheStoredFormHoldsTheDigits() {
		PhoneContacts contacts = PhoneContacts.install();
		// The first contact's stored form holds "86" only in its country prefix, while its shown
		// digits 13812345678 do not; the second holds "86" in its own digits.
		contacts.add("张三", "ZHANG SAN", "+86 138 1234 5678");
		contacts.add("李四", "LI SI", "13986123456");
		TabDial dial = Robolectric.buildActivity(TabDial.class).setup().get();
		// Typing 8 then 6 matches both contacts, the first one only through its stored form.
		dial.findViewById(R.id.button8).performClick();
		dial.findViewById(R.id.button6).performClick();
		ListView list = (ListView) dial.findViewById(R.id.tab_dialer_listview);
		// Builds row 1 first, then passes it as the convertView for row 0, so the view is
		// recycled; it must show the first contact's own normalized number, not the second's.
		View row = list.getAdapter().getView(1, null, list);
		row = list.getAdapter().getView(0, row, list);
		assertEquals("张三", ((TextView) row.findViewById(R.id.contacter_name)).getText().toString());
		assertEquals("13812345678", ((TextView) row.findViewById(R.id.contacter_number)).getText().toString());
	}
}
