/*
 * Runs each class in PEERS through two reflective checks. The first calls every public constructor
 * with filler arguments and passes if none throws. The second checks with weak references that the
 * peer keeps an object added through monodroidAddReference alive until monodroidClearReferences.
 * Both tests walk the same list, so a class missing from PEERS is not covered.
 */
package brinebex.droid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import britevex.DatePickerDialogFragment;
import dorlezo.AutoFitButton;
import dorlezo.AutoFitTextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What every peer does alike: activation from each constructor, and references for the GC bridge. */
@RunWith(RobolectricTestRunner.class)
public class AllPeersTest {
    /**
     * The reference test builds DatePickerDialogFragment through its no-argument constructor and
     * every other class through its Context constructor; getConstructor throws
     * NoSuchMethodException if a listed class lacks the one picked.
     */
    private static final List<Class<?>> PEERS = List.of(AutoFitButton.class, AutoFitTextView.class,
            CircularImageView.class, SignatureView.class, BindableSwipeMenuList.class,
            DatePickerDialogFragment.class);

    /** The runtime stand-in refuses an activation whose type list does not match the arguments. */
    @Test
    public void everyConstructorActivatesItsManagedType() throws Exception {
        for (Class<?> peer : PEERS) {
            // getConstructors returns only public constructors, so non-public ones are never
            // exercised.
            for (Constructor<?> constructor : peer.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Filler is chosen by parameter type: Context gets the application, int gets
                    // 0, and any other type gets a built AttributeSet, so a constructor taking
                    // some other type would make newInstance throw IllegalArgumentException.
                    args[i] = types[i] == Context.class ? RuntimeEnvironment.getApplication()
                            : types[i] == int.class ? 0 : Robolectric.buildAttributeSet().build();
                }
                // The instance is discarded; anything the constructor throws surfaces wrapped in
                // InvocationTargetException and fails the test.
                constructor.newInstance(args);
            }
        }
    }

    @Test
    public void referencesStayReachableUntilCleared() throws Exception {
        for (Class<?> peer : PEERS) {
            IGCUserPeer instance = (IGCUserPeer) (peer == DatePickerDialogFragment.class
                    ? peer.getConstructor().newInstance()
                    : peer.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication()));
            // Clearing first starts the check with no references held by the peer.
            instance.monodroidClearReferences();
            WeakReference<Object> reference = addReference(instance);
            // After a collection the object must survive, because the peer is the only thing that
            // still holds it strongly.
            System.gc();
            assertNotNull(peer.getName(), reference.get());
            instance.monodroidClearReferences();
            // System.gc is only a request, so it is retried up to ten times and stops as soon as
            // the reference is cleared.
            for (int i = 0; i < 10 && reference.get() != null; i++) {
                System.gc();
            }
            assertNull(peer.getName(), reference.get());
        }
    }

    /**
     * Creating the object in this separate frame leaves no strong local to it in the caller, so
     * only the peer can keep it reachable.
     */
    private static WeakReference<Object> addReference(IGCUserPeer peer) {
        Object held = new Object();
        peer.monodroidAddReference(held);
        return new WeakReference<>(held);
    }
}
