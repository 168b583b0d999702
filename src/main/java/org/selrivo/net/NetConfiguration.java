/*
 * Builds server URLs by joining a single base address with path fragments, and holds shared
 * constants for timeout, result codes and numeric message codes. The portrait helpers choose a
 * user or group path by isGroup. The photo and video helpers derive sibling file paths by
 * splitting at the last dot. Those path helpers return an empty string for null, blank or dotless
 * input instead of throwing.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration {
	/**
	 * Unlike most members here, DEBUGLOG and VERSION_VALUE are not final, so other code can change
	 * them at runtime.
	 */
	public static boolean DEBUGLOG = true;

	final public static String link_url = "https://www.mall.example/weixinpl/mshop/";
	final public static String redirect_url = "https://www.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";


    final public static String VERSION_NAME = "version";
    public static int VERSION_VALUE = 0;


    final public static long TIMEOUT = 1000 * 20;
    
    public static final int NET_RESULT_OK = 0;
    public static final int NET_RESULT_ERROR_SERVER = 1;
    public static final int NET_RESULT_ERROR_CONTENT = 2;
    
    public static final String YA_SIGN = "ya_sign";
    public static final String YA_LOCK_KEY = "ya_lock_key";
    
    final public static String server_url = "https://app.mall.example/";
    
    /**
     * These URLs are concatenated once at class initialisation from server_url, so editing
     * server_url changes every derived constant. server_api_baseurl equals server_api_url, and
     * server_resource_url equals server_resource.
     */
    final public static String server_base_url = server_url + "YAChatManage/";
    final public static String server_resource = server_base_url + "resources/";
    final public static String server_api_url = server_base_url + "clientAPI/";
    final public static String server_api_baseurl = server_api_url;
    final public static String server_resource_url = server_base_url + "resources/";

    final public static int UploadChatVideo = 14;
    
    public static final String EMOJI_PATH = "images/large/";
    
    /**
     * Only serverType 1 produces a URL, so getAbsoluteUrl(1, "login") gives server_api_url plus
     * "login". Any other type returns an empty string.
     */
    public static String getAbsoluteUrl(int serverType, String relativeUrl) {
       String full_url = "";
        // API URL
        if (serverType == 1) {
        	full_url = server_api_baseurl + relativeUrl;
        }
        return full_url;
    }
    
    public final static int PasteRefresh = 500;
    public final static int ShowActionMenu = 501;
    public final static int CloseChatWindow = 502;
    
    
    public final static int UploadChatVideoStart = 600;
    public final static int UploadChatVideoProgress = 601;
    
    public final static int UploadChatVideoCancel = 602;
    
    
    /**
     * Group images are bucketed by id modulo 1000, so group 12345 maps to
     * uploads/group345/group12345.png. The ts value is filled only when bRefresh is true.
     */
    public static String getPortraitURL(long targetIdx, int isGroup, boolean bRefresh, int width, int height){
    	String url = "";
        long timestamp = MyUtil.getTodayTimestamp();
    	// Only isGroup 0 takes the user path, and any nonzero value is treated as a group. When
    	// bRefresh is false the URL still ends in "?ts=" with an empty value.
    	if (isGroup == 0) {
    		url = server_resource + "uploads/user"+ "/" + targetIdx + "/photo.png?ts="+ (bRefresh ? timestamp : "");
    	} else {
    		url = server_resource + "uploads/group"  + (targetIdx % 1000) + "/group"  + targetIdx + ".png?ts="+ (bRefresh ? timestamp : "");    		
    	}
    	return url;
    }
    
    /**
     * This matches getPortraitURL except that users get photo_raw.png; the group URL is identical.
     */
    public static String getLargePortraitURL(long targetIdx, int isGroup, boolean bRefresh, int width, int height){
    	String url = "";
        long timestamp = MyUtil.getTodayTimestamp();
    	if (isGroup == 0) {
    		url = server_resource + "uploads/user"+ "/" + targetIdx + "/photo_raw.png?ts="+ (bRefresh ? timestamp : "");
    	} else {
    		url = server_resource + "uploads/group"  + (targetIdx % 1000) + "/group"  + targetIdx + ".png?ts="+ (bRefresh ? timestamp : "");
    	}
    	return url;
    }
    
    public static String getImageURL(String imagePath){
        return server_resource + imagePath;
     }
    
    public static String getPhotoURL(String imagePath, int width, int height){
        String url = "";
	    // The raw variant is used only when both dimensions are zero. If getRawImagePath returns
	    // "" the result is just server_resource.
	    if ( width == 0 && height == 0) {
	    	url = server_resource + getRawImagePath(imagePath);
	    } else {
	       url = server_resource + imagePath;
	    }
        return url;
     }
    
    public static String getRawImagePath(String imagePath){
        String rawPath = "";
        if ( imagePath != null && imagePath.trim().length()!=0) {
        	int pos = imagePath.lastIndexOf(".");
            // A pos of -1 (no dot) or 0 (dot as first character, as in ".png") yields "". For
            // example, "a/b.png" becomes "a/b_raw.png".
            if (pos < 1) {
            	rawPath = "";
            } else {
               rawPath = imagePath.substring(0, pos) + "_raw" + imagePath.substring(pos);
            }
        }
        return rawPath;
     }
    
    
    public static String getMediaURL(String imagePath){
        return server_resource + imagePath;
     }
    
    public static String getVideoThumbnailURL(String videoURL, int width, int height){
    	String thumbnail = "";
        if ( videoURL != null && videoURL.trim().length()!=0) {
        	int pos = videoURL.lastIndexOf(".");
            if (pos < 1) {
            	thumbnail = "";
            } else {
               // The extension is swapped for .jpg, so "v/clip.mp4" becomes server_resource plus
               // "v/clip.jpg".
               String thumbnailPath = videoURL.substring(0, pos) + ".jpg";
               thumbnail = server_resource + thumbnailPath;
            }
        }
        return thumbnail;
     }
    
    /**
     * This uses the same dot rule as getVideoThumbnailURL but returns a local path with no server
     * prefix.
     */
    public static String getLocalVideoThumbnail(String videoPath){
    	String thumbnail = "";
        if ( videoPath != null && videoPath.trim().length()!=0) {
        	int pos = videoPath.lastIndexOf(".");
            if (pos < 1) {
            	thumbnail = "";
            } else {
               thumbnail = videoPath.substring(0, pos) + ".jpg";
            }
        }
        return thumbnail;
    }
}
