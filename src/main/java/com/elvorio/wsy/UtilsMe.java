package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.MyUtil;

public class UtilsMe {

    //create cache and temp directories
    public static void initStorage()
    {
        // exists() is checked first so an existing directory is left as it is; mkdir creates only
        // this last path level, not any missing parents.
        File _cache_dir = new File(GlobalConst.CACHE_DIR);
        if (!_cache_dir.exists()) _cache_dir.mkdir();

        // Same check for the temp directory, which getGonggaoFilePath builds its file paths
        // inside.
        File _temp_dir = new File(GlobalConst.DIR_TEMP);
        if (!_temp_dir.exists()) _temp_dir.mkdir();
    }

    //set screen width
    public static void setScreenW(Context context, int nW) {
        // commit() writes the change to disk before returning, and getScreenW reads the same
        // "my_screen_w_" key.
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }
    //get back screen width
    public static int getScreenW(Context context) {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Returns 0 until setScreenW has stored a width, so 0 means no width is known.
        return _pref.getInt("my_screen_w_", 0);
    }

    //set screen height
    public static void setScreenH(Context context, int nH) {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }
    //get back screen height
    public static int getScreenH(Context context) {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Returns 0 until setScreenH has stored a height.
        return _pref.getInt("my_screen_h_", 0);
    }

    //get sex string from idx code
    public static String getSex(Context context, int nType)
    {
        // Code 0 maps to label_nv and 1 to label_nan; any other code, e.g. 2 or -1, gives an empty
        // string instead of a label.
        return (nType == 0) ? context.getResources().getString(R.string.label_nv) : ( (nType == 1) ? context.getResources().getString(R.string.label_nan) : "");
    }

    //get marry string from idx code
    public static String getMarryState(Context context, int nType)
    {
        switch(nType){
            case 0://保密
                return context.getResources().getString(R.string.label_baomi);
            case 1://单身
                return context.getResources().getString(R.string.label_danshen);
            case 2://已婚
                return context.getResources().getString(R.string.label_yihun);
            // Codes outside 0..2 fall here and read the same label as code 0.
            default://保密
                return context.getResources().getString(R.string.label_baomi);
        }

    }

    /**
     * Keeps a JSON array of idx values under "_miantiimoshi_user_list". With bAdd true it appends
     * m_lIdx unless it is already present; with bAdd false it removes the first match. The stored
     * string is parsed on every call, and the whole updated array is written back.
     */
    public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd)
    {
        try
        {
            SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
            // An absent key yields "[]", which parses to an empty array, so the first add starts a
            // new list.
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);

            if (bAdd)
            {
                // Duplicate check: returning here skips the write, so a list built only through
                // this method holds each idx at most once.
                for (int i=0; i<jArrUser.size(); i++)
                {
                    if (m_lIdx == jArrUser.getLongValue(i))
                    {
                        return;
                    }
                }
                // Example: stored [5,9] and m_lIdx 7 become [5,9,7].
                jArrUser.add(m_lIdx);
            }
            else
            {
                // Only the first match is removed, and the loop breaks at once so it does not go
                // on over the shifted indexes. Example: [5,9,7] without 9 becomes [5,7]. Removing
                // 3 leaves the array as it was but still rewrites it.
                for (int i=0; i<jArrUser.size(); i++)
                {
                    if (m_lIdx == jArrUser.getLongValue(i))
                    {
                        jArrUser.remove(i);         break;
                    }
                }
            }

            // Reached for every removal and for an add of a new idx, because a duplicate add has
            // already returned.
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        }
        catch (Exception e)
        {
            // A parse failure or a stored value that is not a JSON array ends here, and the stored
            // string stays unchanged.
            e.printStackTrace();
        }
    }

    //isSetMiantiFalseByUserIdx
    public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx)
    {
        try
        {
            SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);

            // Gives true only when m_lIdx is in the list kept by setMiantimoshiYonghu. A missing
            // key, an empty list or an unparsable value all reach the final return false.
            for (int i=0; i<jArrUser.size(); i++)
            {
                if (m_lIdx == jArrUser.getLongValue(i))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public static String getImgUrl(String strFile)
    {
        return (strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0) ? String.format("%s%s", "https://app.chat-server.example/YAChatManage/resources/", strFile) : strFile;
    }

    //clientAPI/getCropImage
    public static String getImgCrop(String strImgUrl, int nW, int nH)
    {
        // The image URL becomes the url query parameter of the getCropImage endpoint. If either
        // size is 0 the input comes back unchanged, e.g. (url, 0, 300) returns url.
        return (nW != 0 && nH != 0) ? String.format("%s?url=%s&w=%d&h=%d", "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH) : strImgUrl;
    }

    /**
     * Maps a size constant to a square crop built in the same request shape as the three-argument
     * overload. A type that is none of the five listed constants returns strImgUrl unchanged.
     */
    public static String getImgCrop(String strImgUrl, int nType)
    {
        if (nType == GlobalConst.IMG_100)			strImgUrl =  String.format("%s?url=%s&w=%d&h=%d", "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
        else if (nType == GlobalConst.IMG_150)		strImgUrl =  String.format("%s?url=%s&w=%d&h=%d", "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
        else if (nType == GlobalConst.IMG_200)		strImgUrl =  String.format("%s?url=%s&w=%d&h=%d", "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
        else if (nType == GlobalConst.IMG_50)		strImgUrl =  String.format("%s?url=%s&w=%d&h=%d", "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
        else if (nType == GlobalConst.IMG_80)		strImgUrl =  String.format("%s?url=%s&w=%d&h=%d", "https://app.chat-server.example/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);

        return strImgUrl;
    }

    public static boolean isLogin(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // False until setIsLogin(context, true) has stored the flag.
        return _pref.getBoolean("user_is_login", false);
    }

    public static void setIsLogin(Context context, boolean bFlag)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    //pin tai msg count
    public static int getPinTaiMsgCount(Context context, long userId)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // The key is the prefix with userId appended in decimal, e.g. userId 42 reads
        // "pingtai_msg_count42", so each user keeps a separate count that defaults to 0.
        return _pref.getInt("pingtai_msg_count"+userId, 0);
    }

    public static void setPinTaiMsgCount(Context context, long userId, int count)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pingtai_msg_count"+userId, count);
        editor.commit();
    }

    //pin tai msg content
    public static String getPinTaiMsgContent(Context context, long userId)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Uses the same per-user key scheme as the count, and returns an empty string when nothing
        // was stored.
        return _pref.getString("pingtai_msg_content"+userId, "");
    }

    public static void setPinTaiMsgContent(Context context, long userId, String content)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("pingtai_msg_content"+userId, content);
        editor.commit();
    }

    /**
     * Builds the photo.png path under uploads/user/<idx>/. With bRefresh a ts query parameter from
     * MyUtil.getTodayTimestamp is added, so anything keyed on the full string sees a different URL
     * whenever that value changes.
     */
    public static String getUserImg(long lUserIdx, boolean bRefresh)
    {
        String s;
        // Example: lUserIdx 42 without refresh gives base + "uploads/user/42/photo.png".
        if (!bRefresh)      s = String.format("%suploads/user/%s/photo.png", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx);
        else
        {
            long timestamp = MyUtil.getTodayTimestamp();
            s = String.format("%suploads/user/%s/photo.png?ts=%s", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx, ""+timestamp);
        }
        return s;
    }

    /**
     * Same pattern as getUserImg, but for portrait.jpg under uploads/manager/<idx>/.
     */
    public static String getAdminImg(long lAdminIdx, boolean bRefresh)
    {
        String s;
        if (!bRefresh)      s = String.format("%suploads/manager/%s/portrait.jpg", "https://app.chat-server.example/YAChatManage/resources/", "" + lAdminIdx);
        else
        {
            long timestamp = MyUtil.getTodayTimestamp();
            s = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "https://app.chat-server.example/YAChatManage/resources/", "" + lAdminIdx, ""+timestamp);
        }
        return s;
    }

    /**
     * Same pattern, for photo_raw.png in the same user folder as getUserImg.
     */
    public static String getUserImgRaw(long lUserIdx, boolean bRefresh)
    {
        String s;
        if (!bRefresh)      s = String.format("%suploads/user/%s/photo_raw.png", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx);
        else
        {
            long timestamp = MyUtil.getTodayTimestamp();
            s = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx, ""+timestamp);
        }
        return s;
    }

    public static String getUserBannerURL(long lUserIdx, String strFilename)
    {
        // As in getImgUrl, an absolute filename comes back as it is; otherwise it is placed under
        // uploads/user/<idx>/portrait/.
        return (strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0) ? String.format("%suploads/user/%s/portrait/%s", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx, strFilename) : strFilename;
    }

    public static String getUserBannerCrop(long lUserIdx, String strFilename)
    {
        // The full URL is built first and then passed as the url parameter. Since 750 and 410 are
        // both non-zero, the crop wrapper is applied to bare filenames and absolute URLs alike.
        String url = UtilsMe.getUserBannerURL(lUserIdx, strFilename);
        url = UtilsMe.getImgCrop(url, 750, 410);
        return url;
    }

    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh)
    {
        String s;
        // Same pattern as getUserImg, for photo_action.png in the user folder.
        if (!bRefresh)      s = String.format("%suploads/user/%s/photo_action.png", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx);
        else
        {
            long timestamp = MyUtil.getTodayTimestamp();
            s = String.format("%suploads/user/%s/photo_action.png?ts=%s", "https://app.chat-server.example/YAChatManage/resources/", "" + lUserIdx, ""+timestamp);
        }
        return s;
    }

    public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh)
    {
        String s;
        // nType becomes part of the folder name, e.g. nType 2 with lGroupIdx 15 gives
        // uploads/group2/group15.png.
        if (!bRefresh)      s = String.format("%suploads/group%d/group%s.png", "https://app.chat-server.example/YAChatManage/resources/", nType, "" + lGroupIdx);
        else
        {
            long timestamp = MyUtil.getTodayTimestamp();
            s = String.format("%suploads/group%d/group%s.png?ts=%s", "https://app.chat-server.example/YAChatManage/resources/", nType, "" + lGroupIdx, ""+timestamp);
        }
        return s;
    }

    public static String getQrcodeUrl(int nKind, long lIdx)
    {
        // kind and idx go into the query of checkQRCodeUrl on the clientAPI base along with a
        // constant platformId, e.g. nKind 1 and lIdx 30 end in "&kind=1&idx=30".
        return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "https://app.chat-server.example/YAChatManage/clientAPI/", "YOUR_PLATFORM_ID", nKind, ""+lIdx);
    }

    //ping tai admin idx
    public static void setPingtaiAdminIdx(Context context, long lIdx)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiAdminIdx(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // 0 until setPingtaiAdminIdx has stored an idx.
        return _pref.getLong("pingtai_admin_idx", 0);
    }
    //ping tai old admin idx
    public static void setPingtaiOldAdminIdx(Context context, long lIdx)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiOldAdminIdx(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Kept under its own key, apart from the current admin idx, and also 0 until stored.
        return _pref.getLong("pingtai_old_admin_idx", 0);
    }


    //tab info
    public static void setTabInfoJObj(Context context, String strInfo)
    {
        // A null strInfo is ignored and the earlier value kept. The other string setters pass null
        // on to putString, which removes the key, so their getters fall back to their defaults.
        if (strInfo != null)
        {
            SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("tab_info_jsonobj_info", strInfo);
            editor.commit();
        }
    }
    public static String getTabInfoJObj(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Defaults to "{}" so a caller can always parse a JSON object, even when nothing is
        // stored.
        return _pref.getString("tab_info_jsonobj_info", "{}");
    }

    //gonggao info
    public static void setGonggaoInfoJArr(Context context, String strInfo)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfo);
        editor.commit();
    }
    public static String getGonggaoInfoJArr(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Also defaults to "{}", which getGonggaoImgUrl treats the same as an empty string.
        return _pref.getString("gonggao_info_json_info", "{}");
    }
    //getGonggaoImgUrl
    public static String getGonggaoImgUrl(Context context)
    {
        // Returns "" when nothing is stored, when the stored value is "" or "{}", or when any step
        // below throws.
        String s = "";
        try
        {
            String strJsonInfo = UtilsMe.getGonggaoInfoJArr(context);
            if (strJsonInfo.equals("") || strJsonInfo.equals("{}"))			s = "";
            else
            {
                // The stored value is parsed as a JSON object and its filePath field goes through
                // getImgUrl. A missing filePath gives null, getImgUrl then throws on it, and the
                // empty catch leaves s as "".
                JSONObject jObjInfo = JSONObject.parseObject(strJsonInfo);
                s = UtilsMe.getImgUrl(jObjInfo.getString("filePath"));
            }
        }
        catch(Exception e){}

        return s;
    }
    public static String getGonggaoFilePath(boolean bLoading)
    {
        // The name is joined to GlobalConst.DIR_TEMP without a separator, so the path is right
        // only if DIR_TEMP ends with one. bLoading picks gonggao_loading.jpg, otherwise
        // gonggao.jpg.
        return (bLoading) ? String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg") : String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
    }

    //getBlockMenu
    public static void setBlockMenu(Context context, String strInfo)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfo);
        editor.commit();
    }
    public static String getBlockMenu(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Defaults to "{}", not an empty string, and isBlockUrl splits whatever is stored here.
        return _pref.getString("block_menu_info_json_info", "{}");
    }

    //app data
    public static void setAppData(Context context, String strInfo)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("appdata_json_info", strInfo);
        editor.commit();
    }
    public static String getAppData(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Empty string when no app data has been stored.
        return _pref.getString("appdata_json_info", "");
    }
    //isBlockUrl
    public static boolean isBlockUrl(Context context, String strUrl)
    {
        try
        {
            String strBlockMenu = UtilsMe.getBlockMenu(context);
            // The block menu is read as semicolon-separated fragments, each trimmed and checked
            // with contains. Example: "ads; track" blocks any URL containing "ads" or "track".
            String[] lstBlockMenu = strBlockMenu.split(";");

            for (int i=0; i<lstBlockMenu.length; i++)
            {
                if (strUrl.contains(lstBlockMenu[i].trim()))
                    return true;
            }
        }
        catch (Exception e)
        {
            // split always returns at least one element, so a null strUrl throws inside the loop
            // and lands here, giving false.
            e.printStackTrace();
        }
        return false;
    }

    //xinpengyou_badge_cnt
    public static void setXinpengyouBadge(Context context, int nCnt)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }
    /**
     * Each of the three badge counters has its own key and defaults to 0 until its setter stores a
     * value.
     */
    public static int getXinpengyouBadge(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }

    //pengyouquan_badge_cnt
    public static void setPengyouquanBadge(Context context, int nCnt)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getPengyouquanBadge(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }

    //faxian_badge_cnt
    public static void setFaxianBadge(Context context, int nCnt)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getFaxianBadge(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        return _pref.getInt("faxian_badge_cnt", 0);
    }

    ///_app_language
    public static void setLanguage(Context context, String strInfo)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }
    public static String getLanguage(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Defaults to "zh" when no language has been stored.
        return _pref.getString("_app_language", "zh");
    }

    //souye_page_url
    public static void setSouyePageUrl(Context context, String strInfo)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }
    public static String getSouyePageUrl(Context context)
    {
        SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
        // Empty string when no page URL has been stored.
        return _pref.getString("souye_page_url", "");
    }
}
