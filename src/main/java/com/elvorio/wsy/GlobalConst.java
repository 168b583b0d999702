/*
 * Holds the app's shared constants: local storage paths, the preference file name, image size
 * codes, server endpoint URLs, QR code type codes, broadcast action names, intent extra keys,
 * response field names and result codes, and WebView extra keys. Endpoint URLs are built by
 * appending a method name to SERVER_API, and the local paths chain from ROOT_DIR to CACHE_DIR to
 * DIR_TEMP. Fields built only from literals are compile-time constants that Java copies into every
 * class that uses them, so changing one means rebuilding those classes. The path fields depend on
 * a runtime call and are set when this class is first initialized.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * GlobalConst
 * <br/>  Note: 记录一些全局常量
 */
public class GlobalConst
{
    //本地目录
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built from ROOT_DIR, so it is only known at runtime, and callers read the current value
     * rather than a copied one; for a root of /sdcard this gives /sdcard/.wsy, with no trailing
     * slash.
     */
    public static final String CACHE_DIR = ROOT_DIR+"/.wsy";
    /**
     * Ends with a slash, unlike CACHE_DIR, so a file name can be appended directly: with the
     * /sdcard root, adding a.jpg gives /sdcard/.wsy/temp/a.jpg.
     */
    public static final String DIR_TEMP = CACHE_DIR+"/temp/";

    //本地preference
    public static final String PREFERENCE_NAME = "preference_wsy";

    /**
     * Each size code has a different int value, so code that switches on a code can tell them
     * apart; keep new codes distinct from these and from IMG_RAW, IMG_200 and IMG_150.
     */
    public static final int IMG_USER_BANNER = 10;    // 顶部主题背景
    public static final int IMG_100 = 100;  // 用于输出主题图标
    public static final int IMG_50 = 50; // 用于输出通讯录列表头像
    public static final int IMG_80 = 80; // 用于输出好友列表头像


    // 全局网络图片
    public static final int IMG_RAW = 0;     // 完全压缩
    /**
     * IMG_200 and IMG_150 share one int space with the codes above, which is why none of the
     * values repeat.
     */
    public static final int IMG_200 = 200;  // 用于输出用户资料页头像
    public static final int IMG_150 = 150;  // 用于输出群资料页头像

    //服务器接口
    public static final String SERVER_ADDR = "https://app.chatserver.example/";
    /**
     * Ends with a slash so each API_ constant below can be written as SERVER_API plus a bare
     * method name.
     */
    public static final String SERVER_API = "https://app.chatserver.example/YAChatManage/clientAPI/";
    /**
     * Repeats the same host and path prefix as SERVER_API as a separate literal, so moving the
     * server means editing this line, SERVER_ADDR and SERVER_API together.
     */
    public static final String SERVER_RESOURCE = "https://app.chatserver.example/YAChatManage/resources/";
    /**
     * Combines SERVER_ADDR with a path that begins with the same segment held in
     * YACHATMANAGE_VERSION; that constant is not used here.
     */
    public static final String URL_APP_DOWNLOAD = SERVER_ADDR + "YAChatManage/App/download";

    /**
     * Each endpoint is SERVER_API followed by a server method name, so this one resolves to the
     * SERVER_API text followed by getAppDataInfo.
     */
    public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";   //获取app需要加载数据
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";   //获取开机公告信息
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";   //底部菜单

    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";           //【分组】创建分组
    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";          //【分组】获取所有联系人
    /**
     * Calls setBlockFriend, while API_YONGHU_PINGBI calls setMsgFriendBlack; the two are separate
     * endpoints and cannot be swapped.
     */
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";   //【分组】屏蔽好友
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";//【分组】获取分组通讯录
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";//【分组】删除分组通讯录
    /**
     * Calls getFriendBlockList, while API_YIPINGBI_HAOYOU calls getMsgFriendBlackList; these are
     * two separate block lists.
     */
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";//{分组】获取所有屏蔽好友
    /**
     * Calls addDelGroupUser; API_QUN_HAOYOU_CHENGYUAN_TIANJIA calls a separate method,
     * addDelMsgGroupUser.
     */
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA= SERVER_API + "addDelGroupUser";  //【分组】通讯录成员通过群id
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";//【分组】获取联系人信息

    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";      //通过电话号码获取会员

    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";            //【好友】获取好友列表
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";//【好友】获取好友申请列表
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";   //【好友】同意申请加好友
    public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";               //【好友】发送好友添加申请
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";                  //【用户】获取用户资料
    /**
     * Calls uploadUserImage, while API_USER_PORTRAIT calls uploadUserPortrait, so the two uploads
     * go to different server methods.
     */
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";            //【用户】上传人物头像
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";              //【用户】头像设置和更改
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";           //【通讯录】获取会员
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";          //【用户】备注设置
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";             //【用户】屏蔽好友
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";     //【好友】获取屏蔽好友列表
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";          //【好友】删除好友
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";            //好友群创建
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";                       // 用户信息更新



    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";                //平台点赞数
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";      //客服在线状态

    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";           // 【朋友圈】隐藏手机号
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";           // 【朋友圈】我的消息数，对应未读消息气泡
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";           // 【朋友圈】朋友圈未读消息
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp"; //【朋友圈】删除临时文件
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";                   // 【群】更新群头像
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";                       // 【群】群列表，包含群签名
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";                        // 【群】群详情，包含全量群资料
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";                     //【群】群名称变更
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";                       //【群】群公告
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";                       //【群】群成员
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";                       //【群】解散群
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";                            //【群】退出群
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";                       //【用户】用户详细信息
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";                       //【用户】不看好友列表
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";                        //【用户】不让看自己朋友圈

    /**
     * Calls addDelMsgGroupUser, which is separate from addDelGroupUser used by
     * API_QUN_TUANDUI_CHENGYUAN_TIANJIA.
     */
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA= SERVER_API + "addDelMsgGroupUser";           //【群】群好友群成员添加和删除

    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";                               //【朋友圈】朋友圈列表
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";                               //【朋友圈】朋友圈个人列表
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";                              //【朋友圈】朋友圈详情
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";                                   //【朋友圈】朋友圈点赞
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";                            //【朋友圈】朋友圈评论
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";                                //【朋友圈】朋友圈删除状态
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";                                   //【朋友圈】发表朋友圈状态
    /**
     * The single-image and multi-image uploads go to two separate server methods, so the caller
     * must choose based on how many images it sends.
     */
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";                     //【朋友圈】朋友圈发表单张图片
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";                       //【朋友圈】朋友圈发表多张图片

    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";                      //【聊天】聊天清空群记录
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";                      //【聊天】聊天清空好友记录
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";                                     // 【聊天界面】跳转到投诉好友
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";                                       // 【聊天界面】跳转到投诉群

    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";    //获取底部菜单栏目和样式
    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack"; //意见反馈图片上传
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";  //裁剪图片

    /**扫描二维码的类型**/
    public static final int QRCORD_ANZHUO = 0;
    /**
     * The QR code type codes run without gaps from 0 to 4, so they can serve as array indexes or
     * switch cases; a new type should take the next free number.
     */
    public static final int QRCORD_PINGGUO = 1;
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;

    //广播
    public final static String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
    /**
     * Broadcast actions are plain strings, so the sender and the receiver must use exactly the
     * same constant; the package-name prefix keeps them apart from other apps' actions.
     */
    public final static String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
    public final static String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";

    public final static String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
    public final static String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
    public final static String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
    public final static String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";
    public final static String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";

    public final static String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    public final static String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";

    //跳转
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    /**
     * Each intent extra key has the same text as its name, so a mismatch between the putExtra and
     * get calls is easy to see; both sides must use the same constant.
     */
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";

    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    /**
     * IT_KEY_1 to IT_KEY_5 are generic slots whose meaning is fixed only by the screen that sends
     * them and the screen that reads them.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";


    /**
     * Group type codes are plain ints with the same values as MEDIA_TYPE_IMAGE and
     * MEDIA_TYPE_VIDEO, so passing the wrong kind of code still compiles.
     */
    public static final int GROUP_TUANDUI = 0;  //群类型
    public static final int GROUP_HAOYOU = 1;  //群类型

    //网络通信最基本对象常量
    public static final String _MSG = "msg";
    /**
     * The status field in a response is named result, not status, so read it through this
     * constant.
     */
    public static final String _STATUS = "result";

    //API返回结果码
    public static final String RESULT_OK = "1";
    /**
     * Result codes are strings, so compare them with equals rather than ==; success is 1 and every
     * error code is negative.
     */
    public static final String RESULT_ERROR_PARAM= "-1";
    public static final String RESULT_ERROR_DONGJIE= "-102";
    public static final String RESULT_ERROR_BUCUNZAI= "-103";
    public static final String RESULT_ERROR_OTHER= "-104";


    //webview参数
    public static final String WEB_TITLE = "web_title";
    /**
     * Keys for the extras passed to the WebView screen; the sender and the WebView screen must use
     * the same constants.
     */
    public static final String WEB_LOAD_URL = "web_load_url";
    public static final String WEB_IF_NOHOME= "web_if_nohome";  //webview是否需要返回键和首页按钮
    public static final String WEB_LOGINRETURN_URL= "login_return_url";  //返回的URL

    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    public static final String WEB_SHARE_PT_CONTENT= "web_share_pt_content";
    public static final String WEB_SHARE_PT_PICTURE= "web_share_pt_picture";
    public static final String WEB_FROM_PT= "web_from_pt";
    /**
     * The value text of this key differs from its name, like WEB_LOGINRETURN_URL, so search for
     * the constant rather than the string.
     */
    public static final String WEB_LOGINRETURN_DATA= "login_return_data";   //返回的URL参数


    /**
     * Holds milliseconds despite the _S suffix: 5000 is 5 seconds per cycle.
     */
    public static final int SLIDE_CYCLE_S = 5000; // ms

    /**
     * 0 and 1 are also the values of GROUP_TUANDUI and GROUP_HAOYOU, so the compiler cannot catch
     * a media type being passed as a group type.
     */
    public static final int MEDIA_TYPE_IMAGE = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;


    //版本号
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";


    // 微商盟的添加和搜索
    public static final String  link_url = "http://shop.partner.example/weixinpl/mshop/";   //点击行情创客时显示URL地址
    /**
     * Held as a String rather than an int, so it can be added to URLs and request parameters
     * without conversion.
     */
    public static final String  platformId = "206";//微商盟平台号
    /**
     * Ends with redirect_url=, so the target URL is appended to the end as a query value; it needs
     * URL encoding, or any & in it would start a new parameter.
     */
    public static final String  redirect_url = "http://shop.partner.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";//微商盟链接


}
