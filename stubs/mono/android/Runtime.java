// Stand-in for the Xamarin.Android runtime's Runtime, which can't be had here. register binds each
// n_ method in a peer's table to a native handler (runtime.c) that calls the base class's method of
// the same name and signature, as a managed override that only calls base does.
package mono.android;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
    static final Set<String> registeredTypes = ConcurrentHashMap.newKeySet();

    static {
        System.loadLibrary("monoruntime");
    }

    /** Binds each line of methods, "n_name:JNI signature:handler getter", on nativeClass. */
    public static void register(String managedType, Class nativeClass, String methods) {
        for (String entry : methods.split("\n")) {
            if (!entry.isEmpty()) {
                String[] parts = entry.split(":");
                // Handler getter ignored, unlike Xamarin.Android, which uses it.
                bind(nativeClass, parts[0], parts[0].substring("n_".length()), parts[1]);
            }
        }
        registeredTypes.add(managedType);
    }

    /** Throws NoSuchMethodError when the base class has no baseName with that signature. */
    private static native void bind(Class nativeClass, String name, String baseName, String signature);
}
