// Stand-in for ButterKnife: binds a target through its generated <Target>_ViewBinding class.
package butterknife;

import android.view.View;

public final class ButterKnife {
    private ButterKnife() {}

    public static Unbinder bind(Object target, View source) {
        // Unlike ButterKnife, nothing is cached, so every call repeats the class lookups, walking
        // up to Object.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, source);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return () -> {};
    }
}
