/*
 * Boots the app in Robolectric from the manifest's launch intent and drives the activity through
 * its lifecycle by hand. A destination listener on the top-level NavHostFragment dumps the view
 * tree on each navigation. The splash is then advanced in 500 ms steps of looper time until it
 * navigates away. Last, the final tree is printed and the decor view is drawn into a bitmap; the
 * native graphics mode makes that drawing produce real pixels.
 */
package com.dradera.recoverdata.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app as Android does (the Application, then the
 * manifest's launcher activity), prints what the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The steps run in a fixed order: device setup, launch resolution, listener registration,
     * lifecycle, splash loop, final dump and screenshot.
     */
    @Test
    public void start() throws Exception {
        // What a device has: shared storage and a WebView (the splash checks both).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        android.content.pm.PackageInfo webView = new android.content.pm.PackageInfo();
        // Only the package name is set; the splash check needs a current WebView package to exist.
        webView.packageName = "com.google.android.webview";
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(webView);
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Resolves the activity the manifest marks as launcher. If there is none, this returns
        // null and the next line throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass on the next line throws ClassCastException if the launcher class is not an
        // Activity.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // buildActivity only constructs and attaches the activity; each lifecycle step below is
        // called explicitly.
        try (ActivityController<?> c = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch)) {
            // root is captured once and shared by the listener and the final dump and draw.
            View root = c.get().getWindow().getDecorView();
            System.out.println("Application: " + app.getClass().getName());
            System.out.println("Activity: " + c.get().getClass().getName());
            // Each screen as the app leaves it (the splash first), then the one it stays on.
            ((androidx.fragment.app.FragmentActivity) c.get()).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, View v, android.os.Bundle state) {
                            // Only the NavHostFragment owns the NavController whose destinations
                            // are reported.
                            if (!(f instanceof androidx.navigation.fragment.NavHostFragment)) return;
                            ((androidx.navigation.fragment.NavHostFragment) f).getNavController().addOnDestinationChangedListener((controller, destination, arguments) -> {
                                // Skips calls made before visible() attaches the window, including
                                // the one NavController makes at once for an existing destination.
                                if (root.isAttachedToWindow()) {
                                    print(root, "");
                                    // Prints the destination's id entry name, for example
                                    // startFragment, after the tree of the screen being left.
                                    System.out.println("-> " + app.getResources().getResourceEntryName(destination.getId()));
                                }
                            });
                        }
                    }, false);
            // create() runs alone so the fragments exist before the rest of the lifecycle runs in
            // Android's order. visible() attaches the decor view, so the tree gets a size only
            // after that.
            c.create();
            c.start().postCreate(null).resume().visible();
            // The splash runs to its end as for a user who waits, pressing its start button when it shows.
            androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(c.get(), com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.nav_host_fragment);
            View start = c.get().findViewById(com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.startButton);
            // The loop is bounded: at most 200 rounds of 500 ms, or 100 s of looper time. It ends
            // as soon as the destination is no longer startFragment. If the splash never leaves,
            // the loop ends without failing and the splash is dumped and drawn.
            for (int i = 0; i < 200 && nav.getCurrentDestination().getId() == com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.startFragment; i++) {
                // Advances the paused main looper's clock by 500 ms and runs every task that falls
                // due in that time.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                // A click only when the button is shown and wired, so a hidden or not-yet-ready
                // button is never pressed.
                if (start.isShown() && start.hasOnClickListeners()) start.performClick();
                // Real time, unlike the looper time, lets work on other threads move on between
                // rounds.
                Thread.sleep(20);
            }
            // One more step lets the last navigation's fragment transaction run before the final
            // dump.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            print(root, "");
            // The decor view must have been laid out: a zero width or height makes createBitmap
            // throw IllegalArgumentException.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            // The path is relative to the working directory, so a missing target directory makes
            // this throw FileNotFoundException.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screen.png");
        }
    }

    /**
     * Walks the tree depth first, parent before children, adding two spaces of indent per level. A
     * view that is not VISIBLE is skipped along with its whole subtree. A line reads, for example,
     * `    TextView #title "Welcome"`.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        // Quoted text is added only for TextView and its subclasses, such as Button.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
