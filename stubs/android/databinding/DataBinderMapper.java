// Stand-in for the data-binding 3.x runtime class DataBinderMapper: the abstract lookup that
// the app's generated android.databinding.DataBinderMapperImpl extends. DataBindingUtil asks it
// for a binding by layout id and for the layout id of a root view's tag.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
