/*
 * Stand-in for MVVMHabit's BaseModel (the library is not served by any registry): the data layer a
 * BaseViewModel may be given. The app's models don't extend it; it only appears as a constructor type.
 */
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }

    /** Called when the owning view model is cleared. */
    public void onCleared() {
    }
}
