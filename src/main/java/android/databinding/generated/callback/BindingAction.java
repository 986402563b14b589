package android.databinding.generated.callback;

/**
 * Click callback the bindings create for a lambda in a layout. invoke() passes its source id back
 * to the binding, whose _internalCallbackInvoke runs the lambda with the current variables.
 */
public final class BindingAction implements com.quadafen.playplex.databinding.BindingAction {
    final Listener mListener;
    final int mSourceId;

    public BindingAction(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void invoke() {
        mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        void _internalCallbackInvoke(int sourceId);
    }
}
