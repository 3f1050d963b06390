/*
 * View helpers: a text-change flow for an EditText, a launcher that opens a chat for a phone
 * number, and a visibility toggle.
 */
package com.dradera.recoverdata.nosave.view;

import M8.f_2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.F_2;

public abstract class GeneralExtesionsKt {
    public static final f_2 observeTextChanges(EditText editText) {
        kotlinx.coroutines.flow.b_2 textChanges = kotlinx.coroutines.flow.d_2.c(new GeneralExtesionsKt$observeTextChanges$1(editText, null));
        GeneralExtesionsKt$observeTextChanges$2 onStart = new GeneralExtesionsKt$observeTextChanges$2(editText, null);
        return new f_2(onStart, textChanges);
    }

    public static final void openWhatsApp(F_2 activity, String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The number is appended to the send URI unchanged; if no app takes the intent,
        // startActivity throws, and the catch logs it and shows a long toast instead.
        intent.setData(Uri.parse("whatsapp://send/?phone=".concat(str)));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Whatsapp is not installed on the device", 1).show();
        }
    }

    public static final void setVisibleOrGone(View view, boolean z9) {
        z8.f_2.e(view, "<this>");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
        if (z9) {
            view.setVisibility(0);
            view.invalidate();
        } else {
            view.setVisibility(8);
            view.invalidate();
        }
        view.invalidate();
    }
}
