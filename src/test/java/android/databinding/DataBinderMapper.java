// Stands in for the DataBinderMapper that Android's data binding build generates from the layouts.
package android.databinding;

import android.view.View;

import fi.selmerex.lib.example.R;
import fi.selmerex.lib.example.databinding.ActivityExampleBinding;
import fi.selmerex.lib.example.databinding.ItemRowBinding;

class DataBinderMapper {
    static final int TARGET_MIN_SDK = 14;

    /**
     * Builds the binding class for a layout id; an id for neither layout falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_example:
                return new ActivityExampleBinding(bindingComponent, view);
            case R.layout.item_row:
                return new ItemRowBinding(bindingComponent, view);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view tag to its layout id, e.g. "layout/item_row_0" to R.layout.item_row; any
     * other tag, null included, gives 0.
     */
    int getLayoutId(String tag) {
        if ("layout/activity_example_0".equals(tag)) {
            return R.layout.activity_example;
        }
        return "layout/item_row_0".equals(tag) ? R.layout.item_row : 0;
    }

    String convertBrIdToString(int id) {
        // Index i holds the name of the BR constant with value i, so id 1 gives "item"; a negative
        // id or one past 2 gives null.
        String[] keys = {"_all", "item", "title"};
        return id >= 0 && id < keys.length ? keys[id] : null;
    }
}
