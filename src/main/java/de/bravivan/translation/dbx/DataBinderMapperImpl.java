package de.bravivan.translation.dbx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of this module: it maps no layouts itself and delegates to the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty table: this module has no layouts needing a tag, so get() returns 0 and the tag checks
     * never throw.
     */
    private static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependent mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id listed in the table with a value above zero requires its root view to carry
        // a tag.
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Always null: this mapper owns no bindings, so lookup falls through to the dependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // A null or empty array yields null instead of failing on views[0].
        if(views == null || views.length == 0) {
            return null;
        }

        // Only the first view's tag is checked for multi-root layouts.
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
