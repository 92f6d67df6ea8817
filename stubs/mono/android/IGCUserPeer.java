// Stand-in for the Xamarin.Android runtime's IGCUserPeer, which can't be had here: the two members
// that a Java peer implements for the runtime's GC bridge.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
