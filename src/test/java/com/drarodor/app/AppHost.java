package com.drarodor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClientManager;
import app.scan.ScanCodeManager;
import app.scan.ScanParserFactory;
import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.constant.CommonUrlConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import scan2.ScanResultMsg;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the Application (made by Robolectric from the manifest) starts,
 * the manifest's launcher activity or a routed screen is opened, and each activity that a screen
 * starts is opened in turn, as the system would.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Points the app at a server the way the app keeps its own choice: the selected hospital
     * (SharedPreferences "hospitalId" and the hospital's "hosBaseUrl"/"openInternet" = "0", intranet),
     * the locally configured internet address (setting "localConfigHost", which internet-mode
     * hospitals use) and the chosen server (ApiClientManager.setBaseUrl, as the hospital dialog does on a choice).
     */
    public static void useServer(String hospitalId, String hospitalName, String baseUrl) {
        // (a hospital that an earlier start chose and still holds in memory gives way)
        HospitalHolder.getInstance().clearHosCache();
        PrefsHelper.commitString(CommonUrlConstants.KEY_LOCAL_CONFIG_HOST, baseUrl);
        PrefsHelper.commitString("hospitalId", hospitalId);
        PrefsHelper.commitString("hospitalName" + hospitalId, hospitalName);
        PrefsHelper.commitString("hosBaseUrl" + hospitalId, baseUrl);
        PrefsHelper.commitString("openInternet" + hospitalId, "0");
        ApiClientManager.getInstance().setBaseUrl(baseUrl);
    }

    /**
     * Chooses the hospital in the app's hospital list (app://SelectHospitalActivity), as on a first run: the app keeps
     * the hospital with its HIS type and imports the scan-code config, whose formats of that HIS type parse every scan.
     */
    public static void chooseHospital(String hospitalName) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("app://SelectHospitalActivity").go(app);
        ActivityController<com.drarodor.app.ui.SelectHospitalActivity> controller = Robolectric.buildActivity(
                com.drarodor.app.ui.SelectHospitalActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        FragmentActivity choose = controller.get();
        DialogFragment dialog = (DialogFragment) choose.getSupportFragmentManager().findFragmentByTag("HospitalDialogFragment");
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hospitalName.equals(((TextView) row.findViewById(R.id.text_hospital_name)).getText().toString())) {
                row.findViewById(R.id.hospital_item_layout).performClick();
            }
        }
        await(() -> choose.isFinishing() && ScanCodeManager.getInstance().getPatientCodePrefix() != null);
        controller.pause().stop().destroy();
        // the import's end, which frees the scanning, comes on the main thread just after
        awaitScanner();
    }

    /**
     * Waits until ScanCodeManager takes a scan: its config is loaded (the end of its init, on the main thread) and
     * no other scan is being parsed; until then a scanner's broadcast is dropped.
     */
    public static void awaitScanner() throws InterruptedException {
        try {
            java.lang.reflect.Field state = ScanCodeManager.class.getDeclaredField("scanState");
            state.setAccessible(true);
            await(() -> {
                try {
                    return state.getInt(ScanCodeManager.getInstance()) == 2;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands a code to the app as a PDA's scanner does: the scanner's broadcast (here the Honeywell one), which the
     * screen in front receives through the receivers it registers when it resumes, once the scanning is free (a scan
     * sent while the config loads or another is parsed would be dropped); returns once ScanCodeManager has parsed it
     * and the result is posted to the screens.
     */
    public static void scan(String code) throws InterruptedException {
        awaitScanner();
        ScanWatch watch = new ScanWatch();
        EventBus.getDefault().register(watch);
        try {
            Intent scan = new Intent("com.honeywell.ACTION");
            scan.putExtra("data", code);
            RuntimeEnvironment.getApplication().sendBroadcast(scan);
            await(() -> watch.posted);
        } finally {
            EventBus.getDefault().unregister(watch);
        }
    }

    /** Sees the parsed scan that the scanner's receiver posts on the event bus. */
    public static final class ScanWatch {
        private volatile boolean posted;

        @Subscribe
        public void onScan(ScanResultMsg parsed) {
            posted = true;
        }
    }

    /** Drops the chosen hospital's scan config and HIS type that the scan singletons keep, as a new app process would. */
    public static void resetScanning() throws ReflectiveOperationException {
        for (Class<?> holder : new Class<?>[]{ScanCodeManager.class, ScanParserFactory.class}) {
            java.lang.reflect.Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity, then follows the activities it starts; returns the last.
     * An internet-mode hospital's launcher goes on only after the server's time and a delayed step:
     * meanwhile the main looper's clock moves on with the real one (for up to 20 s).
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no MAIN/LAUNCHER activity");
        }
        Activity launcher = start(intent);
        Activity screen = follow(launcher);
        for (long end = System.currentTimeMillis() + 20000; screen == launcher && !launcher.isFinishing()
                && System.currentTimeMillis() < end; screen = follow(launcher)) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return screen;
    }

    /** Logs in from the launcher (login page, the account's first workspace) and returns the home page. */
    public static Activity loginToHome(String account, String password) throws InterruptedException {
        Activity login = launch();
        ((android.widget.EditText) login.findViewById(R.id.account_edit)).setText(account);
        ((android.widget.EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Activity workspace = awaitNext(login, 20000);
        RecyclerView spaces = workspace.findViewById(R.id.recycler_view);
        spaces.measure(0, 0);
        spaces.layout(0, 0, 1080, 1920);
        spaces.getChildAt(0).findViewById(R.id.item_layout).performClick();
        return awaitNext(workspace, 20000);
    }

    /** Taps the function tile of this title on the home page, or else on its 更多 page; returns the screen it opens. */
    public static Activity openFunction(Activity home, String title) throws InterruptedException {
        RecyclerView grid = home.findViewById(R.id.home_funcation_recyclerview);
        // the hospital's functions come with the login's configuration; before, the grid holds only 更多
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        View tile = tile(grid, title);
        if (tile == null) {
            grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.function_layout).performClick();
            Activity more = awaitNext(home, 20000);
            RecyclerView all = more.findViewById(R.id.all_funcation_recyclerview);
            await(() -> tile(all, title) != null);
            tile(all, title).performClick();
            return awaitNext(more, 20000);
        }
        tile.performClick();
        return awaitNext(home, 20000);
    }

    private static View tile(RecyclerView grid, String title) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 8000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.home_function_text)).getText())) {
                return row.findViewById(R.id.function_layout);
            }
        }
        return null;
    }

    /** Opens a route the way the router does: an activity route through Router.go, a fragment route in a host activity. */
    public static Activity openRoute(String route) {
        Application app = RuntimeEnvironment.getApplication();
        Router.build(route).go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            return follow(start(started));
        }
        Object fragment = Router.build(route).getFragment(app);
        if (!(fragment instanceof Fragment)) {
            throw new IllegalArgumentException("No route " + route);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    private static Activity start(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Activity not in the build: " + intent.getComponent().getClassName(), e);
        }
        controller.setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Waits (running the main looper) until the screen starts another activity, as a server answer
     * may do, then opens it and those it starts in turn; returns the one left showing.
     */
    public static Activity awaitNext(Activity activity, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException(activity.getClass().getName() + " opened no screen (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
            }
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return follow(start(next));
    }

    /**
     * Loads the chosen hospital's configuration (functions and settings) from its server as the login does
     * (HomeService.getSystemConfig, which hands it to SystemConfigLoader), for a screen opened from its caller.
     */
    public static void loadSettings() throws InterruptedException {
        com.drarodor.framework.common.commonBean.GetSystemConfigArgs config = new com.drarodor.framework.common.commonBean.GetSystemConfigArgs();
        config.setConfigType("2");
        config.setPlatform("2");
        boolean[] loaded = {false};
        app.homeapi.HomeService.getInstance().getSystemConfig(config).subscribe(c -> loaded[0] = true, e -> { });
        await(() -> loaded[0]);
    }

    /** Runs the main looper until the condition holds (a server answer has come back), for up to 20 s. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Turns the shown date picker's first wheels (year, month, day...) to these values, then confirms. */
    public static void pick(View picker, String... values) {
        ViewGroup wheels = picker.findViewById(com.bigkoo.pickerview.R.id.timepicker);
        for (int i = 0; i < values.length; i++) {
            android.widget.NumberPicker wheel = (android.widget.NumberPicker) wheels.getChildAt(i);
            wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(values[i]));
        }
        picker.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Opens the app's activities that the screen starts, one after another, and returns the one left
     * showing; an intent for another app (no component, such as a settings page) is passed over.
     */
    private static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                activity = start(next);
            } else {
                System.out.println("Not opened (another app's screen): " + next);
            }
        }
        return activity;
    }

    /** Logs in on the launcher's login page and takes the first workspace offered; returns the home page. */
    public static Activity login(String account, String password) throws InterruptedException {
        Activity login = launch();
        ((android.widget.EditText) login.findViewById(R.id.account_edit)).setText(account);
        ((android.widget.EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Activity next = awaitNext(login, 20000);
        if (next instanceof com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity) {
            rows(next.findViewById(R.id.recycler_view)).get(0).findViewById(R.id.item_layout).performClick();
            next = awaitNext(next, 20000);
        }
        return next;
    }

    /** The rows of the list, laid out, once it has some. */
    public static List<View> rows(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Taps the first row of the list that shows this text (its nearest clickable view) once one does, as a finger would. */
    public static void tapRow(RecyclerView list, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            for (View row : rows(list)) {
                View hit = find(row, text);
                while (hit != null && !hit.isClickable() && hit != row) {
                    hit = (View) hit.getParent();
                }
                if (hit != null) {
                    hit.performClick();
                    return;
                }
            }
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The texts and hints of the visible text views on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
