package com.elvorio.wsy;

/**
 * The web page screen for links on the shop's own host.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
