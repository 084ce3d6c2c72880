/*
 * Static wrappers over Router. Each builds a request from a path, optionally adds a Bundle, Intent
 * flags, a request code or enter/exit animations, then either opens an Activity or creates a
 * Fragment. Every method checks context first: with a null context, navigation does nothing and
 * the fragment creators return null. Some methods behave identically: createFragmentFromRoute
 * matches createFragment, and navigateWithBundleReversed differs from navigateWithBundle only in
 * argument order.
 */
package app.router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.R;

/**
 * 路由导航辅助类
 * 封装 Router 常用导航操作，context 为空时不做任何处理
 */
public class RouterNavigator {

    // ==================== Fragment 创建 ====================

    public static Fragment createFragment(String path, Context context) {
        // getFragment returns an Object. The cast throws ClassCastException if the routed target
        // is not an androidx Fragment.
        if (context != null) {
            return (Fragment) Router.build(path).getFragment(context);
        }
        return null;
    }

    public static Fragment createFragmentWithBundle(String path, Bundle bundle, Context context) {
        if (context != null) {
            return (Fragment) Router.build(path).with(bundle).getFragment(context);
        }
        return null;
    }

    // ==================== Fragment 创建（Object 返回值） ====================

    public static Object createFragmentObject(String path, Context context) {
        // Returns the object uncast, so callers can receive targets of other fragment types
        // without a ClassCastException.
        if (context != null) {
            return Router.build(path).getFragment(context);
        }
        return null;
    }

    public static Object createFragmentObjectWithBundle(String path, Bundle bundle, Context context) {
        if (context != null) {
            return Router.build(path).with(bundle).getFragment(context);
        }
        return null;
    }

    // ==================== Fragment 创建 ====================

    public static Fragment createFragmentFromRoute(String path, Context context) {
        // Same behaviour as createFragment, including the cast.
        if (context != null) {
            return (Fragment) Router.build(path).getFragment(context);
        }
        return null;
    }

    public static Fragment createFragmentFromRouteWithBundle(String path, Bundle bundle, Context context) {
        if (context != null) {
            return (Fragment) Router.build(path).with(bundle).getFragment(context);
        }
        return null;
    }

    // ==================== Activity 导航（右滑动画） ====================

    /**
     * 导航到指定 Activity（右滑入动画 + 原地保持）
     */
    public static void navigateSlideRight(String path, Context context) {
        // In anim, the first resource is the new page's enter animation and the second is the
        // current page's exit. base_slide_remain keeps the current page in place while the new one
        // slides in from the right.
        if (context != null) {
            Router.build(path)
                    .anim(R.anim.base_slide_right_in, R.anim.base_slide_remain)
                    .go(context);
        }
    }

    /**
     * 导航到指定 Activity 并携带 Bundle（右滑入动画 + 原地保持）
     */
    public static void navigateWithBundle(String path, Context context, Bundle bundle) {
        if (context != null) {
            Router.build(path)
                    .with(bundle)
                    .anim(R.anim.base_slide_right_in, R.anim.base_slide_remain)
                    .go(context);
        }
    }

    /**
     * 导航到指定 Activity 并携带 Bundle（右滑入动画 + 原地保持）
     */
    public static void navigateWithBundleReversed(String path, Bundle bundle, Context context) {
        // Identical to navigateWithBundle; only the parameter order differs.
        if (context != null) {
            Router.build(path)
                    .with(bundle)
                    .anim(R.anim.base_slide_right_in, R.anim.base_slide_remain)
                    .go(context);
        }
    }

    /**
     * 导航到指定 Activity 并期望返回结果（右滑入动画 + 原地保持）
     */
    public static void navigateForResult(String path, Bundle bundle, Context context, int requestCode) {
        // The request code is attached to the start request so that the opened page's result comes
        // back tagged with it.
        if (context != null) {
            Router.build(path)
                    .with(bundle)
                    .anim(R.anim.base_slide_right_in, R.anim.base_slide_remain)
                    .requestCode(requestCode)
                    .go(context);
        }
    }

    // ==================== Activity 导航（底部上滑动画） ====================

    /**
     * 导航到指定 Activity（底部上滑入动画 + 原地保持）
     */
    public static void navigateEnterBottom(String path, Context context) {
        // The new page rises from the bottom while the current page stays in place.
        if (context != null) {
            Router.build(path)
                    .anim(R.anim.anim_enter_bottom, R.anim.base_slide_remain)
                    .go(context);
        }
    }

    /**
     * 导航到指定 Activity 并携带 Bundle（底部上滑入动画 + 原地保持）
     */
    public static void navigateEnterBottomWithBundle(String path, Context context, Bundle bundle) {
        if (context != null) {
            Router.build(path)
                    .with(bundle)
                    .anim(R.anim.anim_enter_bottom, R.anim.base_slide_remain)
                    .go(context);
        }
    }

    // ==================== Activity 导航（左滑动画） ====================

    /**
     * 导航到指定 Activity（左滑入动画 + 左滑退出）
     */
    public static void navigateSlideLeft(String path, Context context) {
        // Unlike the other navigations, both animations move: the new page slides in from the left
        // and the current page slides out.
        if (context != null) {
            Router.build(path)
                    .anim(R.anim.base_slide_left_in, R.anim.base_slide_left_out)
                    .go(context);
        }
    }

    // ==================== Activity 导航（自定义 Flag） ====================

    /**
     * 导航到指定 Activity 并添加自定义 Intent Flags（右滑入动画 + 原地保持）
     */
    public static void navigateWithFlags(String path, int flags, Context context) {
        // The flags are added to the launch Intent. Several flags are combined with | before the
        // call, for example Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP.
        if (context != null) {
            Router.build(path)
                    .addFlags(flags)
                    .anim(R.anim.base_slide_right_in, R.anim.base_slide_remain)
                    .go(context);
        }
    }
}
