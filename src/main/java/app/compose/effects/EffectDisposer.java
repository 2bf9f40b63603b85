package app.compose.effects;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.platform.P_2;
import androidx.compose.ui.platform.Q_2;
import androidx.lifecycle.LifecycleOwner;

import com.velleza.android.ui.khutba.KhutbaPlayerLifecycleObserver;
import com.velleza.android.ui.prayertimes.PermissionResumeObserver;
import com.velleza.android.ui.settings.SettingsLifecycleObserver;

import f8.l_2;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import n1.C_2;
import n1.K;

import t.H;
import t.r0_2;
import t.s0;
import t.v0_2;

// Undoes a registration made by an effect; kind selects which one.
public final class EffectDisposer implements DisposableEffectResult {
    public final Object owner;
    public final Object handle;
    public final int kind;

    public EffectDisposer(int kind, Object owner, Object handle) {
        this.kind = kind;
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        Object observer = this.handle;
        Object target = this.owner;
        // kind must match the registration being undone, because each case casts owner and handle
        // to that registration's types; a mismatched kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) target).getLifecycle().d((EffectLifecycleObserver) observer);
                return;
            case 1:
                a1_2 holder = (a1_2) target;
                // the listeners are detached only when the last user lets go
                if (--holder.v == 0) {
                    WeakHashMap weakHashMap = K.a;
                    View view = (View) observer;
                    C_2.m(view, null);
                    K.n(view, null);
                    view.removeOnAttachStateChangeListener(holder.w);
                    return;
                }
                return;
            case 2:
                h0_2 currentState = (h0_2) target;
                // This case only acts while a current value is held: it passes an ending built
                // from that value to source, when source is set.
                y.r_2 current = (y.r_2) currentState.getValue();
                if (current != null) {
                    y.q_2 ending = new y.q_2(current);
                    y.o_2 source = (y.o_2) observer;
                    if (source != null) {
                        ((y.p_2) source).b(ending);
                    }
                    // Clearing the state makes a second dispose do nothing.
                    currentState.setValue(null);
                    return;
                }
                return;
            case 3:
                ((TextLinkScope) target).d.remove((l_2) observer);
                return;
            case 4:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((P_2) observer);
                return;
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((Q_2) observer);
                return;
            case 6:
                ((Q2.m_2) target).F.d((androidx.navigation.compose.j_2) observer);
                return;
            case 7:
                // b is called on each entry of the list as it stands at dispose time, not as it
                // stood at registration.
                Iterator it = ((List) ((t1_2) target).getValue()).iterator();
                while (it.hasNext()) {
                    ((androidx.navigation.compose.g_2) observer).b().b((Q2.m_2) it.next());
                }
                return;
            case 8:
                ((LifecycleOwner) target).getLifecycle().d((EffectLifecycleObserver) observer);
                return;
            // Cases 8 to 14 each remove a lifecycle observer; they differ only in the observer
            // type cast.
            case 9:
                ((LifecycleOwner) target).getLifecycle().d((KhutbaPlayerLifecycleObserver) observer);
                return;
            case 10:
                ((LifecycleOwner) target).getLifecycle().d((PermissionResumeObserver) observer);
                return;
            case 11:
                ((LifecycleOwner) target).getLifecycle().d((SettingsLifecycleObserver) observer);
                return;
            case 12:
                ((LifecycleOwner) target).getLifecycle().d((SettingsLifecycleObserver) observer);
                return;
            case 13:
                ((LifecycleOwner) target).getLifecycle().d((SettingsLifecycleObserver) observer);
                return;
            case 14:
                ((LifecycleOwner) target).getLifecycle().d((PermissionResumeObserver) observer);
                return;
            case 15:
                ((InfiniteTransition) target).a.n((H) observer);
                return;
            case 16:
                ((Transition) target).j.remove((Transition) observer);
                return;
            case 17:
                Transition transition = (Transition) target;
                // The child comes from the running value read at dispose time; when that value is
                // null, nothing is removed.
                r0_2 running = (r0_2) ((s0) observer).b.getValue();
                if (running != null) {
                    v0_2 child = running.c;
                    transition.i.remove(child);
                    return;
                }
                return;
            // Kind 18 and any other unlisted kind land here.
            default:
                ((Transition) target).i.remove((v0_2) observer);
                return;
        }
    }
}
