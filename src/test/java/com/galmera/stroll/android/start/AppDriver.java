/*
 * Runs the app as an interactive session. main starts run through JUnitCore so that Robolectric
 * sets up the application. run launches the app, then loops: it reads a line from standard input,
 * turns it into one AppHost action, lets the app settle and prints the screen again. print names
 * the top activity and its frame fragments, dumps every window root, dialogs first, then any open
 * popup menu and the messages AppHost collected. png draws the activity and its shown dialogs into
 * a PNG file. The host field is set once in run and used by all three.
 */
package com.galmera.stroll.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galmera.stroll.android.AppHost;
import com.galmera.stroll.android.LocalServerApp;
import com.galmera.stroll.android.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The start command's host (scripts/start.sh): runs the app under Robolectric from SplashActivity
 * on, against the REST server stand-in (LocalServerApp), prints the screen after each step and
 * takes commands from standard input. It is not a test: surefire runs only *Test classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    /**
     * HELP is printed at the start and again after any line that matches no command or lacks its
     * arguments.
     */
    private static final String HELP = "commands: click <id|text> · icon <id|text> (a chip's close icon) · "
            + "type <id|text> <text> · slide <id|text> <value> (a seek bar) · scroll <id|text> [up] · back · "
            + "allow|deny (the open permission prompt) · "
            + "result ok [png file]|cancel (of the last screen outside the app) · walk <steps> [calories] · "
            + "push key=value ... (a Firebase message) · tap key=value ... (a notification) · "
            + "wait [seconds] · png <file> · screen · quit";

    private AppHost host;

    /**
     * Failures are printed as stack traces, and the exit code is 0 only when run succeeds, so a
     * calling script can tell a crash from a quit.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppDriver.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("server stand-in: " + LocalServerApp.baseUrl);
        System.out.println(HELP);
        host = AppHost.launch();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reaching the end of input ends the loop and the test, just as quit does.
        for (String line; (line = in.readLine()) != null; ) {
            // The split limit of 3 keeps everything after the second word in words[2], spaces
            // included. For example, "type et_name John Smith" gives words[1] = et_name and
            // words[2] = John Smith.
            String[] words = line.trim().split("\\s+", 3);
            String command = words[0];
            try {
                if (command.isEmpty() || command.equals("screen")) {
                    // just print
                } else if (command.equals("quit") || command.equals("exit")) {
                    return;
                } else if (command.equals("click") && words.length > 1) {
                    // The target is cut from the trimmed line after "click " rather than taken
                    // from words, so a text with spaces such as "click Night Owls" stays whole.
                    // The trim after substring(6) removes extra spaces.
                    host.click(line.trim().substring(6).trim());
                } else if (command.equals("icon") && words.length > 1) {
                    host.clickIcon(line.trim().substring(5).trim());
                } else if (command.equals("scroll") && words.length > 1) {
                    // A trailing " up" sets up to true and is cut off the target, so "scroll list
                    // up" passes list with up = true, while "scroll list" passes up = false.
                    boolean up = line.trim().endsWith(" up");
                    String target = line.trim().substring(7).trim();
                    host.scroll(up ? target.substring(0, target.length() - 3).trim() : target, up);
                } else if (command.equals("walk") && words.length > 1) {
                    // Calories default to 0 when only steps are given. A word that is not a number
                    // throws NumberFormatException, which the catch prints.
                    host.walk(Integer.parseInt(words[1]), words.length > 2 ? Float.parseFloat(words[2]) : 0);
                } else if ((command.equals("push") || command.equals("tap")) && words.length > 1) {
                    Map<String, String> data = new LinkedHashMap<>();
                    // Each pair is split on its first '=' only, so a value may contain '='. A word
                    // without '=' maps to an empty string, and a repeated key keeps its last value
                    // in its first-seen position.
                    for (String pair : line.trim().substring(command.length()).trim().split("\\s+")) {
                        String[] keyValue = pair.split("=", 2);
                        data.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                    }
                    if (command.equals("push")) host.push(data);
                    else host.tap(data);
                } else if (command.equals("slide") && words.length > 2) {
                    // The value is the last word, and the target is everything between "slide "
                    // and that word. So "slide sb_target_settings 4" gives the target
                    // sb_target_settings and the value 4.
                    int space = line.trim().lastIndexOf(' ');
                    host.slide(line.trim().substring(6, space).trim(), Integer.parseInt(line.trim().substring(space + 1)));
                } else if (command.equals("type") && words.length > 2) {
                    host.type(words[1], words[2]);
                } else if (command.equals("allow") || command.equals("deny")) {
                    host.answerPermissions(command.equals("allow"));
                } else if (command.equals("result") && words.length > 1) {
                    // Any word other than ok counts as a cancel. The optional third word names the
                    // file handed back with the result.
                    host.answerOutside(words[1].equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                            words.length > 2 ? new File(words[2]) : null);
                } else if (command.equals("back")) {
                    host.back();
                } else if (command.equals("wait")) {
                    // wait without a number settles for 2 seconds.
                    host.settle(words.length > 1 ? Double.parseDouble(words[1]) : 2);
                } else if (command.equals("png") && words.length > 1) {
                    png(new File(words[1]));
                } else {
                    // continue skips both the settle and the closed check, so an unknown command
                    // only reprints help and the screen.
                    System.out.println(HELP);
                    print();
                    continue;
                }
                // Every action is followed by a one-second settle so its effects appear in the
                // printed screen.
                host.settle(1);
            } catch (Exception e) {
                // An exception from one command is printed with a "!" prefix and the loop goes on,
                // so a bad line does not end the session.
                System.out.println("! " + e);
            }
            // Once the host reports the app closed there is nothing left to print, so run returns.
            if (host.closed()) {
                System.out.println("(the app has closed)");
                return;
            }
            print();
        }
    }

    private void print() {
        String screen = host.top().getClass().getSimpleName();
        if (host.top() instanceof FragmentActivity) {
            // the fragments in the frame, bottom to top
            String sep = " / ";
            // Only fragments inside R.id.frame that have a view are listed. The first is joined
            // with " / " and the rest with " > ", for example "MainActivity / HomeFragment >
            // SettingsFragment".
            for (Fragment fragment : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
                if (fragment.getId() != R.id.frame || fragment.getView() == null) continue;
                screen += sep + fragment.getClass().getSimpleName();
                sep = " > ";
            }
        }
        System.out.println("=== " + screen);
        List<View> roots = host.roots();
        // Every root except the last is labelled a dialog, and when there is more than one root
        // the last is labelled as what lies under them. This relies on roots listing the dialogs
        // before the activity window.
        for (int i = 0; i < roots.size(); i++) {
            if (i < roots.size() - 1) System.out.println("--- dialog");
            else if (roots.size() > 1) System.out.println("--- under it");
            dump(roots.get(i), 0);
        }
        // Only the latest popup menu is checked, and only while it is showing. Each item prints as
        // its id name and title.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            System.out.println("--- menu");
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                System.out.println("  #" + AppHost.idName(item.getItemId()) + " '" + item.getTitle() + "'");
            }
        }
        for (String message : host.takeMessages()) System.out.println("--- " + message);
        // The "> " prompt is flushed so a script reading the output sees it before sending the
        // next line.
        System.out.println("> ");
        System.out.flush();
    }

    /** One line per visible view that has an id, a text or a click: "#id Type 'text' [click]". */
    private void dump(View view, int depth) {
        // The return comes before the children are dumped, so an invisible view hides its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        String id = AppHost.idName(view.getId());
        if (id != null) line.append('#').append(id).append(' ');
        line.append(view.getClass().getSimpleName());
        // A view is printed when it has an id, is clickable or shows non-empty text. Views that
        // are left out still have their children dumped, at the same depth, so the printed tree
        // stays compact.
        boolean shown = id != null || view.isClickable();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence value = text.getText();
            if (value.length() > 0) {
                line.append(" '").append(value.toString().replace('\n', ' ')).append('\'');
                shown = true;
            } else if (view instanceof EditText && text.getHint() != null) {
                line.append(" hint '").append(text.getHint()).append('\'');
            }
        } else if (view instanceof SeekBar) {
            line.append(' ').append(((SeekBar) view).getProgress()).append(" of ").append(((SeekBar) view).getMax());
        } else if (view instanceof ImageView && id != null) {
            line.append(" [image]");
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) line.append(" [checked]");
        if (view.isClickable()) line.append(view.isEnabled() ? " [click]" : " [disabled]");
        if (shown) {
            for (int i = 0; i < depth; i++) System.out.print("  ");
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // the fragment container shows only its top fragment; the ones under it are covered
            int first = view.getId() == R.id.frame ? Math.max(0, group.getChildCount() - 1) : 0;
            for (int i = first; i < group.getChildCount(); i++) dump(group.getChildAt(i), shown ? depth + 1 : depth);
        }
    }

    /** The activity's window, and over it each open dialog's where its gravity puts it, the activity dimmed. */
    private void png(File file) throws Exception {
        View root = host.top().getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the window must already be laid out. A zero
        // width or height makes createBitmap throw, and the command loop then prints the
        // exception.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // With FLAG_DIM_BEHIND, the whole canvas is first covered with black at dimAmount as
            // its alpha; a dimAmount of 0.6 gives alpha 153.
            if ((attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (attributes.dimAmount * 255), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            Rect place = new Rect();
            // A gravity of 0 is treated as centred. Gravity.apply places the dialog window's size
            // inside the activity's bounds, and the canvas is translated there, drawn on and then
            // restored, so each later dialog starts from the origin.
            Gravity.apply(attributes.gravity == 0 ? Gravity.CENTER : attributes.gravity,
                    window.getWidth(), window.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), place);
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        // Parent directories are made for a path such as out/shot.png. A bare file name has no
        // parent and is written to the working directory.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file.getAbsolutePath() + ")");
    }
}
