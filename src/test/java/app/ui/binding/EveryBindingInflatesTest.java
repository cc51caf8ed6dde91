/*
 * Finds every ViewBinding class compiled into the listed packages by scanning the directory that
 * holds the app's R class. It then inflates each one into a throwaway FrameLayout inside a
 * Robolectric activity. Failures are collected rather than thrown, so one run reports every broken
 * binding, and the test also fails when nothing was bound.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding of the app inflates its own layout and finds each view it binds, of its type. */
@RunWith(RobolectricTestRunner.class)
public class EveryBindingInflatesTest {
    /**
     * Package names are resolved against the classes root found from R.class; a package with no
     * directory yields no files and is skipped.
     */
    private static final String[] PACKAGES = {"app.ui.binding", "binding", "src.app.ui.binding"};

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Class<?> type : bindingClasses()) {
            FrameLayout parent = new FrameLayout(activity);
            try {
                // Ordinary layouts have the three-argument inflate, and its absence sends the
                // class to the merge branch.
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertTrue(type.getName(), binding.getRoot() != null);
            } catch (NoSuchMethodException mergeLayout) {
                // a <merge> layout binds into the parent it is inflated into
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                inflate.invoke(null, inflater, parent);
            } catch (Throwable e) {
                // Reflection wraps the binding's own exception in an InvocationTargetException, so
                // its cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getName() + ": " + cause);
                continue;
            }
            bound++;
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps an empty scan from passing merely because it has no failures.
        assertTrue(bound > 0);
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> types = new ArrayList<>();
        ClassLoader loader = EveryBindingInflatesTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            // Four getParentFile calls climb from com/py/app/R.class through app, py and com to
            // the directory holding the top-level packages.
            File dir = new File(loader.getResource("com/py/app/R.class").toURI())
                    .getParentFile().getParentFile().getParentFile().getParentFile();
            File[] files = new File(dir, pkg.replace('.', '/')).listFiles();
            for (File f : files == null ? new File[0] : files) {
                String name = f.getName();
                // Names containing a dollar sign are nested classes and are skipped; the six
                // characters removed are ".class".
                if (name.endsWith(".class") && !name.contains("$")) {
                    // Loading without initialising keeps static initialisers from running during
                    // the scan.
                    Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                    if (ViewBinding.class.isAssignableFrom(type) && !type.isInterface()) {
                        types.add(type);
                    }
                }
            }
        }
        return types;
    }
}
