/*
 * Stand-in for the device: the host that starts the app. Robolectric plays Android here. This class
 * starts the local stand-in servers, installs the device's keystore, launches the manifest's launcher
 * activity in the app's Application as Android would, follows the activities the app starts and
 * finishes, and shows the visible screen: its text on stdout and a PNG under target/.
 *
 * Run: mvn -q test -Pstart            (optionally -Dstart.steps="tap:dit_selector;type:id=text;wait:2")
 * A step is tap:<view id name, text, content description or an empty field's hint>,
 * type:<the same>=<text>, back, up (the toolbar's navigation button), scroll:<view id name> (a screen
 * further: a list scrolls its rows), allow or deny (the answer to the permission the app asked for
 * last), finger (an enrolled finger on the sensor), expire (the mobile API's sessions end), or wait:<seconds>; that is a person's part, the
 * rest is the host's. A dialog that shows is printed and takes the steps. A popup window over the
 * screen (a dropdown's list, a tooltip) shows too, and tap: looks in it first: a tap on a dropdown
 * field opens its list, a tap on an item picks it as a finger does, and a tap elsewhere closes the
 * list. The device has GPS on with a fix at -Dstart.location=lat,lng (default Dallas; "none" for no
 * fix yet, "off" for GPS off).
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ralnovel.efsmobileapp.R;
import com.ralnovel.efsmobileapp.view.login.LoginFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {PdfRendererStandIn.class, PdfRendererStandIn.Page.class,
        AppStart.PopupWindows.class, AppStart.ListPopupWindows.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** The device's popup windows (a dropdown's list, a tooltip) show as windows: Robolectric's shadows only record them. */
    @Implements(PopupWindow.class)
    public static class PopupWindows {
    }

    @Implements(ListPopupWindow.class)
    public static class ListPopupWindows {
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;

    @BeforeClass
    public static void startHosts() throws Exception {
        Host.start();
    }

    @AfterClass
    public static void stopHosts() {
        Host.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
        if (launcher == null) throw new IllegalStateException("no launcher activity in the manifest");
        launch.setClassName(RuntimeEnvironment.getApplication(), launcher);
        // Frames follow the clock, which runs as the host waits.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Host.bindServices(RuntimeEnvironment.getApplication());
        String where = System.getProperty("start.location", "32.781,-96.799");
        ShadowLocationManager gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, !where.equals("off"));
        if (!where.equals("off") && !where.equals("none")) {
            String[] at = where.split(",");
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0].trim()));
            fix.setLongitude(Double.parseDouble(at[1].trim()));
            fix.setTime(System.currentTimeMillis());
            gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        // The app ending its process (System.exit) ends it here too, but the host lives on to show
        // what starts next, as the device does.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                System.out.println("(the app ended its process)");
                throw new SecurityException("exit");
            }
        });
        try {
            run(launch);
        } finally {
            System.setSecurityManager(null);
        }
    }

    private void run(Intent launch) throws Exception {
        open(launch);
        settle(2);
        show();
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.equals("back")) {
                if (dialog() != null) dialog().onBackPressed();
                else top().onBackPressed();
            }
            else if (step.equals("allow")) answer(true);
            else if (step.equals("deny")) answer(false);
            else if (step.equals("up")) up().performClick();
            else if (step.equals("expire")) Host.expireSessions();
            else if (step.equals("forgot")) {
                // No control calls it: the login screen's "Forgot" link shows the contact dialog
                Fragment host = ((FragmentActivity) top()).getSupportFragmentManager().findFragmentById(R.id.login_nav_host_fragment);
                ((LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().startForgotPasswordWorkflow();
            }
            else if (step.equals("finger")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            else if (step.startsWith("scroll:")) {
                // a list scrolls its rows: a RecyclerView takes scrollBy and ignores scrollTo
                View v = find(step.substring(7));
                if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(Math.max(1, v.getHeight()));
                else v.scrollBy(0, Math.max(1, v.getHeight()));
            }
            else if (step.startsWith("wait:")) settle(Double.parseDouble(step.substring(5)));
            else if (step.startsWith("tap:")) {
                // A touch goes to the innermost clickable view under the finger; a list's row that is not
                // clickable itself is the list's item. A dropdown field opens its list on the touch.
                View v = find(step.substring(4));
                while (!v.isClickable() && !(v.getParent() instanceof AbsListView) && v.getParent() instanceof View) v = (View) v.getParent();
                if (!v.isClickable() && v.getParent() instanceof AbsListView) {
                    AbsListView list = (AbsListView) v.getParent();
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                }
                else if (v instanceof AutoCompleteTextView && v.isEnabled()) touch(v, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
                else if (v.isEnabled()) v.performClick();
            }
            else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(kv[0])).setText(kv[1]);
            }
            settle(2);
            show();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // a new task: the screens of the old one go
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> old = stack.pop();
                if (!old.get().isDestroyed()) old.pause().stop().destroy();
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) stack.peek().pause();
        stack.push(c);
        c.setup().visible();
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper and follows started and finished activities for about the given seconds. */
    private void settle(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // the screens started since the last look, opened in the order they were started
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.push(i);
            for (Intent next : started) {
                if (next.getComponent() != null) open(next);
                else System.out.println("(handed to the system: " + next + ")");
            }
            if (!started.isEmpty()) continue;
            while (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                if (!done.get().isDestroyed()) done.pause().stop().destroy();
                if (stack.isEmpty()) continue;
                try {
                    // its result goes back to the screen that started it for one
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(),
                            shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                }
                stack.peek().resume();
            }
            if (stack.isEmpty()) return;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A person's answer, in the system's dialog, to the permissions that the app asked for last. */
    private void answer(boolean allow) {
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
            if (asked == null) continue;
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] results = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            return;
        }
        throw new IllegalStateException("no permission was asked for");
    }

    /** The navigation button (up, or the app's own icon there) of the screen's toolbar. */
    private View up() {
        Deque<View> views = new ArrayDeque<>();
        views.add(top().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof androidx.appcompat.widget.Toolbar && v.isShown()) {
                androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) v;
                for (int i = 0; i < bar.getChildCount(); i++) {
                    View child = bar.getChildAt(i);
                    if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) return child;
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        throw new IllegalArgumentException("no toolbar button on " + top().getClass().getSimpleName());
    }

    /** The dialog that shows over the screen, if one does. */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** A finger's touch on the view, at its middle. */
    private static void touch(View v, int... actions) {
        long now = SystemClock.uptimeMillis();
        for (int action : actions) {
            MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The popup window (a dropdown's list, a tooltip) that shows over the screen or its dialog, if one does. */
    private View popup() {
        View under = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if (w.isShown() && w.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) w.getLayoutParams()).token == under.getWindowToken()) return w;
        }
        return null;
    }

    /** The view with that id, text, content description or (an empty field) hint: one on the screen before one scrolled off it. */
    private View find(String key) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        List<View> found = new java.util.ArrayList<>();
        View list = popup();
        if (list != null) {
            // the popup takes the finger first; a touch outside a list closes it
            matches(list, id, key, found);
            if (!found.isEmpty()) return found.get(0);
            if ((((WindowManager.LayoutParams) list.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                touch(list, MotionEvent.ACTION_OUTSIDE);
            }
        }
        matches(root, id, key, found);
        for (View v : found) {
            if (v.getGlobalVisibleRect(new Rect())) return v;
        }
        if (found.isEmpty()) throw new IllegalArgumentException("no view " + key + " on " + top().getClass().getSimpleName());
        return found.get(0);
    }

    private static void matches(View v, int id, String text, List<View> out) {
        if (!v.isShown()) return;
        if ((id != 0 && v.getId() == id)
                || (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim()))
                || (v instanceof EditText && ((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null
                    && text.equalsIgnoreCase(((EditText) v).getHint().toString().trim()))
                || (v.getContentDescription() != null && text.equalsIgnoreCase(v.getContentDescription().toString()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) matches(((ViewGroup) v).getChildAt(i), id, text, out);
        }
    }

    private void show() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("(no activity left)");
            return;
        }
        Activity a = top();
        View root = a.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + a.getClass().getName() + " ==\n" + text);
        Dialog dialog = dialog();
        View popup = popup();
        if (dialog != null) {
            StringBuilder d = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), d);
            System.out.println("== dialog ==\n" + d);
        }
        if (popup != null) {
            StringBuilder l = new StringBuilder();
            collect(popup, l);
            System.out.println("== popup ==\n" + l);
        }
        File out = Paths.get(System.getProperty("standin.out", "target"), "start-" + (++shot) + ".png").toFile();
        out.getParentFile().mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null) {
                // the dialog over the dimmed screen, centred where its window stands
                View d = dialog.getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
            }
            if (popup != null) {
                // the list over the screen, where its window stands
                WindowManager.LayoutParams at = (WindowManager.LayoutParams) popup.getLayoutParams();
                canvas.translate(at.x, at.y);
                popup.draw(canvas);
            }
            try (FileOutputStream f = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
            System.out.println("(screen saved to " + out + ")");
        }
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof android.webkit.WebView) {
            // Robolectric's web view draws no page: the page it loaded is named instead
            out.append("(web page ").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append(")\n");
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            String line = t != null && t.length() > 0 ? t.toString() : hint != null ? "[" + hint + "]" : "";
            if (!line.trim().isEmpty()) {
                out.append(line.trim()).append(v instanceof EditText ? "  (field)" : "")
                        .append(v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "  [on]" : "  [off]") : "")
                        .append(v.isEnabled() ? "" : "  (disabled)").append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
