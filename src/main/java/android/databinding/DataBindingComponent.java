package android.databinding;

/**
 * The app's binding component. The bindings take it and hand it on to included layouts; every
 * binding adapter the layouts use is static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
