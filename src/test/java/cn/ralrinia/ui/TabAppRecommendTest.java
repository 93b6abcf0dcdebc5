/*
 * Checks the app recommendation screens. TabAppRecommend gets its list through a bound
 * RalriNiaService, shows the server's single app once even when reloaded, and downloads its file
 * to external storage. CenterRecommedEntrance sets the offers wall's user to the logged-in MOBILE
 * and opens either the wall or the app list.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import cn.ralrinia.R;
import cn.ralrinia.service.RalriNiaService;
import cn.ralrinia.ui.adapter.CenterAppRecommendAdapter;

import net.youmi.android.offers.OffersManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TabAppRecommendTest extends CenterLoggedIn {

	@Test
	public void listsTheStandInsAppsAndDownloadsOnesFile() throws Exception {
		// One app on the server, so exactly one row is expected.
		server.state.addApp("好应用", "com.example.good", 80);
		Application app = RuntimeEnvironment.getApplication();
		RalriNiaService service = Robolectric.buildService(RalriNiaService.class).create().get();
		// Registers this service instance's binder for bindService, so the activity binds to it
		// and gets its list through it.
		Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, RalriNiaService.class), service.onBind(new Intent()));

		TabAppRecommend a = Robolectric.buildActivity(TabAppRecommend.class).setup().get();
		waitFor(() -> a.appListview.getChildCount() == 1);
		View row = a.appListview.getChildAt(0);
		assertEquals("好应用", ((TextView) row.findViewById(R.id.recommend_list_item_name)).getText().toString());
		// 服务重连时再载一次：列表不重复
		CenterAppRecommendAdapter shown = a.adapter;
		// Reloading builds a new adapter; waiting for a different instance and then counting 1
		// shows that the reload replaced the list instead of appending to it.
		a.fillList();
		waitFor(() -> a.adapter != shown);
		assertEquals(1, a.adapter.getCount());

		row.findViewById(R.id.recommend_list_item_download).performClick();
		// The file is named after the app and saved under ralrinia/download/apk on external
		// storage.
		File apk = new File(Environment.getExternalStorageDirectory(), "ralrinia/download/apk/好应用.apk");
		waitFor(apk::exists);
		// The content is what the server serves for /files/ followed by the package name and .apk.
		assertEquals("stand-in file /files/com.example.good.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
	}

	@Test
	public void entranceOpensTheOffersWallForTheUserAndTheAppList() {
		CenterRecommedEntrance a = Robolectric.buildActivity(CenterRecommedEntrance.class).setup().get();
		OffersManager wall = OffersManager.getInstance(a);
		assertEquals(MOBILE, wall.userId);
		// The wall counts how often it was shown; the button must raise that count by exactly one.
		int shown = wall.wallShown;
		a.findViewById(R.id.centerYouMi).performClick();
		assertEquals(shown + 1, wall.wallShown);

		a.findViewById(R.id.centerRalriNia).performClick();
		assertEquals(TabAppRecommend.class.getName(),
				Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
