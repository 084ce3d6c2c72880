/*
 * Opens a URL in whichever app handles ACTION_VIEW for it, using FLAG_ACTIVITY_NEW_TASK so a
 * non-Activity context works, and shows a toast when no app can handle it or anything throws.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 统一打开url的方式
 */
public class UrlOpener {

	public static void openUrl(Context context, String url) {

		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			//如果这个地址无法被处理，不用弹出chooser窗口，直接提示失败.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (intent.resolveActivity(context.getPackageManager()) == null) {
				ToastUtils.showShortToast("请先安装第三方导航软件");
			} else {
				context.startActivity(intent);
			}
		} catch (Exception e) {
			ToastUtils.showShortToast("请先安装第三方导航软件!");
		}

	}

}
