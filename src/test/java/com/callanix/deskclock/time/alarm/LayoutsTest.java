package com.callanix.deskclock.time.alarm;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class of the app and the library inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"com.callanix.deskclock.time.alarm.databinding", "com.example.mylibrary.databinding"}) {
            File[] files = new File("target/classes/" + pkg.replace('.', '/')).listFiles();
            for (File f : files) {
                String name = f.getName();
                // The app's fragment_after_call overrides the library layout of the same name (as a
                // merged build does); nothing inflates the library's binding of it.
                if (!name.endsWith("Binding.class")
                        || (pkg.startsWith("com.example") && name.equals("FragmentAfterCallBinding.class"))) continue;
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    assertTrue(cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater) != null);
                    count++;
                } catch (InvocationTargetException e) {
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(count > 60);
    }
}
