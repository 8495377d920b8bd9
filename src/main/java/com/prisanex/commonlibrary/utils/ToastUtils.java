/*
 * Shows short, long or custom-length toasts using a custom layout whose text sits near the bottom
 * of the screen. The CharSequence and string-resource overloads all go through showToastTvSize
 * with the application context from VTBApplication. When the static isShow switch is false, it
 * silences every one of them.
 */
package com.prisanex.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.base.VTBApplication;

/**
 * @desc Toast工具类
 */
public class ToastUtils {

	/**
	 * This switch is read at each call. Setting it to false also suppresses toasts that
	 * showToastOnUiThread has posted but not yet run.
	 */
	public static boolean isShow = true;

	/**
	 * 短时间显示Toast
	 *
	 * @param message
	 */
	public static void showShort(CharSequence message) {
		if (isShow) {
			showToastTvSize(VTBApplication.getInstance(), message, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 短时间显示Toast
	 *
	 * @param message
	 */
	public static void showShort(int message) {
		if (isShow) {
			// The int overloads take a string resource id and resolve it against the application's
			// resources.
			showToastTvSize(VTBApplication.getInstance(), VTBApplication.getInstance().getResources().getText(message), Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 长时间显示Toast
	 *
	 * @param message
	 */
	public static void showLong(CharSequence message) {
		// A null message becomes an empty string here, so the layout's TextView is given non-null
		// text.
		if (TextUtils.isEmpty(message)) {
			message = "";
		}
		if (isShow) {
			showToastTvSize(VTBApplication.getInstance(), message, Toast.LENGTH_LONG);
		}
	}

	/**
	 * 长时间显示Toast
	 *
	 * @param message
	 */
	public static void showLong(int message) {
		if (isShow) {
			showToastTvSize(VTBApplication.getInstance(), VTBApplication.getInstance().getResources().getText(message), Toast.LENGTH_LONG);
		}
	}

	/**
	 * 自定义显示Toast时间
	 *
	 * @param message
	 * @param duration
	 */
	public static void show(CharSequence message, int duration) {

		if (TextUtils.isEmpty(message)) {
			message = "";
		}
		if (isShow) {
			showToastTvSize(VTBApplication.getInstance(), message, duration);
		}
	}

	/**
	 * 自定义显示Toast时间
	 *
	 * @param message
	 * @param duration
	 */
	public static void show(int message, int duration) {
		if (isShow) {
			showToastTvSize(VTBApplication.getInstance(), VTBApplication.getInstance().getResources().getText(message), duration);
		}
	}

	public static void showToastOnUiThread(final Activity context, final String message) {
		// The main thread is recognised by its name, and any other thread posts the toast to the
		// Activity's UI thread.
		if ("main".equals(Thread.currentThread().getName())) {
			if (isShow) {
				showToastTvSize(context, message, Toast.LENGTH_SHORT);
			}
		} else {
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isShow) {
						showToastTvSize(context, message, Toast.LENGTH_SHORT);
					}
				}
			});
		}
	}

	private static void showToastTvSize(Context context, CharSequence info, int duration) {
		// A new Toast with a freshly inflated view is made on each call, so repeated calls queue
		// separate toasts instead of replacing one.
		Toast toast = new Toast(context);
		View view = LayoutInflater.from(context).inflate(R.layout.pma_toast, null);
		TextView tv = view.findViewById(R.id.text_toast);
		tv.setText(info);
		toast.setDuration(duration);
		toast.setView(view);
		// The toast is anchored to the bottom of the screen and offset 400 pixels upward.
		toast.setGravity(Gravity.BOTTOM, 0, 400);
		toast.show();
	}
}
