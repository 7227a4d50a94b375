/*
 * Stand-in for MVVMHabit's BindingConsumer (the library is not served by any registry): a command body
 * that takes one argument.
 */
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
