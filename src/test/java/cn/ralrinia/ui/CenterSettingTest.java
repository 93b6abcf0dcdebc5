package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import cn.ralrinia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterSettingTest extends CenterLoggedIn {

	static void type(CenterSetting a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void passwordChangeNeedsTheRightOldPassword() throws Exception {
		// From here any request made on the main thread throws, so this test also proves the
		// password change goes over the network off the main thread.
		refuseNetworkOnMainThread();
		CenterSetting a = Robolectric.buildActivity(CenterSetting.class).setup().get();
		type(a, R.id.center_primeval_password_edit, "000000");
		type(a, R.id.center_new_password_edit, "654321");
		type(a, R.id.center_check_password_edit, "654321");
		a.findViewById(R.id.center_settings_button).performClick();
		// The wrong old password, 000000, is answered with an error dialog rather than a toast.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("原密码错误", ((TextView) d.findViewById(R.id.message)).getText().toString());
		assertEquals(PASSWORD, account.password);

		// Only the old password is retyped. The new-password and confirm fields still hold 654321
		// from the first try.
		type(a, R.id.center_primeval_password_edit, PASSWORD);
		a.findViewById(R.id.center_settings_button).performClick();
		waitFor(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("654321", account.password);
	}

	@Test
	public void bindsThePhoneWithTheCodeTheStandInSent() throws Exception {
		CenterSetting a = Robolectric.buildActivity(CenterSetting.class).setup().get();
		String phone = "13900000002";
		type(a, R.id.center_new_phone_edit, phone);
		a.findViewById(R.id.center_settings_code_button).performClick();
		waitFor(() -> server.state.sentCode(phone) != null);
		type(a, R.id.center_check_phone_edit, server.state.sentCode(phone));
		a.findViewById(R.id.center_answer_phone_button).performClick();
		waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(phone, account.phone);
		// The screen's current-phone field is updated as well as the server account.
		assertEquals(phone, ((TextView) a.findViewById(R.id.center_now_phone_edit)).getText().toString());
	}
}
