/*
 * Click handler for the feedback screen with two behaviours chosen by kind: 0 logs an analytics
 * event and navigates up, and any other kind sends the typed feedback by email. The send path
 * reads the fragment's feedback input and builds a message body from device details, the user's
 * text and a timestamp. It then hands that body to Gmail through a send intent.
 */
package feedback.settings;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.mbridge.msdk.dycreator.baseview.StringConcat;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.settings.feedback.FeedbackFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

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
                // Up: back to the previous screen, or out of a deep-linked task to its parent.
                navController.navigateUp();
                return;
            default:
                CharSequence text = ((EditText) this_with.getBinding().feedbackInput).getText();
                // Empty input shows a short toast asking for the user's thoughts (duration 0 is
                // Toast.LENGTH_SHORT) and sends nothing.
                if (text == null || text.length() == 0) {
                    Toast.makeText(this_with.requireContext(), this_with.getString(R.string.share_your_thoughts), 0).show();
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                // Uses the device's default time zone and locale: two-digit day, full month name,
                // four-digit year and 24-hour time, joined at the end of the body.
                String str = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(calendar.getTime());
                StringBuilder builder = StringConcat.toBuilder(StringConcat.concat("Device Info:\n\nDevice:" + Build.DEVICE + "\nModel:" + Build.MODEL + "\nbrand:" + Build.BRAND + "\nmanufacturer :" + Build.MANUFACTURER, "\n\nIssues marked by User:\n"));
                // The raw, untrimmed text goes under the issues heading, and the trimmed text is
                // appended again below under a separate heading.
                builder.append((Object) ((EditText) this_with.getBinding().feedbackInput).getText());
                String string = builder.toString();
                String string2 = StringConcat.concatAll(((EditText) this_with.getBinding().feedbackInput).getText().length() > 0 ? StringConcat.concatToBuilder(string, "\n\nUser Text feedback:\n\n").append(StringsKt.trim(((EditText) this_with.getBinding().feedbackInput).getText().toString()).toString()).toString() : string, "\n\n ", str);
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent2.setType("plain/text/images");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", "Drill.it");
                    intent2.putExtra("android.intent.extra.TEXT", string2);
                    // Restricting the intent to the Gmail package means no chooser appears; if
                    // that app is absent, startActivity throws ActivityNotFoundException, which
                    // the catch below prints.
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
