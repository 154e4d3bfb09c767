// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), not the real library.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns the app's values into stored nodes and back. A stored node is null, Boolean, Long, Double,
 * String, or an unmodifiable map of child key to node (never empty). Objects of the app's own
 * classes are read and written through their public getters, setters and fields, the way the
 * callers' model classes are written (a no-argument constructor plus getX/setX pairs).
 */
final class ValueMapper {
    private ValueMapper() {
    }

    // ---------------------------------------------------------------- keys

    /** Keys that are 32-bit integers sort first, by number; the others follow as strings. */
    static int compareKeys(String a, String b) {
        if (a.equals(b)) return 0;
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib) != 0 ? ia.compareTo(ib) : a.length() - b.length();
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    static final java.util.Comparator<String> KEY_ORDER = ValueMapper::compareKeys;

    private static Integer intKey(String key) {
        if (key.isEmpty() || key.length() > 11) return null;
        if (key.length() > 1 && (key.charAt(0) == '0' || key.startsWith("-0"))) return null;
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void checkKey(String key) {
        if (key == null || key.isEmpty()) throw new DatabaseException("Invalid key: key must not be empty");
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
    }

    // ---------------------------------------------------------------- value ordering (null < false < true < numbers < strings < objects)

    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return ((Boolean) v) ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    // ---------------------------------------------------------------- app value -> node

    static Object toNode(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new DatabaseException("Invalid number: " + d);
            if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
            return d;
        }
        // Other Number types, such as BigDecimal, are stored here as their double value, whereas
        // the real library rejects numbers other than int, long, float and double.
        if (value instanceof Number) return toNode(((Number) value).doubleValue());
        if (value instanceof Character) throw new DatabaseException("Characters are not supported, please use Strings");
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value.getClass().isArray()) throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // The timestamp placeholder becomes this device's clock at the moment of the write,
            // whereas the real library has the server fill in its own time when the write reaches
            // it.
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return System.currentTimeMillis();
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                String key = (String) e.getKey();
                checkKey(key);
                Object child = toNode(e.getValue());
                if (child != null) out.put(key, child);
            }
            return freeze(out);
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = toNode(item);
                if (child != null) out.put(String.valueOf(i), child);
                i++;
            }
            return freeze(out);
        }
        return toNode(beanToMap(value));
    }

    static Object freeze(TreeMap<String, Object> map) {
        return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
    }

    // ---------------------------------------------------------------- node -> plain Java value

    /** Like the real getValue(): maps become HashMaps, and maps keyed 0..n (mostly filled) become Lists. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean arrayLike = true;
        for (Object k : map.keySet()) {
            Integer i = intKey((String) k);
            if (i == null || i < 0) {
                arrayLike = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (arrayLike && max >= 0 && map.size() * 2 > max) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> e : map.entrySet()) list.set(Integer.parseInt((String) e.getKey()), toPlain(e.getValue()));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    // ---------------------------------------------------------------- plain Java value -> requested type

    @SuppressWarnings("unchecked")
    static <T> T convert(Object plain, Type type) {
        return (T) convertTo(plain, type);
    }

    private static Object convertTo(Object o, Type type) {
        if (type instanceof WildcardType) return convertTo(o, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return o;
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (o == null) return null;
            if (Map.class.isAssignableFrom(raw)) {
                if (!(o instanceof Map)) throw cantConvert(o, raw);
                Map<String, Object> out = raw.isAssignableFrom(HashMap.class) ? new HashMap<>() : (Map<String, Object>) newInstance(raw);
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    out.put((String) e.getKey(), convertTo(e.getValue(), pt.getActualTypeArguments()[1]));
                }
                return out;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                if (!(o instanceof List)) throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
                Collection<Object> out = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : (Collection<Object>) newInstance(raw);
                for (Object item : (List<?>) o) out.add(convertTo(item, pt.getActualTypeArguments()[0]));
                return out;
            }
            return convertTo(o, raw);
        }
        if (!(type instanceof Class)) throw new DatabaseException("Type not supported: " + type);
        Class<?> cls = (Class<?>) type;
        if (o == null) return null;
        if (cls == Object.class) return o;
        if (cls == String.class) {
            if (o instanceof String) return o;
            throw cantConvert(o, cls);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (o instanceof Boolean) return o;
            throw cantConvert(o, cls);
        }
        // A number outside the 32-bit range wraps or truncates here through intValue(), whereas
        // the real mapper throws a DatabaseException for it.
        if (cls == Integer.class || cls == int.class) return toNumber(o, cls).intValue();
        if (cls == Long.class || cls == long.class) return toNumber(o, cls).longValue();
        if (cls == Double.class || cls == double.class) return toNumber(o, cls).doubleValue();
        if (cls == Float.class || cls == float.class) return toNumber(o, cls).floatValue();
        if (cls == Short.class || cls == short.class) return toNumber(o, cls).shortValue();
        if (cls == Byte.class || cls == byte.class) return toNumber(o, cls).byteValue();
        if (cls == Number.class) return toNumber(o, cls);
        if (cls.isEnum()) {
            if (!(o instanceof String)) throw cantConvert(o, cls);
            for (Object constant : cls.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(o)) return constant;
            }
            throw new DatabaseException("Could not find enum value of " + cls.getName() + " for value \"" + o + "\"");
        }
        if (Map.class.isAssignableFrom(cls)) {
            if (o instanceof Map) return o;
            throw cantConvert(o, cls);
        }
        if (Collection.class.isAssignableFrom(cls)) {
            if (o instanceof List) return o;
            throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
        }
        if (cls.isArray()) throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        if (cls.isInstance(o) && !(o instanceof Map)) return o;
        if (!(o instanceof Map)) throw cantConvert(o, cls);
        return mapToBean((Map<?, ?>) o, cls);
    }

    private static Number toNumber(Object o, Class<?> cls) {
        if (o instanceof Number) return (Number) o;
        throw cantConvert(o, cls);
    }

    private static DatabaseException cantConvert(Object o, Class<?> cls) {
        return new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to " + cls.getName());
    }

    private static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create " + cls.getName(), e);
        }
    }

    // ---------------------------------------------------------------- the app's own classes

    private static final class BeanInfo {
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Method> setters = new LinkedHashMap<>();
        final Map<String, Field> fields = new LinkedHashMap<>();
    }

    private static final Map<Class<?>, BeanInfo> BEANS = new ConcurrentHashMap<>();

    private static BeanInfo beanInfo(Class<?> cls) {
        BeanInfo cached = BEANS.get(cls);
        if (cached != null) return cached;
        BeanInfo info = new BeanInfo();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class || m.isBridge() || m.isSynthetic()) continue;
            if (m.isAnnotationPresent(Exclude.class)) continue;
            String name = m.getName();
            if (m.getParameterTypes().length == 0 && m.getReturnType() != void.class
                    && ((name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2))) {
                String prop = propertyName(m, name.startsWith("get") ? name.substring(3) : name.substring(2));
                // When two getters give the same property name, the first one found is kept,
                // whereas the real mapper throws a DatabaseException about conflicting getters.
                if (!info.getters.containsKey(prop)) info.getters.put(prop, m);
            } else if (m.getParameterTypes().length == 1 && name.startsWith("set") && name.length() > 3) {
                String prop = propertyName(m, name.substring(3));
                if (!info.setters.containsKey(prop)) info.setters.put(prop, m);
            }
        }
        for (Field f : cls.getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Exclude.class)) continue;
            PropertyName pn = f.getAnnotation(PropertyName.class);
            info.fields.put(pn != null ? pn.value() : f.getName(), f);
        }
        BEANS.put(cls, info);
        return info;
    }

    private static String propertyName(Method m, String rest) {
        PropertyName pn = m.getAnnotation(PropertyName.class);
        if (pn != null) return pn.value();
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    private static Map<String, Object> beanToMap(Object bean) {
        BeanInfo info = beanInfo(bean.getClass());
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, Method> e : info.getters.entrySet()) {
                Method m = e.getValue();
                m.setAccessible(true);
                out.put(e.getKey(), m.invoke(bean));
            }
            for (Map.Entry<String, Field> e : info.fields.entrySet()) {
                if (!out.containsKey(e.getKey())) out.put(e.getKey(), e.getValue().get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize " + bean.getClass().getName(), e);
        }
        return out;
    }

    private static Object mapToBean(Map<?, ?> map, Class<?> cls) {
        if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
            throw new DatabaseException("Can't create an instance of " + cls.getName());
        }
        Object bean = newInstance(cls);
        BeanInfo info = beanInfo(cls);
        Set<? extends Map.Entry<?, ?>> entries = map.entrySet();
        try {
            for (Map.Entry<?, ?> e : entries) {
                String prop = (String) e.getKey();
                Method setter = info.setters.get(prop);
                if (setter != null) {
                    Type t = setter.getGenericParameterTypes()[0];
                    Object v = convertTo(e.getValue(), t);
                    if (v == null && setter.getParameterTypes()[0].isPrimitive()) continue;
                    setter.setAccessible(true);
                    setter.invoke(bean, v);
                    continue;
                }
                Field field = info.fields.get(prop);
                if (field != null) {
                    Object v = convertTo(e.getValue(), field.getGenericType());
                    if (v == null && field.getType().isPrimitive()) continue;
                    field.set(bean, v);
                }
                // A stored property with no setter or field is skipped, as @IgnoreExtraProperties does.
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of " + cls.getName(), e);
        }
        return bean;
    }

    static SortedMap<String, Object> emptyMap() {
        return Collections.unmodifiableSortedMap(new TreeMap<>(KEY_ORDER));
    }
}
