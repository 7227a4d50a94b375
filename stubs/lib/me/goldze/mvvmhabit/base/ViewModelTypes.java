/*
 * Part of the MVVMHabit stand-in (the library is not served by any registry): finds the view model class
 * a screen names as its VM type argument.
 */
package me.goldze.mvvmhabit.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

final class ViewModelTypes {
    private ViewModelTypes() {
    }

    /**
     * Walks from type up to base, following type arguments through generic subclasses (such as
     * MyBaseActivity&lt;V, VM&gt;), and returns the class bound to base's type parameter index, or
     * BaseViewModel when it stays unbound or raw.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> resolve(Class<?> type, Class<?> base, int index) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = type;
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(params[i], arg);
                }
            }
            current = superClass;
        }
        if (current == base) {
            Type bound = bindings.get(base.getTypeParameters()[index]);
            if (bound instanceof ParameterizedType) {
                bound = ((ParameterizedType) bound).getRawType();
            }
            if (bound instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) bound)) {
                return (Class<? extends BaseViewModel>) bound;
            }
        }
        return BaseViewModel.class;
    }
}
