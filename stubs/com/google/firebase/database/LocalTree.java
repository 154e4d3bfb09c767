// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * The in-memory tree behind one FirebaseDatabase instance. Writes replace the changed path with
 * new unmodifiable maps (nothing stored is changed in place), so a snapshot handed to a listener
 * keeps the state it was taken from. After each write every listener whose view changed gets its
 * events, posted to the main looper in the order the real client raises them: removed, added,
 * moved, changed, then value.
 */
final class LocalTree {
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        volatile boolean active = true;
        Object lastView;
        List<Map.Entry<String, Object>> lastChildren = Collections.emptyList();

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }
    }

    // ---------------------------------------------------------------- paths

    static List<String> parsePath(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            ValueMapper.checkKey(part);
            out.add(part);
        }
        return Collections.unmodifiableList(out);
    }

    static List<String> join(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return Collections.unmodifiableList(out);
    }

    static Object nodeAt(Object node, List<String> path, int from) {
        Object cur = node;
        for (int i = from; i < path.size(); i++) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<?, ?>) cur).get(path.get(i));
        }
        return cur;
    }

    private static Object setAt(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>(ValueMapper.KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), e.getValue());
        }
        Object child = setAt(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return ValueMapper.freeze(map);
    }

    // ---------------------------------------------------------------- reads and writes

    synchronized Object read(List<String> path) {
        return nodeAt(root, path, 0);
    }

    /** Writes each (path, value) in turn, then raises the events of the whole change once. */
    void write(Map<List<String>, Object> changes, Runnable afterEvents) {
        // Every write is final at once because no server can reject it, so local events are never
        // reverted, whereas the real client rolls them back when a write is denied.
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<List<String>, Object> e : changes.entrySet()) {
                root = setAt(root, e.getKey(), 0, ValueMapper.toNode(e.getValue()));
            }
            for (Registration r : new ArrayList<>(registrations)) collectEvents(r, events, false);
        }
        if (afterEvents != null) events.add(afterEvents);
        post(events);
    }

    void register(Registration r) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            if (!r.once) registrations.add(r);
            collectEvents(r, events, true);
        }
        post(events);
    }

    synchronized void unregister(List<String> path, Object listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if ((r.valueListener == listener || r.childListener == listener) && r.query.path.equals(path)) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    synchronized void clear() {
        root = null;
        for (Registration r : registrations) r.active = false;
        registrations.clear();
    }

    private void collectEvents(final Registration r, List<Runnable> events, boolean initial) {
        final Query q = r.query;
        Object node = nodeAt(root, q.path, 0);
        if (r.valueListener != null) {
            Object view = q.params.view(node);
            if (initial || !Objects.equals(view, r.lastView)) {
                r.lastView = view;
                final DataSnapshot snap = new DataSnapshot(q.getRef(), view);
                events.add(() -> {
                    if (r.active) r.valueListener.onDataChange(snap);
                    if (r.once) r.active = false;
                });
            }
            return;
        }
        List<Map.Entry<String, Object>> now = q.params.children(node);
        List<Map.Entry<String, Object>> before = initial ? Collections.<Map.Entry<String, Object>>emptyList() : r.lastChildren;
        r.lastChildren = now;
        Map<String, Object> oldValues = new HashMap<>();
        List<String> oldKeys = new ArrayList<>();
        for (Map.Entry<String, Object> e : before) {
            oldValues.put(e.getKey(), e.getValue());
            oldKeys.add(e.getKey());
        }
        Map<String, Object> newValues = new HashMap<>();
        List<String> newKeys = new ArrayList<>();
        for (Map.Entry<String, Object> e : now) {
            newValues.put(e.getKey(), e.getValue());
            newKeys.add(e.getKey());
        }
        final ChildEventListener l = r.childListener;
        final DatabaseReference ref = q.getRef();
        for (final String key : oldKeys) {
            if (!newValues.containsKey(key)) {
                final DataSnapshot snap = new DataSnapshot(ref.child(key), oldValues.get(key));
                events.add(() -> {
                    if (r.active) l.onChildRemoved(snap);
                });
            }
        }
        for (int i = 0; i < newKeys.size(); i++) {
            final String key = newKeys.get(i);
            if (!oldValues.containsKey(key)) {
                final String prev = i == 0 ? null : newKeys.get(i - 1);
                final DataSnapshot snap = new DataSnapshot(ref.child(key), newValues.get(key));
                events.add(() -> {
                    if (r.active) l.onChildAdded(snap, prev);
                });
            }
        }
        // A changed child that now sits after another sibling than before has moved.
        List<String> keptBefore = new ArrayList<>(oldKeys);
        keptBefore.retainAll(newValues.keySet());
        List<String> keptNow = new ArrayList<>(newKeys);
        keptNow.retainAll(oldValues.keySet());
        List<Runnable> changed = new ArrayList<>();
        for (int i = 0; i < newKeys.size(); i++) {
            final String key = newKeys.get(i);
            if (!oldValues.containsKey(key) || Objects.equals(oldValues.get(key), newValues.get(key))) continue;
            final String prev = i == 0 ? null : newKeys.get(i - 1);
            final DataSnapshot snap = new DataSnapshot(ref.child(key), newValues.get(key));
            int a = keptBefore.indexOf(key);
            int b = keptNow.indexOf(key);
            String prevBefore = a <= 0 ? null : keptBefore.get(a - 1);
            String prevNow = b <= 0 ? null : keptNow.get(b - 1);
            if (!Objects.equals(prevBefore, prevNow)) {
                events.add(() -> {
                    if (r.active) l.onChildMoved(snap, prev);
                });
            }
            changed.add(() -> {
                if (r.active) l.onChildChanged(snap, prev);
            });
        }
        events.addAll(changed);
    }

    private static void post(final List<Runnable> events) {
        if (events.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable event : events) event.run();
        });
    }

    // ---------------------------------------------------------------- push ids

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    /** 20 characters: 8 encode the time, 12 are random; ids made later sort after earlier ones. */
    static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now <= lastPushTime;
        if (sameTime) {
            now = lastPushTime;
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            if (i >= 0) lastRandom[i]++;
        } else {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        }
        lastPushTime = now;
        char[] id = new char[20];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }

    static List<String> single(String key) {
        return Collections.unmodifiableList(Arrays.asList(key));
    }
}
