/*
 * A multi-purpose adapter that implements several callback interfaces and routes each call by the
 * integer kind fixed at construction, casting the shared delegate field to whatever target that
 * kind expects. A constructor either stores a supplied delegate, stores a WorkDatabase under kind
 * 13, leaves delegate null, or creates one itself: a w_2 for kind 17, otherwise a two-int buffer.
 * Callers must pair the kind with a delegate of the matching type, because each method casts
 * delegate unchecked and a mismatch raises ClassCastException. Methods without a kind switch, such
 * as then, logEvent and setEnabledAt, expect their one delegate type whatever the kind.
 */
package analytics;

import L2.w_2;

import W.C0_2;
import W.V_2;
import W.q_2;

import X.r_2;

import android.app.UiModeManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Q_2;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.DataSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.iab.omid.library.mmadbridge.adsession.DeviceCategory;
import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

import i4.e_2;

import j.u_2;
import j.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;

import o.E_2;
import o.k;
import o.m_2;
import o.x_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.service2.K_2;
import app.service2.g_2;
import app.service2.h_2;

import z8.f_2;

// One class serving several callbacks; kind selects the behaviour and delegate holds its target.
public final class DispatchHolder implements EventLogger, Continuation, r_2, q_2, x_2, j3.d_2, k, g_2 {
    /**
     * Throws whatever L1.a_2.f builds from the iterator as soon as the list has one element, so an
     * empty list is the only input that returns normally.
     */
    public static void throwIfHasNext(List<?> list) {
        Iterator<?> iterator = list.iterator();
        if (iterator.hasNext()) {
            throw L1.a_2.f(iterator);
        }
    }
    /**
     * Drives every switch below; being final, one instance keeps the same role for its whole life.
     */
    public final int kind;
    /**
     * Target of the dispatched calls, typed by kind; e() may fill it lazily with a cached j3.a_2.
     */
    public Object delegate;

    @Override
    public void c(t9.d_2 call, K_2 response) {
        switch (kind) {
            case 14:
                ((h_2) delegate).complete(response);
                break;
            default:
                f_2.e(call, "call");
                ((J8.h_2) delegate).d(response);
        }
    }

    @Override
    public void f(t9.d_2 call, Throwable th) {
        switch (kind) {
            case 14:
                ((h_2) delegate).completeExceptionally(th);
                break;
            default:
                f_2.e(call, "call");
                Result.Failure failure = kotlin.b_2.a(th);
                ((J8.h_2) delegate).d(failure);
        }
    }

    /**
     * Leaves delegate null, unlike DispatchHolder(int); e() copes with that by creating its j3.a_2
     * on first use.
     */
    public DispatchHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Fixes kind 13 and passes the database to f_2.e with its label before storing it as delegate.
     */
    public DispatchHolder(WorkDatabase workDatabase) {
        this.kind = 13;
        f_2.e(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) delegate).call();
    }

    /**
     * Only enabling forwards the index to w_2.b; disabling touches the target only through
     * getClass, which throws if delegate is null.
     */
    public void setEnabledAt(int index, boolean enabled) {
        w_2 target = (w_2) delegate;
        if (enabled) {
            target.b(index);
        } else {
            target.getClass();
        }
    }

    @Override
    public void logEvent(Bundle parameters) {
        ((V4.c_2) delegate).a("clx", "_ae", parameters);
    }

    public DispatchHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Allocates its own delegate: kind 17 gets a w_2 built with 9, every other kind a two-element
     * int array that createGeometryJson's default branch reuses as its screen-location buffer.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                delegate = new w_2(9);
                return;
            default:
                delegate = new int[2];
                return;
        }
    }

    @Override
    public void b(m_2 menu, boolean toggleMenuMode) {
        // Kind 7 looks up the panel owning the menu in v_2.L and passes it to r; other kinds
        // forward to the callback e held by the b_2 delegate, doing nothing when it is unset.
        switch (this.kind) {
            case 7:
                // k() yields the root menu; a different object means menu is a submenu, and the
                // search below then compares panels' h against the root instead.
                m_2 rootMenu = menu.k();
                boolean isSubMenu = false;
                if (rootMenu != menu) {
                    isSubMenu = true;
                }

                if (isSubMenu) {
                    menu = rootMenu;
                }
                v_2 saved = (v_2) delegate;
                u_2[] panels = saved.L;
                // A null panel array counts as empty, so no panel is found and nothing is done.
                int N = panels != null ? panels.length : 0;
                u_2 panel = null;
                for (int i = 0; i < N; i++) {
                    u_2 currentPanel = panels[i];
                    if (currentPanel != null && currentPanel.h == menu) {
                        panel = currentPanel;
                        break;
                    }
                }
                if (panel != null) {
                    // A submenu calls p with the panel's a, the panel and the root menu, then r
                    // with true regardless of toggleMenuMode; a top-level menu passes
                    // toggleMenuMode through.
                    if (isSubMenu) {
                        saved.p(panel.a, panel, rootMenu);
                        saved.r(panel, true);
                        return;
                    }
                    saved.r(panel, toggleMenuMode);
                }
                return;
            default:
                if (menu instanceof E_2) {
                    ((E_2) menu).z.k().c(false);
                }
                x_2 e = ((androidx.appcompat.widget.b_2) delegate).e;
                if (e != null) {
                    e.b(menu, toggleMenuMode);
                    return;
                }
        }
    }

    @Override
    public boolean a(View child) {
        boolean returnVal = false;

        switch (this.kind) {
            case 2:
                SwipeDismissBehavior thisobj = (SwipeDismissBehavior) delegate;
                if (thisobj.w(child)) {
                    WeakHashMap viewStates = V_2.a;
                    int dir = 0;
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    if (child.getLayoutDirection() == 1) {
                        dir = 1;
                    }

                    int distance = thisobj.d;
                    // The swipe setting d and the layout direction pick the sign: d 0 in RTL or d
                    // 1 in LTR moves the child left by its width, every other pairing moves it
                    // right; a 200-pixel child with d 0 in LTR shifts by +200.
                    if ((distance == 0 && dir != 0) || (distance == 1 && dir == 0)) {
                        distance = -child.getWidth();
                    } else {
                        distance = child.getWidth();
                    }
                    child.offsetLeftAndRight(distance);
                    child.setAlpha(0.0f);
                    returnVal = true;
                }
                break;
            default:
                // Handle tab left tap
                int previousItem = ((ViewPager2) child).getCurrentItem() - 1;
                final ViewPager2 pager = (ViewPager2) ((s2.g_2) this.delegate).d;
                // The move happens only when the pager's r flag is set; at item 0 the index -1 is
                // passed on to d unchanged.
                if (pager.r) {
                    pager.d(previousItem, true);
                }
                return true;
        }
        return returnVal;
    }


    @Override
    public boolean k(m_2 subMenu) {
        boolean isPanelToggled = false;

        switch (this.kind) {
            case 7:
                // Only a root menu, one whose k() is itself, triggers onMenuOpened with 108, and
                // only while F is set, Q is clear and the window has a callback.
                if (subMenu == subMenu.k()) {
                    v_2 saved = (v_2) delegate;
                    if (saved.F) {
                        Window.Callback cb = saved.l_2.getCallback();
                        if (cb != null && !saved.Q) {
                            cb.onMenuOpened(108, subMenu);
                        }
                    }
                }
                isPanelToggled = true;
                break;
            default:
                androidx.appcompat.widget.b_2 d = (androidx.appcompat.widget.b_2) delegate;
                m_2 overflowMenu = d.c;
                if (subMenu != overflowMenu) {
                    // Records the submenu's A.a in y before asking the callback, so y is updated
                    // even when e is null.
                    d.y = ((E_2) subMenu).A.a;
                    x_2 e = d.e;
                    if (e != null) {
                        isPanelToggled = e.k(subMenu);
                    }
                }
        }
        return isPanelToggled;
    }


    @Override
    public boolean d(m_2 menu, MenuItem item) {
        ((Toolbar) delegate).getClass();
        return false;
    }


    @Override
    public void g(m_2 subMenu) {

        switch (this.kind) {
            default:
                Toolbar toolbar = (Toolbar) delegate;
                androidx.appcompat.widget.b_2 a = toolbar.a.t;
                if (a == null || !a.j()) {
                    for (Q_2 next : (CopyOnWriteArrayList<Q_2>) toolbar.G.c) {
                        next.a.s(subMenu);
                    }
                }
        }

    }


    @Override
    public C0_2 p(View v, C0_2 insets) {
        // Swaps in a fresh i4.d_2 for the new insets: the old one leaves the bottom sheet's W_3
        // list, a new one built from dialog.i and these insets is applied to the window and added,
        // so W_3 holds only the current one; insets are returned unchanged.
        e_2 dialog = (e_2) delegate;
        i4.d_2 d = dialog.m;

        if (d != null) {
            dialog.f.W_3.remove(d);
        }


        i4.d_2 d_ = new i4.d_2(dialog.i, insets);
        dialog.m = d_;
        d_.e(dialog.getWindow());
        BottomSheetBehavior behaviour = dialog.f;
        d_ = dialog.m;
        ArrayList old = behaviour.W_3;
        // The contains check keeps a repeated insets pass from registering the same object twice.
        if (!old.contains(d_)) {
            old.add(d_);
        }


        return insets;
    }


    @Override
    public j3.c_2 e(DataSource dataSource) {

        j3.c_2 f = null;
        if (dataSource == DataSource.MEMORY_CACHE) {

            f = j3.b_2.a;
        } else {
            if ((j3.a_2) delegate != null) {

                return (j3.a_2) delegate;
            }
            j3.a_2 delegate_ = new j3.a_2();
            delegate = delegate_;
            f = delegate_;
        }
        return f;
    }


    public JSONObject createGeometryJson(View view) {
        int xPosition = 0;
        int yPosition = 0;

        switch (this.kind) {
            case 9:
                // Kind 9 ignores the view and returns a zero geometry carrying only the
                // noOutputDevice flag.
                JSONObject geometryJSON = m6.b_2.a(0, 0, 0, 0);
                boolean outputDeviceStatus = false;
                UiModeManager uiModeManager = m6.c_2.b;
                DeviceCategory downloadDevice = DeviceCategory.OTHER;
                DeviceCategory ctvProjectName = DeviceCategory.CTV;
                // Mode type 1 gives MOBILE and 4 gives CTV; any other type, or a null manager,
                // keeps OTHER.
                if (uiModeManager != null) {
                    int type = uiModeManager.getCurrentModeType();
                    downloadDevice = type != 1 ? type != 4 ? downloadDevice : ctvProjectName : DeviceCategory.MOBILE;
                }
                // Only CTV consults the stored m6.c_2.a status, others use UNKNOWN, and the flag
                // is true only for statuses the switch map puts in case 1.
                OutputDeviceStatus outputStatus = downloadDevice != ctvProjectName ? OutputDeviceStatus.UNKNOWN : m6.c_2.a;
                switch (m6.a_2.$SwitchMap$com$iab$omid$library$mmadbridge$adsession$OutputDeviceStatus[outputStatus.ordinal()]) {
                    case 1:
                        outputDeviceStatus = true;
                }
                try {
                    geometryJSON.put("noOutputDevice", outputDeviceStatus);
                    return geometryJSON;
                } catch (JSONException e) {
                    m6.c_2.d("Error with setting output device status", e);
                    return geometryJSON;
                }
            default:
                if (view == null) {
                    return w6.b_2.a(xPosition, yPosition, xPosition, yPosition);
                }
                int width = view.getWidth();
                int height = view.getHeight();
                // Reuses the two-int array from DispatchHolder(int) instead of allocating per
                // call; getLocationOnScreen writes x into index 0 and y into index 1.
                int[] locationOnScreen = (int[]) delegate;
                view.getLocationOnScreen(locationOnScreen);
                return w6.b_2.a(locationOnScreen[0], locationOnScreen[1], width, height);
        }
    }
}
