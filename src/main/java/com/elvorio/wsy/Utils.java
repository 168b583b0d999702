/*
 * Reads the app's own versionName from the package manager, passing flag 0 because no extra
 * package details are needed.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
	/**
	 * The versionName of the app's manifest, or "" when the package manager does not know it.
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
