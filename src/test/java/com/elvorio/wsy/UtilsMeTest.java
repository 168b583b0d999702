/*
 * Robolectric tests of UtilsMe: settings saved in shared preferences and their defaults, the
 * mianti user list, label lookups for sex and marriage codes, URL builders for images and the
 * notice picture, storage folders, and the blocked-URL check. RESOURCES and CROP are the resource
 * and crop bases that the expected URLs are built on.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
	private static final String RESOURCES = "https://app.chat-server.example/YAChatManage/resources/";
	private static final String CROP = "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage";
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void settingsAreReadBackAndFallBackToTheirDefaults() {
		// Each test runs on a fresh Robolectric application, so these reads see the defaults.
		assertEquals(0, UtilsMe.getScreenW(context));
		assertFalse(UtilsMe.isLogin(context));
		assertEquals("zh", UtilsMe.getLanguage(context));
		assertEquals("{}", UtilsMe.getTabInfoJObj(context));
		assertEquals("", UtilsMe.getAppData(context));

		UtilsMe.setScreenW(context, 1080);
		UtilsMe.setIsLogin(context, true);
		UtilsMe.setLanguage(context, "en");
		UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
		// A null tab info does not replace the stored one, as the later read of {"tab":1} shows.
		UtilsMe.setTabInfoJObj(context, null);
		UtilsMe.setPinTaiMsgCount(context, 12, 3);
		UtilsMe.setPingtaiAdminIdx(context, 99L);
		assertEquals(1080, UtilsMe.getScreenW(context));
		// Reads the raw preference file to pin down which file and key hold the width.
		assertEquals(1080, context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getInt("my_screen_w_", 0));
		assertTrue(UtilsMe.isLogin(context));
		assertEquals("en", UtilsMe.getLanguage(context));
		assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
		// Message counts are kept per platform id: 12 holds 3, while 13, never set, reads 0.
		assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
		assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));
		assertEquals(99L, UtilsMe.getPingtaiAdminIdx(context));
		// Setting the admin index leaves the old-admin index at its default of 0.
		assertEquals(0L, UtilsMe.getPingtaiOldAdminIdx(context));
	}

	@Test
	public void miantiUserListAddsOnceAndRemoves() {
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));
		UtilsMe.setMiantimoshiYonghu(context, 42, true);
		// Adding 42 a second time changes nothing, so the stored list is [42,7] in insertion
		// order.
		UtilsMe.setMiantimoshiYonghu(context, 42, true);
		UtilsMe.setMiantimoshiYonghu(context, 7, true);
		assertEquals("[42,7]", context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE)
				.getString("_miantiimoshi_user_list", null));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));
		// Removing 42 keeps 7 in the list.
		UtilsMe.setMiantimoshiYonghu(context, 42, false);
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 42));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 7));
	}

	@Test
	public void sexAndMarryLabelsComeFromTheirCodes() {
		assertEquals("女", UtilsMe.getSex(context, 0));
		assertEquals("男", UtilsMe.getSex(context, 1));
		// Codes other than 0 and 1 give an empty sex label, while unknown marriage codes such as 9
		// fall back to the label for 0.
		assertEquals("", UtilsMe.getSex(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 0));
		assertEquals("单身", UtilsMe.getMarryState(context, 1));
		assertEquals("已婚", UtilsMe.getMarryState(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 9));
	}

	@Test
	public void imageUrlsAreBuiltOnTheResourceBase() {
		long ts = MyUtil.getTodayTimestamp();
		// Today's midnight stamp lies at most 24 hours in the past.
		assertTrue(ts <= System.currentTimeMillis() && System.currentTimeMillis() - ts < 24 * 3600 * 1000L);
		assertEquals(RESOURCES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
		assertEquals(RESOURCES + "uploads/group1/group7.png?ts=" + ts, UtilsMe.getGroupImg(7, 1, true));
		assertEquals(CROP + "?url=u.png&w=750&h=410", UtilsMe.getImgCrop("u.png", 750, 410));
		// A zero size returns the URL uncropped, as the square size 60 below also does, while a
		// square size of 80 is cropped as 80 by 80.
		assertEquals("u.png", UtilsMe.getImgCrop("u.png", 0, 410));
		assertEquals(CROP + "?url=u.png&w=80&h=80", UtilsMe.getImgCrop("u.png", 80));
		assertEquals("u.png", UtilsMe.getImgCrop("u.png", 60));
		assertEquals(RESOURCES + "a.png", UtilsMe.getImgUrl("a.png"));
		// Paths that are already absolute URLs are left as they are.
		assertEquals("https://cdn.example/a.png", UtilsMe.getImgUrl("https://cdn.example/a.png"));
		assertEquals(CROP + "?url=https://cdn.example/b.png&w=750&h=410", UtilsMe.getUserBannerCrop(7, "https://cdn.example/b.png"));
	}

	@Test
	public void gonggaoImageComesFromTheStoredInfo() {
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"notice\"}");
		// Stored info without a filePath still gives an empty URL.
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/g.jpg\"}");
		assertEquals(RESOURCES + "uploads/g.jpg", UtilsMe.getGonggaoImgUrl(context));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
	}

	@Test
	public void initStorageMakesTheCacheAndTempFolders() {
		UtilsMe.initStorage();
		assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
		assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
	}

	@Test
	public void blockUrlReadsTheStoredMenu() {
		// The menu is a semicolon list, and a URL with one of its entries in the path, here
		// pengyouquan, is blocked.
		UtilsMe.setBlockMenu(context, "pengyouquan;faxian");
		assertTrue(UtilsMe.isBlockUrl(context, "https://m.example/pengyouquan/list"));
		assertFalse(UtilsMe.isBlockUrl(context, "https://m.example/shop"));
	}
}
