/*
 * Identifies the current process by its pid and, when ActivityManager lists it, by its process
 * name. A lazily created singleton keeps the application context. The pid is read fresh on each
 * call and matched against the running-process list.
 */
package com.welvarix.ssdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * This process as "pid|processName" (the name from ActivityManager, "" if not found).
 */
public final class ProcessInfo {
    private static volatile ProcessInfo instance;
    private final Context context;

    private ProcessInfo(Context context) {
        // The application context is kept; contexts passed to later getInstance calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static ProcessInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (ProcessInfo.class) {
                if (instance == null) {
                    instance = new ProcessInfo(context);
                }
            }
        }
        return instance;
    }

    public String getInfo() {
        int pid = Process.myPid();
        String name = "";
        try {
            ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            // The list may be null or may omit this process. In both cases the name stays empty
            // and the result is the pid followed by a bare bar, as in "12345|".
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        // The first entry with a matching pid wins.
                        name = info.processName;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // name stays empty
        }
        return pid + "|" + name;
    }
}
