/*
 * Robolectric tests of NetConfiguration's URL builders against the resource base RESOURCES, and of
 * how getRawImagePath treats paths it cannot use.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class NetConfigurationTest {
	private static final String RESOURCES = "https://app.mall.example/YAChatManage/resources/";

	@Test
	public void urlsAreBuiltOnTheServerBase() {
		assertEquals("https://app.mall.example/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
		// Only type 1 maps to the clientAPI base; type 2 gives an empty string.
		assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
		assertEquals(RESOURCES + "uploads/user/7/photo.png?ts=", NetConfiguration.getPortraitURL(7, 0, false, 0, 0));
		// Group images sit in a folder named by the id's last three digits, so 12345 gives
		// group345, and they carry today's stamp; without the flag, ts stays empty.
		assertEquals(RESOURCES + "uploads/group345/group12345.png?ts=" + MyUtil.getTodayTimestamp(),
				NetConfiguration.getPortraitURL(12345, 1, true, 0, 0));
		assertEquals(RESOURCES + "a/b_raw.png", NetConfiguration.getPhotoURL("a/b.png", 0, 0));
		assertEquals(RESOURCES + "v/1.jpg", NetConfiguration.getVideoThumbnailURL("v/1.mp4", 0, 0));
		assertEquals("v/1.jpg", NetConfiguration.getLocalVideoThumbnail("v/1.mp4"));
	}

	@Test
	public void rawImagePathIsEmptyForUnusablePaths() {
		// _raw goes before the file's extension even when a folder name contains a dot.
		assertEquals("a.b/c_raw.png", NetConfiguration.getRawImagePath("a.b/c.png"));
		for (String unusable : new String[] {null, " ", "noext", ".png"}) {
			assertEquals("", NetConfiguration.getRawImagePath(unusable));
		}
	}
}
