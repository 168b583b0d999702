/*
 * Robolectric tests that start the app's launcher screen against a local HTTP server and check
 * what it shows for good replies, failed connections, bad JSON and refusal messages, as well as
 * where its rows lead and what its back button does. Each test points RetrofitUtils at a server
 * through the system property, and launch() then pumps the main looper until the reply arrives.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import clientapi.ClientApiServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.net.RetrofitUtils;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	private HttpServer server;
	/**
	 * The test thread writes this and the server's handler thread reads it, hence volatile; set it
	 * before each launch.
	 */
	private volatile String reply;

	@After
	public void stopServer() {
		if (server != null) server.stop(0);
	}

	private void pointAt(int port) {
		// System properties outlive a test, so every test calls this before it launches.
		System.setProperty(RetrofitUtils.SERVER_API_URL_PROPERTY, "http://127.0.0.1:" + port + "/YAChatManage/clientAPI/");
	}

	/** Starts the app's launcher activity and idles the main looper until the reply hid the waiting view. */
	private AboutUsActivity launch() throws InterruptedException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Guards that the manifest's launcher intent targets the screen the rest of the test
		// exercises.
		assertEquals(AboutUsActivity.class.getName(), launch.getComponent().getClassName());
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, launch).setup().get();
		// The reply arrives on a network thread. Sleeping lets it be posted, and idling the main
		// looper runs the handler, which should hide the waiting view within 20 s.
		long deadline = System.currentTimeMillis() + 20000;
		while (activity.waitingBox.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, activity.waitingBox.getVisibility());
		return activity;
	}

	private AboutUsActivity launchWithStubServer() throws Exception {
		server = ClientApiServer.start(ClientApiServer.DATA_FILE);
		pointAt(server.getAddress().getPort());
		return launch();
	}

	private ListView list(AboutUsActivity activity) {
		return activity.findViewById(R.id.detail_us_lv);
	}

	@Test
	public void showsTitleVersionAndTheServersRowsForPlatform146() throws Exception {
		AboutUsActivity activity = launchWithStubServer();
		assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("2.10.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
		ListView list = list(activity);
		// The three rows come from the stub server's data file for the platform the screen
		// requests.
		assertEquals(3, list.getAdapter().getCount());
		TextView row = (TextView) list.getAdapter().getView(1, null, list);
		assertEquals("联系我们", row.getText().toString());
	}

	@Test
	public void loadErrorsShowAToastAndLeaveTheListEmpty() throws Exception {
		// Binding port 0 and then closing the socket yields a port with no listener, so the
		// request fails to connect and takes the onFailure path.
		try (ServerSocket free = new ServerSocket(0)) {
			pointAt(free.getLocalPort());
		}
		assertEquals(0, list(launch()).getAdapter().getCount());
		assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());

		// Answers 200 with whatever body reply holds, so the screen can be fed bodies it cannot
		// parse or that report failure.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		pointAt(server.getAddress().getPort());
		// A success status with a non-JSON body still reaches the screen as an OK state, so the
		// screen shows its parse-error toast.
		reply = "<html>not json</html>";
		assertEquals(0, list(launch()).getAdapter().getCount());
		assertEquals("数据格式错误", ShadowToast.getTextOfLatestToast());

		// A result of 0 makes the screen show the server's msg as the toast.
		reply = "{\"result\":\"0\",\"msg\":\"平台已关闭\"}";
		assertEquals(0, list(launch()).getAdapter().getCount());
		assertEquals("平台已关闭", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingARowOpensItsUrlInTheMatchingWebScreen() throws Exception {
		AboutUsActivity activity = launchWithStubServer();
		ListView list = list(activity);
		String[][] expected = {
				{WebviewTabPageActivity.class.getName(), "https://www.mallsite.example/weixinpl/mshop/about_company.php"},
				{webviewActivity.class.getName(), "https://www.example.org/contact.html"}};
		for (int i = 0; i < expected.length; i++) {
			// Position and id are both i; getNextStartedActivity then returns the intent the click
			// started.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(expected[i][0], started.getComponent().getClassName());
			assertEquals(expected[i][1], started.getStringExtra(GlobalConst.WEB_LOAD_URL));
			// Builds the target page from that intent and checks its WebView, which is the only
			// child of the content frame because webviewActivity makes it the whole content view.
			webviewActivity page = (webviewActivity) Robolectric
					.buildActivity(Class.forName(expected[i][0]).asSubclass(webviewActivity.class), started).setup().get();
			WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(expected[i][1], shadowOf(webView).getLastLoadedUrl());
		}
	}

	@Test
	public void backButtonClosesTheScreen() throws Exception {
		AboutUsActivity activity = launchWithStubServer();
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}
}
