/*
 * Each invoke uses the activity given at construction and ignores the scope argument. It runs the
 * permission check, the topic subscription and the token request in that order, and both Firebase
 * outcomes show up only as log lines.
 */
package com.bririlin.fcmlib;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dradera.recoverdata.core.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The FCM setup block that CoroutineBridge.runBlockingOnActivity runs (receiver: the coroutine
 * scope): on Android 13+ asks for the notification permission if it is missing, subscribes to
 * the "all" topic and logs the registration token. It does not suspend; the token and the
 * subscription complete later on their own.
 */
public final class PandaFCM$Companion$setupFCM$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public static final String TAG = "PandaFCM";
    /**
     * Request code sent with the permission request; the activity's onRequestPermissionsResult
     * receives the user's answer under this same code.
     */
    public static final int REQUEST_POST_NOTIFICATIONS = 1101;

    public final MainActivity activity;

    public PandaFCM$Companion$setupFCM$1(MainActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        MainActivity activity = this.activity;
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions no
        // request is needed.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            // The request only opens the system dialog and returns at once. The answer is not
            // awaited, so the subscription and token steps run whatever the user chooses.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_NOTIFICATIONS);
        }
        // Uses the default FirebaseApp, which must already be initialised in the process.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribeToTopic("all").addOnCompleteListener(task ->
                Log.d(TAG, "topic subscription " + (task.isSuccessful() ? "done" : "failed")));
        messaging.getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "FCM token: " + task.getResult());
            } else {
                Log.w(TAG, "FCM token unavailable", task.getException());
            }
        });
        return Unit.INSTANCE;
    }
}
