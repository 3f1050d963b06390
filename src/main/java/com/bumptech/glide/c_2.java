/*
 * Stateless static helpers, reached through the forwarders and extensions elsewhere. Every public
 * method that takes a view or context handles null by returning early or giving false or null,
 * except mimeType, D, H and I. Visibility changes use the view's own animator. File actions build
 * FileProvider URIs and launch a chooser through start. Clicks are logged through AnalyticsLogger
 * before their action runs.
 */
package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;

/**
 * The app's small UI helpers gathered under one name: show / hide views, toasts, clicks that log
 * an analytics event, sharing and opening files, the network check.
 */
public final class c_2 {

    /** FileProvider authority of the app (the application id). */
    public static final String AUTHORITY = "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit";

    /** Default length of the show / hide animations, in ms. */
    public static final long ANIM_MS = 300L;

    /**
     * Private constructor: the class only holds static helpers.
     */
    private c_2() {
    }

    // ---- visibility -------------------------------------------------------------------------

    /** Hides the view (GONE). */
    public static void t(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Shows the view (VISIBLE). */
    public static void X(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Makes the view invisible, keeping its space (INVISIBLE). */
    public static void v(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /** Shows the view (VISIBLE); the same as {@link #X}. */
    public static void a(View view) {
        X(view);
    }

    /** Whether the view is VISIBLE. */
    public static boolean u(View view) {
        // A null view counts as not visible; INVISIBLE and GONE both give false.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Fades the view in ({@code visible}) or out. {@code defaults} is a Kotlin default-argument
     * mask: bit 1 takes {@code visible = true}, bit 2 takes the default duration.
     */
    public static void K(final View view, boolean visible, long durationMs, int defaults) {
        if (view == null) {
            return;
        }
        // Example: defaults 6 ignores both passed values and fades in over 300 ms, while defaults
        // 0 uses them as given.
        if ((defaults & 2) != 0) {
            visible = true;
        }
        if ((defaults & 4) != 0) {
            durationMs = ANIM_MS;
        }
        // Stops any running fade or slide first, so the new animation starts from the current
        // alpha instead of competing with the old one.
        view.animate().cancel();
        if (visible) {
            // Only a hidden view is reset to alpha 0; a view that is already visible fades up from
            // whatever alpha it has.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            // The animator keeps its listener between animations, so clearing it stops an earlier
            // fade-out's end action from hiding the view after this fade-in.
            view.animate().alpha(1f).setDuration(durationMs).setListener(null).start();
        } else {
            view.animate().alpha(0f).setDuration(durationMs).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    // Alpha is put back to 1 while the view is gone, so a later plain
                    // setVisibility(VISIBLE) shows it fully opaque.
                    view.setAlpha(1f);
                }
            }).start();
        }
    }

    /** Slides the view back in: visible, then moved to its place and faded in. */
    public static void p(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        // After q the view is GONE with alpha 0, so this reverses it: the view is shown
        // transparent, then moved back to translation 0 and faded in.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        // setListener(null) drops q's end listener, which would otherwise set the view GONE when
        // this slide-in finishes.
        view.animate().translationY(0f).alpha(1f).setDuration(ANIM_MS).setListener(null).start();
    }

    /** Slides the view down by {@code distance} px while fading it out, then hides it (GONE). */
    public static void q(final View view, int distance) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        // Translation and alpha stay at distance and 0 after the view is hidden; p is what resets
        // them.
        view.animate().translationY(distance).alpha(0f).setDuration(ANIM_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    /** Shakes the view sideways to draw the eye to it (e.g. a required field left empty). */
    public static void L(View view) {
        if (view == null) {
            return;
        }
        // 8 dp converted to pixels; at density 3 this is 24 px.
        float d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                view.getResources().getDisplayMetrics());
        // The keyframes swing right and left at full offset, then at half offset, and end at 0 so
        // the view rests where it started.
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, d, -d, d, -d, d / 2, -d / 2, 0f);
        shake.setDuration(500L);
        shake.start();
    }

    /** Lays a top-to-bottom gradient of {@code colors} over the image (its foreground). */
    public static void J(ImageView imageView, int[] colors) {
        if (imageView == null || colors == null || colors.length == 0) {
            return;
        }
        // A gradient needs at least two stops, so a single color is doubled and gives a flat
        // overlay of that color.
        int[] stops = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, stops);
        // View.setForeground exists from API 23; on older versions the gradient goes behind the
        // image as its background instead.
        if (Build.VERSION.SDK_INT >= 23) {
            imageView.setForeground(gradient);
        } else {
            imageView.setBackground(gradient);
        }
    }

    /** Height in px for a native-ad layout variant ("1b", "2a", "2b", "3a"), null for others. */
    public static Integer r(Context context, String variant) {
        if (context == null || variant == null) {
            return null;
        }
        int dp;
        switch (variant) {
            case "1b":
                dp = 110;
                break;
            case "2a":
                dp = 250;
                break;
            case "2b":
                dp = 170;
                break;
            case "3a":
                dp = 320;
                break;
            default:
                // Unknown variants return null, which Context.adHeight replaces with the "2b"
                // height.
                return null;
        }
        // Example: 170 dp at density 2.75 is 467.5 px, which rounds to 468.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    // ---- messages, clicks -------------------------------------------------------------------

    /** Shows a short toast. */
    public static void Q(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the "no internet connection" toast. */
    public static void P(Context context) {
        if (context != null) {
            Q(context, context.getString(R.string.no_internet_connection));
        }
    }

    /** On each click: logs {@code event}, then runs {@code action}. */
    public static void G(View view, final String event, final Function0<?> action) {
        if (view == null) {
            return;
        }
        // Replaces any click listener the view already had, so calling G twice keeps only the
        // second event and action.
        view.setOnClickListener(v -> {
            // The event is logged before the action runs, so it is recorded even if the action
            // throws or navigates away.
            if (event != null) {
                AnalyticsLogger.logEvent(event);
            }
            if (action != null) {
                action.invoke();
            }
        });
    }

    /** On each click: logs {@code event}, then runs {@code action}; the same as {@link #G}. */
    public static void z(View view, String event, Function0<?> action) {
        G(view, event, action);
    }

    /** Whether the device has a working internet connection. */
    @SuppressWarnings("deprecation")
    public static boolean x(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // From API 23 the active Network and its capabilities are checked; older devices fall back
        // to the deprecated NetworkInfo.
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = manager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // No request is sent; the answer comes only from the capabilities the system reports
            // for the active network.
            return capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- fragment results -------------------------------------------------------------------

    /** Sends {@code result} under {@code requestKey} to the fragment's parent fragment manager. */
    public static void H(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** Listens for results sent under {@code requestKey} to the fragment's parent manager. */
    public static void I(Fragment fragment, String requestKey, final Function2<? super String, ? super Bundle, ?> listener) {
        // The Kotlin listener type returns Unit, so the Java lambda returns Unit.INSTANCE
        // explicitly. The fragment is the lifecycle owner, so results wait until it is started.
        FragmentKt.setFragmentResultListener(fragment, requestKey, (key, bundle) -> {
            listener.invoke(key, bundle);
            return Unit.INSTANCE;
        });
    }

    // ---- files ------------------------------------------------------------------------------

    /** The MIME type of a file from its extension, any type when unknown. */
    public static String mimeType(File file) {
        String name = file.getName();
        // lastIndexOf takes only the final extension: photo.backup.JPG gives jpg, which maps to
        // image/jpeg.
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type != null ? type : "*/*";
    }

    private static Uri uriOf(Context context, File file) {
        // getUriForFile resolves only files under the paths of a FileProvider registered with the
        // AUTHORITY string. It throws IllegalArgumentException for any other file, and callers
        // catch that.
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no installed app handles the intent, the user gets a toast instead of a crash.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Q(context, "No app found to open this file");
        }
    }

    /** Opens the file at {@code path} in an app that views its type. */
    public static void A(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        File file = new File(path);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The content URI together with the MIME type from the extension lets the chooser
            // offer apps that view that type.
            intent.setDataAndType(uriOf(context, file), mimeType(file));
            // The read grant on the URI is what lets the chosen app open a file it cannot reach by
            // path.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            start(context, Intent.createChooser(intent, "Open with"));
        } catch (IllegalArgumentException ex) {
            Q(context, "This file can not be opened");
        }
    }

    /** Shares the files through the system share sheet. */
    public static void M(Context context, List<File> files) {
        if (context == null || files == null || files.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (File file : files) {
            try {
                uris.add(uriOf(context, file));
            } catch (IllegalArgumentException ex) {
                // A file that FileProvider cannot serve is skipped and does not affect the shared
                // type.
                continue;
            }
            String fileType = mimeType(file);
            type = type == null || type.equals(fileType) ? fileType : "*/*";
        }
        // If every file was rejected there is nothing to send, so the user is told instead.
        if (uris.isEmpty()) {
            Q(context, "Nothing to share");
            return;
        }
        Intent intent;
        // A single URI is sent with ACTION_SEND as one stream, and several are sent with
        // ACTION_SEND_MULTIPLE as a list, which is the form each action expects in EXTRA_STREAM.
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, "Share via"));
    }

    /** Shares one file with a message and the app's Play Store link. */
    public static void N(Context context, String message, File file) {
        if (context == null || file == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType(file));
            intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, file));
            // The message is followed on a new line by the store page address built from this
            // app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, message + "\nhttps://play.google.com/store/apps/details?id="
                    + context.getPackageName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            start(context, Intent.createChooser(intent, "Share via"));
        } catch (IllegalArgumentException ex) {
            Q(context, "This file can not be shared");
        }
    }

    /** Shares one file. */
    public static void O(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        List<File> one = new ArrayList<>();
        one.add(file);
        // Routing through M gives a single file the same URI, type and ACTION_SEND handling as a
        // one-element share.
        M(context, one);
    }

    // ---- numbers ----------------------------------------------------------------------------

    /** A random element of the progression (IntRange.random(random)). */
    public static int D(IntProgression range, Random random) {
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        // An empty progression throws, the same as IntProgression.random; examples are 5..1 with
        // step 1 and 1 downTo 5.
        if (step > 0 ? first > last : first < last) {
            throw new java.util.NoSuchElementException("Cannot get random in empty range: " + range);
        }
        // The subtraction is done in long so it cannot wrap. Example: 1..10 step 3 gives 9/3+1 = 4
        // elements, and 10 downTo 1 step 3 gives (1-10)/-3+1 = 4.
        int count = (int) ((((long) last) - first) / step) + 1;
        // nextInt(count) picks an index from 0 to count-1, so 1..10 step 3 yields 1, 4, 7 or 10.
        return first + step * random.nextInt(count);
    }

    /** Clamps milliseconds into the range a kotlin.time Duration can hold. */
    public static long h(long millis) {
        // Values beyond ±4611686018427387903 are pinned to that bound, and anything inside passes
        // through unchanged; for example, 1000 stays 1000.
        long max = 4611686018427387903L;
        return millis < -max ? -max : Math.min(millis, max);
    }
}
