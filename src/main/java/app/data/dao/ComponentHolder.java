/*
 * Reuses four untyped Object fields (target, callback, context, cache) for several unrelated
 * roles, and each constructor fixes what they hold and which methods can run afterwards. The
 * Context constructor feeds buildState. The three-argument constructor feeds applyAnyGetter. The
 * Context plus ActionMode.Callback constructor feeds findOrCreateWrapper, onCreateActionMode and
 * onMenuItemClicked. The compat-builder constructor does all its work at once, leaving a platform
 * Notification.Builder in target and extra Bundle data in cache. Calling a method on a holder
 * built by a different constructor fails on the casts, so each instance must stay within its own
 * role.
 */
package app.data.dao;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.graphics.drawable.IconCompat;

import com.velleza.android.data.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ComponentHolder {

    /**
     * What this holds depends on the constructor: a default value, the member read by
     * applyAnyGetter, the Notification.Builder, the Context used for wrappers and menus, or an
     * insert DAO.
     */
    public Object target;

    /**
     * The Context constructor leaves this null, which makes buildState fall back to empty
     * component lists; in the action-mode role it is the list that findOrCreateWrapper searches.
     */
    public Object callback;

    /**
     * Unlike the other fields this is final and fixed at construction; it holds a Context in most
     * roles, but the ActionMode.Callback in the action-mode role and the database in the DAO role.
     */
    public final Object context;

    public ComponentHolder(Context context) {
        // Keeping the application context instead of the given one stops this holder from
        // retaining a shorter-lived Context such as an Activity.
        this.context = context.getApplicationContext();
        this.target = J3.d_2.a;
        this.callback = null;
        this.cache = new J3.i_2();
    }

    /**
     * In the three-argument constructor this stays null unless the handle is an O4.p_2;
     * applyAnyGetter uses that null to choose its fallback path.
     */
    public Object cache;

    public ComponentHolder(F4.s_2 context, F4.i_2 target, x4.p_2 handle) {
        this.target = target;
        this.context = context;
        this.callback = handle;
        // The same handle is kept twice: always as callback, and as cache only when it has the
        // Map-writing type, so applyAnyGetter can prefer it.
        if (handle instanceof O4.p_2) {
            this.cache = (O4.p_2) handle;
        }
    }


    /**
     * Converts the compat builder into the platform builder held in target. Later setters override
     * earlier ones, so the order of the calls matters, as with the channel check near the end that
     * clears sound.
     */
    public ComponentHolder(Z0.q_2 compatBuilder) {
        new ArrayList<>();
        // Extras are gathered here apart from compatBuilder.n; they are filled from n and from the
        // copy of the car extensions.
        this.cache = new Bundle();
        this.callback = compatBuilder;
        this.context = compatBuilder.a;
        String str = compatBuilder.q;
        // The two-argument Notification.Builder constructor takes the channel id, here
        // compatBuilder.q, which is checked again near the end.
        this.target = new Notification.Builder((Context) this.context, str);
        // The base notification supplies timing, icon, vibration, lights, defaults and the delete
        // intent. Its flags word is tested bit by bit: mask 2 drives ongoing, 8 only-alert-once,
        // 16 auto-cancel and 128 the full-screen high-priority flag.
        Notification notification = compatBuilder.s;
        ((Notification.Builder) target)
                .setWhen(notification.when)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags & 2) != 0)
            .setOnlyAlertOnce((notification.flags & 8) != 0)
            .setAutoCancel((notification.flags & 16) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(compatBuilder.e).setContentText(compatBuilder.f)
            .setContentInfo(null)
            .setContentIntent(compatBuilder.g)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags & 128) != 0)
            .setNumber(compatBuilder.i)
            .setProgress(0, 0, false);
        // A missing large icon passes null, so the builder gets no large icon.
        IconCompat iconCompat = compatBuilder.h;
        ((Notification.Builder) target).setLargeIcon(iconCompat == null ? null : iconCompat.e((Context) this.context));
        ((Notification.Builder) target).setSubText(
                            null)
                .setUsesChronometer(false)
                .setPriority(compatBuilder.j);
        // Each visible action becomes a platform Notification.Action, added in list order.
        for (Z0.k next : (ArrayList<Z0.k>) compatBuilder.b) {
            int sdkInt = Build.VERSION.SDK_INT;
            // A null icon is filled lazily from the resource id and written back onto the action,
            // so later reads of the same action see that icon; an id of 0 leaves it null.
            if (next.b == null) {
                int iconResId = next.e;
                if (iconResId != 0) {
                    next.b = IconCompat.a(iconResId);
                }
            }
            IconCompat actionIcon = next.b;
            Icon icon = actionIcon != null ? actionIcon.e(null) : null;
            Notification.Action.Builder builder = new Notification.Action.Builder(icon, next.f, next.g);
            Bundle bundle = next.a;
            // The action's own extras are copied before the support keys are added, so its Bundle
            // is not changed by this build.
            Bundle actionExtras = bundle != null ? new Bundle(bundle) : new Bundle();
            boolean allowGeneratedReplies = next.c;
            actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            builder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionExtras.putInt("android.support.action.semanticAction", 0);
            // Each of these calls runs only at or above its SDK level, so a device on SDK 28 makes
            // only the first call and one on SDK 31 makes all three.
            if (sdkInt >= 28) {
                Z0.r_2.r(builder);
            }
            if (sdkInt >= 29) {
                Z0.e_2.f(builder);
            }
            if (sdkInt >= 31) {
                Z0.s_2.b(builder);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", next.d);
            builder.addExtras(actionExtras);
            Notification.Action build = builder.build();
            ((Notification.Builder) target).addAction(build);
        }
        // The caller's extras go into cache, which is kept apart from the Bundle that setExtras
        // receives later.
        Bundle extras = compatBuilder.n;
        if (extras != null) {
            ((Bundle) cache).putAll(extras);
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        ((Notification.Builder) target).setShowWhen(compatBuilder.k);
        ((Notification.Builder) target).setLocalOnly(compatBuilder.m).setGroup(
                null).setSortKey(
                null).setGroupSummary(
                false);
        ((Notification.Builder) target).setCategory(
                        null)
            .setColor(compatBuilder.o)
            .setVisibility(compatBuilder.p)
            .setPublicVersion(
                    null);
        ((Notification.Builder) target).setSound(notification.sound, notification.audioAttributes);
        ArrayList people = compatBuilder.t;
        ArrayList personList = compatBuilder.c;
        // Below API 28, people and personList are combined here; from API 28 on, personList is
        // handled after the extras are set.
        if (sdkVersion < 28) {
            ArrayList personUris;
            if (personList == null) {
                personUris = null;
            } else {
                personUris = new ArrayList<>(personList.size());
                Iterator personIterator = personList.iterator();
                // a non-empty person list ends in a ClassCastException
                if (personIterator.hasNext()) {
                    personIterator.next().getClass();
                    throw new ClassCastException();
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris;
                } else {
                    // The merge capacity is the sum of the two sizes, and personUris is added
                    // before people; with two people it is two plus the uri count.
                    int capacity = people.size() + personUris.size();
                    r.f_2 merged = new r.f_2(capacity);
                    merged.addAll(personUris);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // A null or empty list adds no person.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ((Notification.Builder) target).addPerson(person);
            }
        }
        // Actions that are not shown on the notification are stored as Bundles inside the car
        // extensions bundle of compatBuilder.n.
        ArrayList invisibleActions = compatBuilder.d;
        if (invisibleActions.size() > 0) {
            if (compatBuilder.n == null) {
                compatBuilder.n = new Bundle();
            }
            // An existing car extensions bundle is reused, so its other keys survive. A copy is
            // taken before the actions are added, so cache and compatBuilder.n end up with
            // separate outer bundles.
            Bundle carExtensions = compatBuilder.n.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                // Keys are the list positions as strings, so three actions are stored under 0, 1
                // and 2.
                String num = Integer.toString(index);
                Z0.k action = (Z0.k) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                if (action.b == null) {
                    int iconResId = action.e;
                    if (iconResId != 0) {
                        action.b = IconCompat.a(iconResId);
                    }
                }
                IconCompat actionIcon = action.b;
                // Unlike the visible actions, the icon is stored as an int from b(), or 0 when
                // there is no icon.
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.b() : 0);
                actionBundle.putCharSequence("title", action.f);
                actionBundle.putParcelable("actionIntent", action.g);
                Bundle sourceExtras = action.a;
                Bundle actionExtras = sourceExtras != null ? new Bundle(sourceExtras) : new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", action.c);
                actionBundle.putBundle("extras", actionExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.d);
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(num, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            // Both outer bundles share the same inner actions bundle object.
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            if (compatBuilder.n == null) {
                compatBuilder.n = new Bundle();
            }
            compatBuilder.n.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) cache).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        // setExtras receives compatBuilder.n, which includes the car extensions added above, and
        // not the cache bundle.
        int currentSdk = Build.VERSION.SDK_INT;
        ((Notification.Builder) target).setExtras(
                        compatBuilder.n).setRemoteInputHistory((CharSequence[]) null);
        ((Notification.Builder) target).setBadgeIconType(0).setSettingsText(
                        null)
            .setShortcutId(null)
            .setTimeoutAfter(0L)
            .setGroupAlertBehavior(0);
        // With a non-empty channel id, the sound, defaults, lights and vibration applied earlier
        // are cleared once the other setters have run.
        if (!TextUtils.isEmpty(compatBuilder.q)) {
            ((Notification.Builder) target).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (currentSdk >= 28) {
            Iterator personIterator = personList.iterator();
            // a non-empty person list ends in a ClassCastException
            if (personIterator.hasNext()) {
                personIterator.next().getClass();
                throw new ClassCastException();
            }
        }
        if (currentSdk >= 29) {
            Z0.e_2.d((Notification.Builder) target, compatBuilder.r);
            Z0.e_2.e((Notification.Builder) target);
        }
    }

    /**
     * target is the Context for new wrappers and menus, context is the platform callback that
     * calls are forwarded to, callback is the wrapper list and cache is the menu map.
     */
    public ComponentHolder(Context context, ActionMode.Callback actionCallback) {
        this.target = context;
        this.context = actionCallback;
        this.callback = new ArrayList<>();
        this.cache = new r.J(0);
    }

    /**
     * Builds statement helpers around one database: an insert DAO in target, an upsert DAO in
     * callback and a StatementQuery in cache, each created with a fixed integer argument.
     */
    public ComponentHolder(AppDatabase_Impl appDatabase_Impl) {
        this.context = appDatabase_Impl;
        this.target = new GenericInsertDao(appDatabase_Impl, 4);
        new UpsertDao(appDatabase_Impl, 8);
        this.callback = new UpsertDao(appDatabase_Impl, 9);
        this.cache = new StatementQuery(appDatabase_Impl, 4); }

    /**
     * Works only on a holder from the three-argument constructor: target supplies the value read
     * from obj, cache an optional Map writer and callback the general writer.
     */
    public void applyAnyGetter(Object obj, n4.g_2 generator, x4.E_2 provider) {
        F4.i_2 member = (F4.i_2) this.target;
        Object value = member.k(obj);
        // A null value writes nothing.
        if (value == null) {
            return;
        }
        Class<?> cls = Map.class;
        // A value that is not a Map never returns normally: the message goes to provider.i and
        // then throw null is reached.
        if (!cls.isInstance(value)) {
            provider.i("Value returned by 'any-getter' "+member.c()+"() not java.util.Map but "+value.getClass().getName());
            throw null;
        }
        O4.p_2 mapSerializer = (O4.p_2) this.cache;
            // The Map writer wins when present; otherwise the value goes to the general handle.
            if (mapSerializer != null) {
                mapSerializer.z((Map) value, generator, provider);
                return;
            }
        ((x4.p_2) this.callback).f(value, generator, provider);
    }

    /**
     * Wrappers are matched by identity with the mode, so one wrapper is reused for every callback
     * of the same mode. Null entries are skipped, and nothing shown removes entries from the list.
     */
    public l.f_2 findOrCreateWrapper(l.a_2 mode) {
        ArrayList arrayList = (ArrayList) this.callback;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            l.f_2 wrapper = (l.f_2) arrayList.get(index);
            if (wrapper != null && wrapper.b == mode) {
                return wrapper;
            }
        }
        l.f_2 newWrapper = new l.f_2((Context) this.target, mode);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    public boolean onCreateActionMode(l.a_2 mode, m.l_2 menuBuilder) {
        l.f_2 findOrCreateWrapper = findOrCreateWrapper(mode);
        r.J menus = (r.J) this.cache;
        // Menus are cached per menuBuilder, so creating the mode again with the same builder hands
        // the callback the same Menu object.
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new m.B_2((Context) this.target, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) this.context).onCreateActionMode(findOrCreateWrapper, menu);
    }

    public boolean onMenuItemClicked(l.a_2 mode, MenuItem menuItem) {
        l.f_2 findOrCreateWrapper = findOrCreateWrapper(mode);
        // Items are wrapped fresh on every click, unlike menus, which are cached.
        m.s_2 wrappedItem = new m.s_2((Context) this.target, (g1.a_2) menuItem);
        return ((ActionMode.Callback) this.context).onActionItemClicked(findOrCreateWrapper, wrappedItem);
    }

    /**
     * Needs the fields from the Context constructor: target as defaults, callback as optional
     * components, cache as options and context as the application Context.
     */
    public v3.m_2 buildState() {
        F3.c_2 defaults = (F3.c_2) this.target;
        // The first two values come from objects that capture this holder, with indexes 0 and 1;
        // the third gets no reference to it.
        Q7.o_2 firstLazy = a.b_2.w(new v3.d_2(this, 0));
        Q7.o_2 secondLazy = a.b_2.w(new v3.d_2(this, 1));
        Q7.o_2 thirdLazy = a.b_2.w(v3.e_2.c);
        v3.b_2 components = (v3.b_2) this.callback;
        // Without components, five empty lists take their place, so the state never receives null.
        if (components == null) {
            R7.z_2 emptyList = R7.z_2.c;
            components = new v3.b_2(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        J3.i_2 options = (J3.i_2) this.cache;
        Context appContext = (Context) this.context;
        return new v3.m_2(appContext, defaults, firstLazy, secondLazy, thirdLazy, components, options);
    }
}
