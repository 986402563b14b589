// Stand-in for android.arch.lifecycle.DefaultLifecycleObserver (lifecycle common-java8): a
// lifecycle observer with a default no-op method per event. It extends the served
// FullLifecycleObserver, which Lifecycling already dispatches to, so a lifecycle calls these.
package android.arch.lifecycle;

public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
    }

    @Override
    default void onPause(LifecycleOwner owner) {
    }

    @Override
    default void onStop(LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
    }
}
