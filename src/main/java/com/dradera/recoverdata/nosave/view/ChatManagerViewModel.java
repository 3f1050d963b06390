/*
 * Holds the data access for the contact history: a ContactDao, a data source, and two D_2 fields
 * named for the contact and a status. Lookups, inserts and note updates return at once and run as
 * coroutine jobs named after each method, built with this view model and the input string.
 * normalizePhoneNumber instead works on the caller's thread and turns raw text into a compact
 * number string.
 */
package com.dradera.recoverdata.nosave.view;

import E0.h0;

import F8.g_2;

import J8.z_2;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import contacts.ContactDao;
import contacts.SettingsStoreKt;

import java.util.regex.Matcher;

import kotlin.text.Regex;

import l8.e_2;

import z8.f_2;

public final class ChatManagerViewModel extends ViewModel {

    public final ContactDao contactDao;
    public final e_2 contactLazy;
    public final o0.b_2 dataSource;
    public final D_2 mutableContact;
    public final D_2 mutableStatus;

    public ChatManagerViewModel(ContactDao contactDao, o0.b_2 dataSource, h0 storeCallback) {
        this.contactDao = contactDao;
        this.dataSource = dataSource;
        this.mutableContact = new D_2();
        g_2[] properties = SettingsStoreKt.delegatedProperties;
        Context context = storeCallback.b;
        f_2.e(context, "<this>");
        ((g0.c_2) SettingsStoreKt.dataStoreDelegate.a(context, SettingsStoreKt.delegatedProperties[0])).getData();
        this.contactLazy = kotlin.a_2.b(new G6.a_2(this, 13));
        this.mutableStatus = new D_2();
    }

    public final void fetchContactByNumber(String str) {
        // Returns before any lookup happens; the work for the number runs in
        // ChatManagerViewModel$fetchContactByNumber$1, given this view model and the string.
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$fetchContactByNumber$1(this, str, null), 2);
    }

    public final void insertContact(String str) {
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$insertContact$1(this, str, null), 2);
    }

    public final String normalizePhoneNumber(String str) {
        try {
            f_2.e(str, "rawText");
            String obj = str.toString();
            this.dataSource.getClass();
            f_2.e(obj, "rawText");
            // The pattern is greedy, spanning from the first double quote to the last, so for a
            // "b" c "d" the match is "b" c "d" with both outer quotes.
            Regex regex = new Regex("\"(.*)\"");
            // A quoted part, if present, replaces the text with what is between the quotes
            if (regex.a.matcher(obj).find()) {
                s2.r_2 matchResult = Regex.a(regex, obj);
                obj = null;
                String group;
                if (matchResult != null) {
                    group = ((Matcher) matchResult.b).group();
                    f_2.d(group, "group(...)");
                } else {
                    group = null;
                }
                if (group != null) {
                    // substring starts at 1 to drop the opening quote; if no group was obtained,
                    // obj stays null and becomes "Unknown" just below.
                    obj = group.substring(1, kotlin.text.b_2.h(group));
                    f_2.d(obj, "substring(...)");
                }
                if (obj == null) {
                    obj = "Unknown";
                }
            }
            // When the check on "+" passes, substring(1) removes exactly one leading character
            // before the filtering loop.
            if (kotlin.text.b_2.B(obj, "+", false)) {
                obj = obj.substring(1);
                f_2.d(obj, "substring(...)");
            }
            StringBuilder sb = new StringBuilder();
            int length = obj.length();
            // Rebuilds the string keeping, in their original order, only the characters for which
            // k9.d_2.f0 is false.
            for (int i = 0; i < length; i++) {
                char charAt = obj.charAt(i);
                if (!k9.d_2.f0(charAt)) {
                    sb.append(charAt);
                }
            }
            String sb2 = sb.toString();
            f_2.d(sb2, "toString(...)");
            return sb2;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void updateNote(String str) {
        // Like the other launchers, returns before the note is written;
        // ChatManagerViewModel$updateNote$1 receives the text.
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$updateNote$1(this, str, null), 2);
    }
}
