/*
 * Holds four untyped slots whose meaning depends on which constructor or factory built the
 * instance, and every method casts the slots to the types it expects. With kind 6 the three slots
 * hold call queues: promoteReadyCalls moves waiting calls from the ready queue to the running
 * queue and submits them to a thread pool it creates on first use, while finish and removeInFlight
 * take a call off the running queue and then promote again. Other builders keep cached permission
 * results, creative and impression settings, the views of an inflated grid row, required OS fields
 * checked by build, or a throwable's message, class, trimmed stack and cause chain.
 */
package app.recover.core;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewFinder;

import com.iab.omid.library.vungle.adsession.CreativeType;
import com.iab.omid.library.vungle.adsession.ImpressionType;
import com.iab.omid.library.vungle.adsession.Owner;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import report.OsInfo;

import stacktrace.StackTraceTrimmer;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CallDispatcher {
    /**
     * Shared instance built by getInstance under the class lock.
     */
    public static CallDispatcher instance;
    // The four slots hold different values depending on which constructor or factory built the instance.
    public Object executorService;
    public Object runningAsyncCalls;
    public Object runningSyncCalls;
    public Object readyAsyncCalls;

    public CallDispatcher(Object executorService, Object runningAsyncCalls, Object runningSyncCalls, Object readyAsyncCalls) {
        this.executorService = executorService;
        this.runningAsyncCalls = runningAsyncCalls;
        this.runningSyncCalls = runningSyncCalls;
        this.readyAsyncCalls = readyAsyncCalls;
    }

    /**
     * The method is synchronized on the class, so concurrent first calls create one instance. Kind
     * 0 leaves both permission slots null, so the permission checks fill them on first use.
     */
    public static synchronized CallDispatcher getInstance() {
        if (instance == null) {
            instance = new CallDispatcher(0);
        }
        return instance;
    }

    /**
     * The check and the removal happen under the instance lock, but promotion runs after the lock
     * is released. A call that is not in the deque raises AssertionError, and promotion is then
     * skipped.
     */
    public void removeInFlight(ArrayDeque arrayDeque, Object obj) {
        synchronized (this) {
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteReadyCalls();
    }

    /**
     * Decrements b before removal, undoing the increment that promoteReadyCalls made when it
     * started the call.
     */
    public void finish(f9.f_2 asyncCall) {
        z8.f_2.e(asyncCall, "call");
        asyncCall.b.decrementAndGet();
        removeInFlight((ArrayDeque) this.runningAsyncCalls, asyncCall);
    }

    /**
     * The result is cached in runningSyncCalls on the first call, so later changes to the grant
     * are not seen. 0 is PackageManager.PERMISSION_GRANTED. When debug logging (level 3) is
     * enabled for the tag, the debug line is written on every call that finds the permission
     * missing.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.runningSyncCalls) == null) {
            this.runningSyncCalls = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.runningSyncCalls).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.runningSyncCalls).booleanValue();
    }

    /**
     * Same caching as the network check, kept in runningAsyncCalls for WAKE_LOCK.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.runningAsyncCalls) == null) {
            this.runningAsyncCalls = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.runningAsyncCalls).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.runningAsyncCalls).booleanValue();
    }

    public void promoteReadyCalls() {
        byte[] bytes = http.HttpUtil.BYTES;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.readyAsyncCalls).iterator();
            z8.f_2.d(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                f9.f_2 asyncCall = (f9.f_2) it.next();
                // Scanning stops once 64 calls are running. A call whose b is 5 or more stays in
                // the ready queue and is passed over, so later calls can still start. Example:
                // with 63 running and ready calls at counts 5 and 2, the first is skipped and the
                // second starts, bringing the running count to 64.
                if (((ArrayDeque) this.runningAsyncCalls).size() >= 64) {
                    break;
                }
                if (asyncCall.b.get() < 5) {
                    // Chosen calls move to the running queue and into a local list while the lock
                    // is held. They are submitted only after the lock is released, so execute
                    // never runs under it.
                    it.remove();
                    asyncCall.b.incrementAndGet();
                    arrayList.add(asyncCall);
                    ((ArrayDeque) this.runningAsyncCalls).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.runningAsyncCalls).size();
                ((ArrayDeque) this.runningSyncCalls).size();
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            f9.f_2 call = (f9.f_2) arrayList.get(i);
            ThreadPoolExecutor threadPoolExecutor;
            synchronized (this) {
                // Created on first use under the lock, with zero core threads, no thread limit, a
                // 60-second idle keep-alive and a SynchronousQueue. Each submission therefore
                // reuses an idle thread or starts a new one, and the threads are named after the
                // client name followed by " Dispatcher".
                if (((ThreadPoolExecutor) this.executorService) == null) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    SynchronousQueue synchronousQueue = new SynchronousQueue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(http.HttpUtil.CLIENT_NAME);
                    sb.append(" Dispatcher");
                    String name = sb.toString();
                    z8.f_2.e(name, "name");
                    this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, timeUnit, synchronousQueue, new http.NamedThreadFactory(name, false));
                }
                threadPoolExecutor = (ThreadPoolExecutor) this.executorService;
                z8.f_2.b(threadPoolExecutor);
            }
            f9.i_2 realCall = call.c;
            CallDispatcher dispatcher = realCall.a.a;
            byte[] sharedBytes = http.HttpUtil.BYTES;
            try {
                try {
                    // A call that is accepted is not finished here, and the loop moves to the next
                    // call.
                    threadPoolExecutor.execute(call);
                    continue;
                } catch (RejectedExecutionException e) {
                    // When the pool rejects a call, it is reported as failed with an
                    // InterruptedIOException whose cause is the rejection. It is then finished
                    // below, which releases its running slot and count.
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    realCall.i(interruptedIOException);
                    call.a.onFailure(realCall, interruptedIOException);
                }
            } catch (Throwable t) {
                // If failure reporting itself throws, the call is still finished before the
                // throwable is rethrown.
                realCall.a.a.finish(call);
                throw t;
            }
            realCall.a.a.finish(call);
        }
    }

    public static CallDispatcher create(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner secondOwner) {
        // Owner.NONE is refused as impression owner, and a JavaScript-defined creative or
        // impression type is refused when the impression owner is NATIVE. Slots: creative type in
        // runningSyncCalls, impression type in readyAsyncCalls, impression owner in
        // executorService, second owner in runningAsyncCalls.
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        } else if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else {
            CallDispatcher result = new CallDispatcher();
            result.runningSyncCalls = creativeType;
            result.readyAsyncCalls = impressionType;
            result.executorService = impressionOwner;
            result.runningAsyncCalls = secondOwner;
            return result;
        }
    }

    public static CallDispatcher inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.grid_rv_item, viewGroup, false);
        // missingId always names the view being looked up, so the exception reports the first
        // required child that is absent. The root is cast to ConstraintLayout, and the result
        // holds root, check, image and play/pause in slot order.
        int missingId = R.id.item_check;
        ImageFilterView itemCheck = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.item_check);
        if (itemCheck != null) {
            missingId = R.id.item_image;
            ImageFilterView itemImage = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.item_image);
            if (itemImage != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ImageView playPause = (ImageView) ViewFinder.findChildViewById(view, R.id.play_pause);
                if (playPause != null) {
                    return new CallDispatcher(constraintLayout, itemCheck, itemImage, playPause);
                }
                missingId = R.id.play_pause;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public OsInfo build() {
        String str;
        // Each null property adds its name to str. Example: with runningSyncCalls and
        // executorService null the message is "Missing required properties: platform version". An
        // empty str means all four are set, and they are passed on to OsInfo.
        if (((Integer) this.runningSyncCalls) == null) {
            str = " platform";
        } else {
            str = "";
        }
        if (((String) this.executorService) == null) {
            str = str.concat(" version");
        }
        if (((String) this.readyAsyncCalls) == null) {
            str = com.mbridge.msdk.dycreator.baseview.a_2.g(str, " buildVersion");
        }
        if (((Boolean) this.runningAsyncCalls) == null) {
            str = com.mbridge.msdk.dycreator.baseview.a_2.g(str, " jailbroken");
        }
        if (str.isEmpty()) {
            return new OsInfo((Integer) this.runningSyncCalls, (String) this.executorService, (String) this.readyAsyncCalls, (Boolean) this.runningAsyncCalls);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Captures the message, class name and trimmed stack, then wraps the cause with this same
     * constructor. readyAsyncCalls therefore forms a chain with one node per throwable in the
     * cause chain, ending in null.
     */
    public CallDispatcher(Throwable e, StackTraceTrimmer trimmer) {
        executorService = e.getLocalizedMessage();
        runningAsyncCalls = e.getClass().getName();
        runningSyncCalls = trimmer.trim(e.getStackTrace());
        Throwable cause = e.getCause();
        readyAsyncCalls = cause != null ? new CallDispatcher(cause, trimmer) : null;
    }

    // Kind 6 creates the three call queues; any other kind clears the slots and creates only the last queue.
    public CallDispatcher(int kind) {
        switch (kind) {
            case 6:
                readyAsyncCalls = new ArrayDeque<>();
                runningAsyncCalls = new ArrayDeque<>();
                runningSyncCalls = new ArrayDeque<>();
                return;
            default:
                // getInstance uses this branch with kind 0, where a null permission slot means
                // that permission has not yet been checked.
                executorService = null;
                runningAsyncCalls = null;
                runningSyncCalls = null;
                readyAsyncCalls = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Leaves every slot null, and create fills them afterwards.
     */
    public CallDispatcher() {}
}
