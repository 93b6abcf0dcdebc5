/*
 * Builds the About screen through its full lifecycle and checks the text of the version label.
 */
package cn.ralrinia.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.ralrinia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutRalriniaTest {

	@Test
	public void showsTheVersion() {
		// setup runs create, start and resume, so the label is filled as it would be on a real
		// launch.
		AboutRalrinia a = Robolectric.buildActivity(AboutRalrinia.class).setup().get();
		assertEquals("版本：1.0", ((TextView) a.findViewById(R.id.about_versions)).getText().toString());
	}
}
