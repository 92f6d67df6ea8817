// Stand-in for the Xamarin.Android runtime's TypeManager, which can't be had here: it creates no
// managed instance, but refuses an activation that the real runtime could not carry out.
package mono.android;

public class TypeManager {
    /** sig lists the managed constructor's parameter types, ':'-separated, empty for none. */
    public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
        if (!Runtime.registeredTypes.contains(typeName)) {
            throw new IllegalStateException("Type not registered: " + typeName);
        }
        // Checks the count only, not the types.
        int types = sig.isEmpty() ? 0 : sig.split(":").length;
        if (types != parameterList.length) {
            throw new IllegalArgumentException(
                    "'" + sig + "' lists " + types + " types for " + parameterList.length + " arguments");
        }
    }
}
