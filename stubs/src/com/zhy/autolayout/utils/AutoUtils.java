/*
 * Stand-in for the AutoLayout library's AutoUtils, which no registry here serves: own code with the
 * one member the app calls. It scales a view's pixel sizes from the design's width to the screen's.
 */
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
	/** The width in pixels that the layouts' px sizes were drawn for. */
	public static final int DESIGN_WIDTH = 750;

	/** Scales the size, padding and text size of the view and of all views inside it. */
	public static void autoSize(View view) {
		// The design width is fixed at 750 here, whereas AutoLayout reads it from the manifest's
		// design_width meta-data.
		float scale = view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			if (params.width > 0) params.width = Math.round(params.width * scale);
			if (params.height > 0) params.height = Math.round(params.height * scale);
		}
		view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
				Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				autoSize(group.getChildAt(i));
			}
		}
	}
}
