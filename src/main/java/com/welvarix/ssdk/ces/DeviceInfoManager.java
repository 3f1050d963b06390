package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mbridge.msdk.dycreator.baseview.StringConcat;
import com.welvarix.ssdk.AppInfo;
import com.welvarix.ssdk.BatteryInfo;
import com.welvarix.ssdk.CacheStore;
import com.welvarix.ssdk.Config;
import com.welvarix.ssdk.HandlerHolder;
import com.welvarix.ssdk.Initializer;
import com.welvarix.ssdk.InstallInfo;
import com.welvarix.ssdk.LocaleInfo;
import com.welvarix.ssdk.MetaCollector;
import com.welvarix.ssdk.NetworkInfo;
import com.welvarix.ssdk.PrefsStore;
import com.welvarix.ssdk.ProcessInfo;
import com.welvarix.ssdk.ReportQueue;
import com.welvarix.ssdk.SensorInfo;
import com.welvarix.ssdk.SignatureUtils;
import com.welvarix.ssdk.SystemInfo;
import com.welvarix.ssdk.TaskScheduler;
import com.welvarix.ssdk.ThreadHelper;
import com.welvarix.ssdk.TimeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

import com.welvarix.ssdk.ces.ReportClickListener;
import com.welvarix.ssdk.ces.ReportRunnable;

/**
 * Process-wide holder created once by initialize; most state is static, so a second instance would
 * share extras, status and cachedConfig.
 */
public class DeviceInfoManager {


    private int channel;

    private int flavor;

    public Context context;

    private String appKey;
    private String userId = null;
    private String pushToken = null;
    private String secondaryToken = null;

    private static volatile DeviceInfoManager instance;
    /**
     * Starts at 1; initialize sets 4 when no context is found, the cached entry's status when one
     * exists, and 0 on success.
     */
    private static int status = 1;
    private static boolean initialized;

    private static Map<String, Object> extras;
    private static CacheStore.Entry cachedConfig;

    private DeviceInfoManager(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public static DeviceInfoManager initialize(Context context, String appKey, int flag, int channel, int flavor) {
        // Double-checked locking: the unlocked read relies on instance being volatile, and the
        // second check inside the lock stops two threads from both constructing.
        if (instance != null) return instance;
        synchronized (DeviceInfoManager.class) {
            if (instance != null) return instance;

            Context appContext = context;
            if (appContext != null && appContext.getApplicationContext() != null) appContext = appContext.getApplicationContext();
            if (appContext == null) {
                try {
                    // With no caller context, the current Application is looked up by reflection;
                    // any failure leaves it null and initialization gives up with status 4.
                    Class<?> cls = Class.forName("android.app.ActivityThread");
                    java.lang.reflect.Method method = cls.getMethod("currentApplication", new Class[0]);
                    Object app = method.invoke(null, new Object[0]);
                    appContext = (Application) app;
                } catch (Throwable e) {
                    appContext = null;
                }
                if (appContext != null) appContext = appContext.getApplicationContext();
            }
            if (appContext == null) {
                status = 4;
                return null;
            }

            Config.flag = flag;

            // A cached "nms" entry stops initialization: status is copied from it and null is
            // returned, so instance stays unset and later calls retry the lookup.
            CacheStore.Entry entry = CacheStore.get(appContext, "nms");
            if (entry != null) {
                status = entry.status;
                cachedConfig = entry;
                return null;
            }

            instance = new DeviceInfoManager(appContext, appKey);
            instance.channel = channel;
            instance.flavor = flavor;

            // Runs before the instance id is read so environment values are reported first; it
            // reports only once per process because of the static initialized flag.
            instance.collectEnvironment(appContext);

            // The id is generated once and persisted, so it stays stable across launches until the
            // stored value is cleared.
            String iid = PrefsStore.getString(appContext, "iid", "");
            if (TextUtils.isEmpty(iid)) {
                iid = UUID.randomUUID().toString();
                PrefsStore.putString(appContext, "iid", iid);
            }

            if (!TextUtils.isEmpty(iid)) {
                ReportClickListener.meta(104, null, iid);
            }

            Initializer.init(appContext);

            // Status becomes 0 before the background report starts, so getStatus never shows
            // success while setup is still incomplete.
            status = 0;

            ThreadHelper.execute(new Runnable() {
                @Override
                public void run() {
                    Initializer.report(Initializer.collect());
                }
            });
        }
        return instance;
    }

    public static String getAppKey() {
        return instance != null ? instance.appKey : null;
    }

    public static String getUserId() {
        return instance != null ? instance.userId : null;
    }

    public static int getStatus() {
        return status;
    }

    public static DeviceInfoManager getInstance() {
        return instance;
    }

    public static CacheStore.Entry getCachedConfig() {
        return cachedConfig;
    }

    /**
     * Reports which of the configured class names load in this process; does nothing until
     * setExtras has supplied a "check_clz" string.
     */
    public void checkClasses() {
        if (extras != null) {
            Object obj = extras.get("check_clz");

            if (obj instanceof String) {
                String classNames = (String) obj;
                // Names are separated by "//"; an empty string gives no names and nothing is
                // reported.
                String[] checkClz = TextUtils.isEmpty(classNames) ? null : classNames.split("//");

                List<String> list = new ArrayList<>();
                if (checkClz != null && checkClz.length > 0) {
                    for (String clzName : checkClz) {
                        try {
                            Class.forName(clzName);
                            list.add(clzName);
                        } catch (ClassNotFoundException e) { }
                    }
                }
                // Only found classes are reported, as a list string like "[a.B, c.D]"; when none
                // load, nothing is sent.
                String arrayStr = !list.isEmpty() ? list.toString() : null;
                if (!TextUtils.isEmpty(arrayStr)) {
                    ReportClickListener.meta(159, null, arrayStr);
                }
            }
        }
    }

    public synchronized void setSecondaryToken(String token) {
        // Empty values and repeats of the current token are ignored, so the queue is refreshed
        // only on a real change.
        if (!TextUtils.isEmpty(token) && !token.equals(secondaryToken)) {
            ReportClickListener.meta(111, null, token);
            secondaryToken = token;
            ReportQueue.refresh();
        }
    }

    public synchronized void setPushToken(String token) {
        if (!TextUtils.isEmpty(token) && !token.equals(pushToken)) {
            ReportClickListener.meta(112, null, token);
            pushToken = token;
            ReportQueue.refresh();
        }
    }

    public void collectMetaAsync() {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                MetaCollector.collect(context);
            }
        });
    }

    public synchronized void setUserId(String id) {
        // Here the queue refreshes before the field is updated, unlike the token setters; anything
        // the refresh reads from userId still sees the old value.
        if (!TextUtils.isEmpty(id) && !id.equals(userId)) {
            ReportClickListener.meta(103, null, id);
            ReportQueue.refresh();
            userId = id;
        }
    }

    private void collectEnvironment(Context context) {
        if (context == null) return;
        // The flag is set only after every value was reported, so an exception part-way leaves it
        // false and a later call reports again.
        if (initialized) return;

        String packageName;
        String filesDir;
        String sourceDir;
        String externalPath;

        try {
            ReportClickListener.meta(101, null, "1");
            ReportClickListener.meta(102, null, appKey);
            ReportClickListener.meta(114, null, channel);
            ReportClickListener.meta(105, null, MetaCollector.getCount(context) + "");

            try {
                // Each lookup is guarded on its own so one failure reports an empty string instead
                // of skipping the rest.
                packageName = context.getPackageName();
            } catch (Throwable e) {
                packageName = null;
            }
            ReportClickListener.meta(106, null, packageName != null ? packageName.trim() : "");

            try {
                filesDir = context.getFilesDir().getAbsolutePath();
            } catch (Throwable e) {
                filesDir = null;
            }
            ReportClickListener.meta(107, null, filesDir != null ? filesDir.trim() : "");

            try {
                sourceDir = context.getApplicationInfo().sourceDir;
            } catch (Throwable e) {
                sourceDir = null;
            }
            ReportClickListener.meta(108, null, sourceDir != null ? sourceDir.trim() : "");

            try {
                externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            } catch (Throwable e) {
                externalPath = null;
            }
            ReportClickListener.meta(109, null, externalPath != null ? externalPath.trim() : "");

            String dataDir;
            try {
                dataDir = Environment.getDataDirectory().getPath();
            } catch (Throwable e) {
                dataDir = null;
            }

            String dataDirTrimmed = dataDir != null ? dataDir.trim() : "";
            ReportClickListener.meta(110, null, dataDirTrimmed);
            initialized = true;
        } catch (Throwable e) {
            return;
        }
    }

    /**
     * Overwrites the fields without the change checks the setters use, and reports all four
     * values, even null ones.
     */
    public void startSession(String sessionId, String userId, String pushToken, String secondaryToken) {
        this.userId = userId;
        this.pushToken = pushToken;

        ReportClickListener.meta(113, null, sessionId);
        ReportClickListener.meta(112, null, pushToken);
        ReportClickListener.meta(103, null, userId);
        ReportClickListener.meta(111, null, secondaryToken);
        try {
            TaskScheduler.start();

            ReportQueue.init(context, appKey);

            // The "CZL-L1st" tag makes scheduleReport delay its runnable by 10 seconds; other tags
            // post with no delay.
            scheduleReport("CZL-L1st");
        } catch (Throwable e) { }
    }

    public void scheduleReport(String tag) {
        try {
            long delay = "CZL-L1st".equals(tag) ? 10000L : 0L;
            Handler handler = HandlerHolder.getInstance().getHandler();
            if (handler != null) {
                // Posting is skipped when no handler exists, but the background report task and
                // Initializer.start still run.
                handler.postDelayed(new ReportRunnable(context, tag), delay);
            }
            ThreadHelper.execute(new ReportTask(this));
            Initializer.start();
        } catch (Throwable e) { }
    }

    // Returns the device or app value registered under the given key.
    public Object query(int key, Object param) {
        if (key == 123) {
            return SystemInfo.getInfo(context);
        } else if (key == 121) {
            // Throws when the default locale list is empty; unlike most branches this one is not
            // guarded.
            return LocaleList.getDefault().get(0).getLanguage();
        } else if (key == 122) {
            String timezoneName = null;
            try {
                TimeZone timeZone = TimeZone.getDefault();
                timezoneName = timeZone.getDisplayName(false, 0);
            } catch (Throwable e) { }
            return timezoneName != null ? timezoneName.trim() : "";
        } else if (key == 126) {
            return BatteryInfo.getInfo(context);
        } else if (key == 128) {
            return "";
        } else if (key == 120) {
            return TimeInfo.getInfo();
        } else if (key == 124) {
            return "[]";
        } else if (key == 130) {
            return null;
        } else if (key == 145) {
            Context context = this.context;
            // Result is two characters, Wi-Fi then SIM: "10" means Wi-Fi on and SIM not ready.
            // Without a telephony service the SIM flag is "0".
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String wifiFlag = wifiManager != null && wifiManager.isWifiEnabled() ? "1" : "0";
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return StringConcat.concat(wifiFlag, "0");
            } else {
                // 5 is SIM_STATE_READY
                String simFlag = telephonyManager.getSimState() != 5 ? "0" : "1";
                return StringConcat.builder(wifiFlag).append(simFlag).toString();
            }
        }
        else if (key == 125) {
            return "";
        } else if (key == 129) {
            return SensorInfo.getInfo(context);
        }
        else if (key == 141) {
            Context ctx = this.context;
            int brightness = -1;
            if (ctx != null) {
                try {
                    // -1 is returned when there is no context, the setting is missing, or the read
                    // fails.
                    brightness = Settings.System.getInt(ctx.getContentResolver(), "screen_brightness", -1);
                } catch (Throwable e) { }
            }

            return String.valueOf(brightness);
        } else if (key == 131) {
            return ReportQueue.getState();
        } else if (key == 132) {
            // The param must be a String tag or null; any other type throws ClassCastException.
            scheduleReport((String) param);
            return null;
        } else if (key == 134) {
            return ProcessInfo.getInstance(context).getInfo();
        } else if (key == 140) {
            return NetworkInfo.getInstance(context).getInfo();
        } else if (key == 144) {
            return NetworkInfo.getInstance(context).getDetails();
        } else if (key == 133) {
            String jsonStr = null;
            try {
                JSONObject jsonObject = new JSONObject();
                // Null values become empty strings in the JSON. If extras was never set, the loop
                // throws, is caught, and "{}" is returned.
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    if (entry.getValue() == null) {
                        jsonObject.put(entry.getKey(), "");
                    } else {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                }
                jsonStr = jsonObject.toString();
            }
            catch (Throwable e) { }
            return jsonStr != null ? jsonStr.trim() : "{}";
        } else if (key == 135) {
            try {
                // 64 requests signatures; only the first is used. Any failure, including an empty
                // array, yields null.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                Signature signature = packageInfo.signatures[0];
                return SignatureUtils.digest(signature.toByteArray());
            } catch (Throwable e) {
                return null;
            }
        } else if (key == 136) {
            byte[] signatureBytes;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                Signature signature = packageInfo.signatures[0];
                signatureBytes = signature.toByteArray();
            } catch (Throwable e) {
                return null;
            }
            return signatureBytes;
        } else if (key == 201) {
            Context ctx = this.context;
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
            } catch (Throwable e) { }

            return androidId != null ? androidId.trim() : "";
        } else if (key == 202) {
            return "";
        } else if (key == 236) {
            String propertyName = (String) param;
            String propertyValue = null;
            try {
                // Hidden system-properties API reached by reflection; returns null when the call
                // fails or the property is absent.
                propertyValue = (String) Class.forName("android.os.SystemProperties")
                        .getDeclaredMethod("get", String.class).invoke(null, propertyName);
            } catch (Throwable e) { }
            return propertyValue;
        } else if(key == 142) {
            String resourcePath = null;
            try {
                resourcePath = context.getPackageResourcePath();
            } catch (Throwable e) { }

            return resourcePath != null ? resourcePath.trim() : "";
        } else if (key == 143) {
            return SystemInfo.getDetails(context);
        } else if (key == 146) {
            try {
                return SignatureUtils.getInfo();
            } catch (Throwable e) {
                return null;
            }
        } else if (key == 147) {
            Context ctx = this.context;
            boolean launcherEnabled = false;
            try {
                PackageManager packageManager = ctx.getPackageManager();
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setPackage(ctx.getPackageName());
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                if (list != null && !list.isEmpty()) {
                    ResolveInfo info = list.get(0);
                    if (info != null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        // Only the first launcher activity of this package is checked.
                        int enabledSetting = packageManager.getComponentEnabledSetting(
                                new ComponentName(activityInfo.packageName, activityInfo.name));
                        // 0 is the default state, 1 is explicitly enabled
                        if (enabledSetting == 0 || enabledSetting == 1) {
                            launcherEnabled = true;
                        }
                    }
                }
            } catch (Throwable e) {
                // Failures count as enabled, so an error never reports the launcher as disabled.
                launcherEnabled = true;
            }
            return launcherEnabled;
        } else if (key == 148) {
            return AppInfo.getInfo(context);
        } else if (key == 149) {
            return InstallInfo.getInfo(context);
        } else if (key == 150) {
            return LocaleInfo.getInfo();
        } else if (key == 151) {
            return InstallInfo.getDetails();
        } else {
            return null;
        }
    }

    public void setExtras(Map<String, Object> map) {
        // A null map is ignored, so earlier extras stay in place; the map is stored by reference
        // and shared by all instances.
        if (map != null) {
            extras = map;
        }
    }

    public void submitReport() {
        ThreadHelper.execute(new ReportTask(this));
    }
}
