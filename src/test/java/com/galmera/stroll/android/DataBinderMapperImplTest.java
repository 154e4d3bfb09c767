/*
 * Walks every R.layout field, keeps those the app's DataBinderMapperImpl maps back to the same id,
 * and inflates each through DataBindingUtil into a fresh FrameLayout parent. Problems are appended
 * per layout to the faults list instead of failing at once, so one run reports all of them; at the
 * end the mapped count and the empty list are asserted. ownInflate finds the generated static
 * inflate for the class comparison, and checkViews walks the binding's view and nested-binding
 * fields by reflection.
 */
package com.galmera.stroll.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil (the library finds the
 * app's mapper through androidx.databinding.DataBinderMapperImpl) into its binding class: the
 * binding is the one the layout's own static inflate gives, every view it holds is there with the
 * type it is cast to, and a binding pass runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApp.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesThroughItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapper mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        int mapped = 0;

        // R.layout fields are public static int constants, so getInt(null) reads each id without
        // an instance.
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The mapper is asked for the key "layout/<name>_0"; any layout whose key doesn't
            // resolve to this field's id is skipped, so only layouts the mapper knows are counted
            // and inflated.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            try {
                // A new parent per layout gives the inflater a ViewGroup for the root's layout
                // params, while attachToRoot false keeps the root out of it.
                ViewGroup parent = new FrameLayout(activity);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (binding == null) {
                    faults.add(layout.getName() + ": no binding");
                    continue;
                }
                // A binding base that names its layout in a static inflate gives the same class.
                Method ownInflate = ownInflate(binding.getClass());
                // With no static inflate found, the binding is compared with itself, so the class
                // check below passes.
                Object own = ownInflate == null ? binding : ownInflate.invoke(null, inflater, parent, false);
                if (own.getClass() != binding.getClass()) {
                    faults.add(layout.getName() + ": " + binding.getClass().getSimpleName()
                            + " but its base inflates " + own.getClass().getSimpleName());
                }
                checkViews(layout.getName(), binding, faults);
                // Runs the binding pass synchronously, so an exception from binding expressions is
                // thrown here and recorded by the catch below.
                binding.executePendingBindings();
            } catch (Throwable t) {
                // Catching Throwable also records errors such as ClassCastException or linkage
                // errors for this layout, and the loop goes on to the next one.
                faults.add(layout.getName() + ": " + t);
            }
        }

        // The exact count makes the test fail when a layout joins or leaves the mapper, not only
        // when one breaks.
        assertEquals(134, mapped);
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** The static inflate(LayoutInflater, ViewGroup, boolean) of the nearest binding base, if any. */
    private static Method ownInflate(Class<?> type) {
        // Walks from the concrete binding class up through its superclasses, stopping before
        // ViewDataBinding; the first static three-parameter inflate whose second parameter is
        // ViewGroup wins, which picks inflate(LayoutInflater, ViewGroup, boolean) over the other
        // overloads.
        for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("inflate") && Modifier.isStatic(m.getModifiers())
                        && m.getParameterCount() == 3 && m.getParameterTypes()[1] == ViewGroup.class) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Every view and included binding held by the binding (and the included ones) is set. */
    private static void checkViews(String path, Object binding, List<String> faults) throws IllegalAccessException {
        // Same upward walk, so fields declared in the base binding and in its subclass are both
        // checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType());
                boolean included = ViewDataBinding.class.isAssignableFrom(field.getType());
                // Static fields and fields of any other type, such as variables and listeners, are
                // skipped.
                if (Modifier.isStatic(field.getModifiers()) || !(view || included)) {
                    continue;
                }
                // Generated fields need not be public, so access is opened before reading.
                field.setAccessible(true);
                Object value = field.get(binding);
                if (value == null) {
                    faults.add(path + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                } else if (included) {
                    // Included bindings are checked recursively, the field name appended to the
                    // path, so a fault reads like "layoutName/fieldName: Type.view is null".
                    checkViews(path + "/" + field.getName(), value, faults);
                }
            }
        }
    }
}
