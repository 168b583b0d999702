/*
 * Holds fixed, app-wide constants: display name, server and shop web addresses, a redirect prefix,
 * a platform identifier and an empty channel id.
 */
package org.selrivo;

final public class ConfigInfo {
	final static public String APP_NAME = "示例商城";
	final static public String SERVER_ADDR = "https://app.mall.example/";
	final static public String link_url = "https://www.mall.example/weixinpl/mshop/";
	final static public String redirect_url = "https://www.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	final static public String platformId = "146";


	final static public String YYB_CHANNELID = "";
}
