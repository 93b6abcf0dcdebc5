package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.api.pojo.CallLogItem;
import cn.ralrinia.notice.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** 用户中心：余额、套餐、充值、购买套餐、帐户明细、通话记录（J17–J21） */
@RunWith(RobolectricTestRunner.class)
public class CenterTest extends CenterLoggedIn {
	// 只有登录后保存的帐号密码：会话过期时用它重新登录
	@Override protected boolean logsInFirst() { return false; }

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Draining the looper lets a click handler's posted work, and any dialog it opens, appear
		// before the next check.
		ShadowLooper.idleMainLooper();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** 点击最近一个 MsgDialog 的按钮，返回它的消息 */
	static String answerDialog(int button) {
		Dialog d = ShadowDialog.getLatestDialog();
		// The message is read before clicking, because the button may dismiss the dialog.
		String msg = ((TextView) d.findViewById(R.id.message)).getText().toString();
		d.findViewById(button).performClick();
		ShadowLooper.idleMainLooper();
		return msg;
	}

	/**
	 * Supplies the extras the pack screens read: the id, name and description of the 30元 pack.
	 * Tests override pack_name to try names without 元.
	 */
	static Intent packIntent(Class target) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), target);
		i.putExtra("pack_id", "1");
		i.putExtra("pack_name", "30元包月套餐");
		i.putExtra("pack_desc", "回拨通话300分钟，30天内有效");
		return i;
	}

	@Test
	public void userTabShowsBalanceAndOpensRechargeAndDetails() throws Exception {
		account.balance = 1234;
		account.giftPoint = 80;
		final TabCenter tab = Robolectric.buildActivity(TabCenter.class).setup().get();
		// The account name comes from the User filled in logIn, so it shows without waiting. The
		// balance needs a server reply.
		assertEquals(account.username, text(tab, R.id.center_user_account));
		// The balance is kept in fen, so 1234 shows as 12.34元.
		waitFor(() -> text(tab, R.id.user_center_yellowtext).equals("12.34元"));
		// 80 gift points show as 10 minutes. In this and the later tests, every asserted minute
		// count is the point count divided by 8.
		assertEquals("赠送10分钟", text(tab, R.id.center_user_ralrinia_user));

		// Each link only starts an activity, so the recorded intent is checked by class name and
		// not run.
		click(tab, R.id.center_top_up_text);
		assertEquals(CenterChoosePack.class.getName(),
				Shadows.shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
		click(tab, R.id.center_detail_query_text);
		assertEquals(CenterDetailQuery.class.getName(),
				Shadows.shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void packListShowsTheServersPacks() throws Exception {
		final CenterChoosePack choose = Robolectric.buildActivity(CenterChoosePack.class).setup().get();
		final ListView list = (ListView) choose.findViewById(R.id.listView11);
		// The adapter is set only once the pack list arrives from the server, so its presence
		// marks the reply.
		waitFor(() -> list.getAdapter() != null);
		assertEquals(server.state.packs.size(), list.getAdapter().getCount());
		assertEquals(server.state.packs.get(0).get("packname"),
				((HashMap) list.getAdapter().getItem(0)).get("packname"));
	}

	@Test
	public void rechargeRefusesEmptyCardThenGetsUnpaidAnswer() throws Exception {
		CenterCardRecharge card = Robolectric.buildActivity(CenterCardRecharge.class,
				packIntent(CenterCardRecharge.class)).setup().get();
		assertEquals("30元包月", text(card, R.id.pack_info));
		click(card, R.id.reChargeType);
		// Picks the first payment type in the chooser before charging.
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		click(card, R.id.charge);
		// An empty card number is refused locally with a toast, without contacting the server.
		assertEquals("充值卡序号不能为空!", ShadowToast.getTextOfLatestToast());

		card.cardNo.setText("12345678901234567");
		card.cardPwd.setText("123456789012345678");
		click(card, R.id.charge);
		// 替身受理但未到账：显示它的答复，余额不变
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("订单已提交，尚未支付"));
		assertEquals(0, account.balance);

		CenterAliPay alipay = Robolectric.buildActivity(CenterAliPay.class, packIntent(CenterAliPay.class)).setup().get();
		// The toast is reset so the wait below cannot be satisfied by the card screen's identical
		// earlier toast.
		ShadowToast.reset();
		click(alipay, R.id.alipay_recharge_client_btn);
		waitFor(() -> "订单已提交，尚未支付".equals(ShadowToast.getTextOfLatestToast()));

		// 套餐名里没有“元”：名字整个显示；服务器拒绝时显示它的消息
		CenterCardRecharge other = Robolectric.buildActivity(CenterCardRecharge.class,
				packIntent(CenterCardRecharge.class).putExtra("pack_name", "包月")).setup().get();
		assertEquals("包月", text(other, R.id.pack_info));
		click(other, R.id.reChargeType);
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		other.cardNo.setText("12345678901234567");
		other.cardPwd.setText("123456789012345678");
		click(other, R.id.charge);
		// The refusal arrives as a MsgDialog. The latest dialog may still be one without a message
		// view, hence the null check.
		waitFor(() -> {
			TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
			return message != null && "金额不正确".equals(message.getText().toString());
		});
	}

	@Test
	public void buyPackWithEnoughBalanceElseGoesToRecharge() throws Exception {
		account.balance = 5000;
		ChoosePackDetail detail = Robolectric.buildActivity(ChoosePackDetail.class,
				packIntent(ChoosePackDetail.class)).setup().get();
		// The screen opens a dialog during setup. Remembering it lets the wait below tell it apart
		// from the answer dialog.
		final Dialog progress = ShadowDialog.getLatestDialog();
		click(detail, R.id.pack_detail_buy_pack_button);
		waitFor(() -> ShadowDialog.getLatestDialog() != progress && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
		assertEquals("恭喜订购成功，您现在可以去打电话了哦！", answerDialog(R.id.positiveButton));
		assertEquals(TabCenter.class.getName(),
				Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		assertTrue(new PreferenceStore(detail).getBoolean("need_update_balance"));
		// The 30元 pack costs 3000 fen, so 5000 − 3000 leaves 2000.
		assertEquals(2000, account.balance);

		// 余额不足：去充值，套餐名和说明带过去
		detail = Robolectric.buildActivity(ChoosePackDetail.class, packIntent(ChoosePackDetail.class)).setup().get();
		final Dialog shown = ShadowDialog.getLatestDialog();
		click(detail, R.id.pack_detail_buy_pack_button);
		waitFor(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
		assertEquals("您的余额不足，请先充值后再购买！！", answerDialog(R.id.positiveButton));
		Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
		assertEquals(CenterTopUp.class.getName(), next.getComponent().getClassName());
		assertEquals("30元包月套餐", next.getStringExtra("pack_name"));
		// No assertion follows: building CenterTopUp from the forwarded intent only shows that it
		// starts with those extras.
		Robolectric.buildActivity(CenterTopUp.class, next).setup();
	}

	@Test
	public void accountDetailShowsMoneyMinutesAndExpiry() throws Exception {
		account.balance = 1234;
		account.packPoint = 800;
		account.packExpired = "2030-01-31 00:00:00";
		final CenterAccountDetail detail = Robolectric.buildActivity(CenterAccountDetail.class).setup().get();
		// 1234 fen shows as 12.34元, and 800 pack points as 100 minutes. Only the date part of the
		// expiry timestamp is kept.
		waitFor(() -> text(detail, R.id.valueDetail_textView_surplusMoney).equals("12.34元"));
		assertEquals("套餐剩余分钟（回拨）：100分钟", text(detail, R.id.valueDetail_textView_callBackMinute));
		assertEquals("2030-01-31", text(detail, R.id.valueDetail_textView_packEndTime));
	}

	@Test
	public void billListShowsTheServersBills() throws Exception {
		CallLogItem bill = new CallLogItem();
		bill.setCallNumber("1390000000");
		bill.setDate("2024-05-01 10:00:00");
		bill.setCostPoint("16");
		bill.setBillSec("65");
		account.bills.add(bill);
		Intent i = new Intent(RuntimeEnvironment.getApplication(), BillDetail.class);
		i.putExtra("begintime", "");
		i.putExtra("endtime", "");
		final BillDetail bills = Robolectric.buildActivity(BillDetail.class, i).setup().get();
		final ListView list = (ListView) bills.findViewById(R.id.listViewBill);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(1, list.getAdapter().getCount());
		// Passing no recycled view builds a fresh row for position 0.
		View row = list.getAdapter().getView(0, null, list);
		// 16 cost points show as 2 minutes.
		assertEquals("2分钟", ((TextView) row.findViewById(R.id.calllog_item_costpoint)).getText().toString());
	}

	@Test
	public void awardsEntryListsTheServersGifts() throws Exception {
		HashMap<String, Object> gift = new HashMap<String, Object>();
		gift.put("action", "sign");
		gift.put("date", "2024-05-01 10:00:00.0");
		gift.put("gift_point", 16);
		account.gifts.add(gift);
		CenterDetailQuery query = Robolectric.buildActivity(CenterDetailQuery.class).setup().get();
		// linearLayout13 is the awards entry. It starts CenterAwardDetail, which is then built
		// from that intent.
		click(query, R.id.linearLayout13);
		Intent next = Shadows.shadowOf(query).getNextStartedActivity();
		assertEquals(CenterAwardDetail.class.getName(), next.getComponent().getClassName());
		final CenterAwardDetail awards = Robolectric.buildActivity(CenterAwardDetail.class, next).setup().get();
		waitFor(() -> awards.listView.getAdapter() != null);
		assertEquals(1, awards.listView.getAdapter().getCount());
		View row = awards.listView.getAdapter().getView(0, null, awards.listView);
		// The action code sign is shown as 签到, and 16 gift points as 2 minutes.
		assertEquals("签到", ((TextView) row.findViewById(R.id.sign_action)).getText().toString());
		assertEquals("2分钟", ((TextView) row.findViewById(R.id.sign_award)).getText().toString());
	}

	@Test
	public void packRowsShowEachNameAndSizeItsTail() throws Exception {
		server.state.packs.get(0).put("packname", "30元包月");
		server.state.packs.get(1).put("packname", "包月套餐");
		final CenterChoosePack choose = Robolectric.buildActivity(CenterChoosePack.class).setup().get();
		final ListView list = (ListView) choose.findViewById(R.id.listView11);
		waitFor(() -> list.getAdapter() != null);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("30元包月", ((TextView) row.findViewById(R.id.center_pack_name)).getText().toString());
		// Row 0's view is passed back as the recycled view, so the check also shows that no text
		// is left over from the previous row.
		row = list.getAdapter().getView(1, row, list);
		assertEquals("包月套餐", ((TextView) row.findViewById(R.id.center_pack_name)).getText().toString());
		row = list.getAdapter().getView(2, row, list);
		Spanned name = (Spanned) ((TextView) row.findViewById(R.id.center_pack_name)).getText();
		// The span over the last character has size 15, so the tail of the name is drawn at that
		// size.
		assertEquals(15, name.getSpans(name.length() - 1, name.length(), AbsoluteSizeSpan.class)[0].getSize());
	}
}
