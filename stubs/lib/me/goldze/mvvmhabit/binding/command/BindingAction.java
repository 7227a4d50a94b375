/*
 * Stand-in for MVVMHabit's BindingAction (the library is not served by any registry): a command body with
 * no argument.
 */
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
