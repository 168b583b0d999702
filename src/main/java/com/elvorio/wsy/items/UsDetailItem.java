/*
 * Holds one about-us row parsed from a JSON object; a key that is absent leaves its field null.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * One entry of the server's about-us list.
 */
public class UsDetailItem {
	public String title;
	public String toUrl;

	public void setPropertys(JSONObject obj) {
		title = obj.optString("title", null);
		toUrl = obj.optString("toUrl", null);
	}
}
