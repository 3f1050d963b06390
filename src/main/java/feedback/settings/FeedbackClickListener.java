package feedback.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphKt;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.mbridge.msdk.dycreator.baseview.StringConcat;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.settings.feedback.FeedbackFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import collections.CollectionsKt;
import collections.ListUtils;
import deeplink.DeepLinkRequest;
import helpers.AdHelper;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import navgraph.DestinationArgs;
import navgraph.DestinationMatch;
import navgraph.NavGraph;
import navhost.NavHostFragment;

/**
 * kind 0 handles the toolbar back button; any other kind sends the typed feedback by email.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment this_with = this.fragment;
        switch (this.kind) {
            case 0:
                AnalyticsLogger.logEvent("feedback_frag_ui_back_press");
                NavController navController = NavHostFragment.findNavController(this_with);
                // With one destination on the stack, popping would empty it, so the up navigation
                // is rebuilt as a new task instead.
                if (navController.getDestinationCountOnBackStack() == 1) {
                    Activity activity = navController.activity;
                    Intent intent;
                    Bundle extras;
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        extras = intent.getExtras();
                    } else {
                        extras = null;
                    }
                    // Without deep-link ids this activity was not started from a built deep link,
                    // so the target is found by walking the graph.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                        // No generated deep link: relaunch up to the first parent whose start destination differs.
                        NavDestination currentDestination = navController.getCurrentDestination();
                        Objects.requireNonNull(currentDestination);
                        int destinationId = currentDestination.id;
                        for (NavGraph parent = currentDestination.parent; parent != null; parent = parent.parent) {
                            // A parent whose start destination is the current screen would reopen
                            // the same screen, so the walk moves to the next parent.
                            if (parent.startDestId != destinationId) {
                                Bundle args = new Bundle();
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    // The original intent and any args matched from its URI are
                                    // passed on so the parent screen gets the same input.
                                    args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                    NavGraph topGraph = navController.getTopGraph(navController.backQueue);
                                    Intent activityIntent = activity.getIntent();
                                    DestinationMatch match = topGraph.matchDeepLink(new DeepLinkRequest(activityIntent), true, topGraph);
                                    if ((match != null ? match.matchingArgs : null) != null) {
                                        args.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                                    }
                                }
                                NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                                NavDeepLinkBuilder.setDestination(navDeepLinkBuilder, parent.id);
                                navDeepLinkBuilder.globalArgs = args;
                                navDeepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                                // The task is restarted on the parent, and this activity is
                                // finished so it does not stay behind it.
                                navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                                if (activity != null) {
                                    activity.finish();
                                }
                                return;
                            }
                            destinationId = parent.id;
                        }
                        // Reaching the root graph without a differing parent does nothing.
                        return;
                    }
                    // A handled deep link is rebuilt minus its last entry, so up goes to the
                    // screen before the current one.
                    if (navController.deepLinkHandled) {
                        Objects.requireNonNull(activity);
                        Intent activityIntent = activity.getIntent();
                        Bundle intentExtras = activityIntent.getExtras();
                        Objects.requireNonNull(intentExtras);
                        int[] intArray = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                        Objects.requireNonNull(intArray);
                        ArrayList deepLinkIds = ArraysKt.toMutableList(intArray);
                        ArrayList parcelableArrayList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // The last id and its args are removed together so the two lists stay the
                        // same length.
                        int leafDestinationId = ((Number) ListUtils.removeLast(deepLinkIds)).intValue();
                        if (parcelableArrayList != null) {
                            ListUtils.removeLast(parcelableArrayList);
                        }
                        // With a single-entry deep link nothing is left to go up to, so nothing
                        // happens.
                        if (!deepLinkIds.isEmpty()) {
                            NavDestination leafDestination = NavController.findDestination(leafDestinationId, navController.getGraph(), false);
                            if (leafDestination instanceof NavGraph) {
                                NavGraph navGraph = (NavGraph) leafDestination;
                                // A nested graph stands for its start destination when compared
                                // with the current screen.
                                leafDestinationId = NavGraphKt.findStartDestination(navGraph).id;
                            }
                            NavDestination current = navController.getCurrentDestination();
                            // A rebuild happens only when the current screen is still the link's
                            // leaf; otherwise the press is ignored.
                            if (current != null && leafDestinationId == current.id) {
                                NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                                Bundle globalArgs = AdHelper.bundleOf(new Pair<>("android-support-nav:controller:deepLinkIntent", activityIntent));
                                Bundle deepLinkExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (deepLinkExtras != null) {
                                    globalArgs.putAll(deepLinkExtras);
                                }
                                navDeepLinkBuilder.globalArgs = globalArgs;
                                navDeepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", globalArgs);
                                int index = 0;
                                for (Object obj : deepLinkIds) {
                                    int nextIndex = index + 1;
                                    // Guards against the int index wrapping past its maximum.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    int destinationId = ((Number) obj).intValue();
                                    // Each remaining id is paired with the args at the same
                                    // position, or with none when the link had no args.
                                    navDeepLinkBuilder.destinations.add(new DestinationArgs(destinationId, parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null));
                                    if (navDeepLinkBuilder.graph != null) {
                                        navDeepLinkBuilder.verifyAllDestinations();
                                    }
                                    index = nextIndex;
                                }
                                navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                                activity.finish();
                            }
                        }
                    }
                    return;
                }
                // With more than one destination, a normal pop is enough.
                navController.popBackStack();
                return;
            default:
                CharSequence text = ((EditText) this_with.getBinding().feedbackInput).getText();
                // Empty input only shows a hint and sends nothing.
                if (text == null || text.length() == 0) {
                    Toast.makeText(this_with.requireContext(), this_with.getString(R.string.share_your_thoughts), 0).show();
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                String str = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(calendar.getTime());
                StringBuilder builder = StringConcat.toBuilder(StringConcat.concat("Device Info:\n\nDevice:" + Build.DEVICE + "\nModel:" + Build.MODEL + "\nbrand:" + Build.BRAND + "\nmanufacturer :" + Build.MANUFACTURER, "\n\nIssues marked by User:\n"));
                builder.append((Object) ((EditText) this_with.getBinding().feedbackInput).getText());
                String string = builder.toString();
                // The trimmed text is appended again under its own heading, then the timestamp
                // last.
                String string2 = StringConcat.concatAll(((EditText) this_with.getBinding().feedbackInput).getText().length() > 0 ? StringConcat.concatToBuilder(string, "\n\nUser Text feedback:\n\n").append(StringsKt.trim(((EditText) this_with.getBinding().feedbackInput).getText().toString()).toString()).toString() : string, "\n\n ", str);
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent2.setType("plain/text/images");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", "Drill.it");
                    intent2.putExtra("android.intent.extra.TEXT", string2);
                    // Limited to the Gmail package; if it cannot be started, the error is printed
                    // and the click does nothing.
                    intent2.setPackage("com.google.android.gm");
                    this_with.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    System.out.print((Object) e2.toString());
                    return;
                }
        }
    }
}
