/*
 * Stand-in for the data-binding mapper generated in the MVVMHabit library, which no registry serves.
 * The library has no layouts of its own, so it binds nothing; it hands on to the base adapters.
 */
package me.goldze.mvvmhabit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
