/*
 * Stand-in for the Android host: under Robolectric it brings up the stub server, points the app at
 * it, starts the manifest's launcher activity as Android does, lets the reply arrive and prints what
 * the screen then shows. Not a test; run it as the README says.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.R;
import com.sun.net.httpserver.HttpServer;

import clientapi.ClientApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.net.RetrofitUtils;

@RunWith(RobolectricTestRunner.class)
public class AndroidHost {
	@Test
	public void launch() throws Exception {
		HttpServer server = ClientApiServer.start(ClientApiServer.DATA_FILE);
		System.setProperty(RetrofitUtils.SERVER_API_URL_PROPERTY,
				"http://127.0.0.1:" + server.getAddress().getPort() + "/YAChatManage/clientAPI/");
		try {
			Context context = RuntimeEnvironment.getApplication();
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
			View waiting = activity.findViewById(R.id.section_progress);
			long deadline = System.currentTimeMillis() + 20000;
			// Unlike a device, where Android drains the main looper on its own, Robolectric runs
			// queued messages only when the looper is idled, so the loop idles it until the
			// waiting view hides or 20 s pass.
			while (waiting.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("screen: " + screen.getSimpleName());
			System.out.println("title: " + ((TextView) activity.findViewById(R.id.tvTitle)).getText());
			System.out.println("version: " + ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText());
			ListAdapter rows = ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter();
			for (int i = 0; i < rows.getCount(); i++) {
				System.out.println("row " + (i + 1) + ": " + ((TextView) rows.getView(i, null, null)).getText());
			}
			if (ShadowToast.getTextOfLatestToast() != null) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		} finally {
			server.stop(0);
		}
	}
}
