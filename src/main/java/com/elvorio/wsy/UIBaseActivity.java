/*
 * Shared base for the app's screens: onCreate stores the activity as mContext and onDestroy clears
 * it, while the show and hide methods toggle waitingBox, which a subclass must assign before
 * calling them.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of the app's screens: keeps the context, a waiting view to show while a request runs, and
 * listens for clicks on the views a screen hands it.
 */
public class UIBaseActivity extends Activity implements View.OnClickListener {
	protected Context mContext;
	protected RelativeLayout waitingBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	@Override
	protected void onDestroy() {
		mContext = null;
		super.onDestroy();
	}

	public void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	public void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}

	/**
	 * Does nothing here, so subclasses override it to handle clicks.
	 */
	@Override
	public void onClick(View v) {
	}
}
