package com.dradera.recoverdata.nosave.view;

import E0.h0;

import J8.z_2;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import app.datastore.DataStorePropertiesKt;

import contacts.ContactDao;

import java.util.regex.Matcher;

import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.Lazy;

import z8.f_2;

/**
 * Backs the contact history and chat screens; all database work runs on a coroutine launched in
 * the view model scope with the z_2.b dispatcher, never on the caller's thread.
 */
public final class ChatManagerViewModel extends ViewModel {

    public final ContactDao contactDao;
    public final Lazy contactLazy;
    public final o0.b_2 dataSource;
    public final D_2 mutableContact;
    public final D_2 mutableStatus;
    /** The contact looked up by number (mutableStatus under the name the lazy contact reads). */
    public final D_2 state;

    public ChatManagerViewModel(ContactDao contactDao, o0.b_2 dataSource, h0 storeCallback) {
        this.contactDao = contactDao;
        this.dataSource = dataSource;
        this.mutableContact = new D_2();
        Context context = storeCallback.b;
        f_2.e(context, "<this>");
        DataStorePropertiesKt.getDataStore(context).getData();
        this.mutableStatus = new D_2();
        this.state = this.mutableStatus;
        this.contactLazy = kotlin.LazyKt.lazy(() -> this.state);
    }

    /** Loads the history (every contact, newest first) into mutableContact, again after each change. */
    public final void fetchContacts() {
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$fetchContacts$1(this, null), 2);
    }

    public final void deleteContact(app.datastore.ContactItem contact) {
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$deleteContact$1(this, contact, null), 2);
    }

    public final void clearHistory() {
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$clearHistory$1(this, null), 2);
    }

    public final void fetchContactByNumber(String str) {
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$fetchContactByNumber$1(this, str, null), 2);
    }

    public final void insertContact(String str) {
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$insertContact$1(this, str, null), 2);
    }

    /**
     * Example: "Bob \"+1 555-0100\"" gives "1 555-0100" after the quote and plus steps, then only
     * the characters k9.d_2.f0 rejects are kept.
     */
    public final String normalizePhoneNumber(String str) {
        try {
            f_2.e(str, "rawText");
            String obj = str.toString();
            this.dataSource.getClass();
            f_2.e(obj, "rawText");
            Regex regex = new Regex("\"(.*)\"");
            // A quoted part, if present, replaces the text with what is between the quotes
            if (regex.containsMatchIn(obj)) {
                MatchResult matchResult = regex.find(obj, 0);
                obj = null;
                String group;
                if (matchResult != null) {
                    group = matchResult.getValue();
                    f_2.d(group, "group(...)");
                } else {
                    group = null;
                }
                if (group != null) {
                    // Drops the surrounding quote characters; the regex is greedy, so it runs from
                    // the first quote to the last.
                    obj = group.substring(1, StringsKt.getLastIndex(group));
                    f_2.d(obj, "substring(...)");
                }
                if (obj == null) {
                    // A quoted input that yields no group becomes "Unknown", which then flows
                    // through the filter below.
                    obj = "Unknown";
                }
            }
            // Only one leading plus is removed.
            if (StringsKt.startsWith(obj, "+", false)) {
                obj = obj.substring(1);
                f_2.d(obj, "substring(...)");
            }
            StringBuilder sb = new StringBuilder();
            int length = obj.length();
            for (int i = 0; i < length; i++) {
                char charAt = obj.charAt(i);
                if (!CharsKt.isWhitespace(charAt)) {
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
        kotlinx.coroutines.a_2.e(u_2.h(this), z_2.b, null, new ChatManagerViewModel$updateNote$1(this, str, null), 2);
    }
}
