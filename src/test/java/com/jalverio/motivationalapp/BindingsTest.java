/*
 * Checks every generated view-binding class in the databinding source folder by reflection. It
 * lists the source files to get class names, calls each class's static inflate(LayoutInflater),
 * and requires a non-null root. It also requires a non-null value in every public final View
 * field.
 */
package com.jalverio.motivationalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import com.jalverio.motivationalapp.LoginandSignup.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every class in databinding/ inflates its layout and binds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesWithAllViews() throws Exception {
        // A fully set-up LoginActivity supplies an activity context for inflation, so layouts are
        // inflated the way a running screen would inflate them.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The path is relative to the working directory, so the test must run from the module
        // folder; each entry is a file name such as X.java.
        String[] files = new File("src/main/java/com/jalverio/motivationalapp/databinding").list();
        // The file count is pinned, so adding or removing a binding class fails here until this
        // number is changed to match.
        assertEquals(35, files.length);
        for (String file : files) {
            String name = "com.jalverio.motivationalapp.databinding." + file.replace(".java", "");
            Class<?> cls = Class.forName(name);
            Object binding;
            try {
                binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure shows the real inflation
                // exception, tagged with the binding's class name.
                throw new AssertionError(name, e.getCause());
            }
            assertNotNull(name, cls.getMethod("getRoot").invoke(binding));
            for (Field field : cls.getFields()) {
                // getFields returns only public fields; only final View-typed ones are checked,
                // which skips the root accessor and any non-view members.
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
