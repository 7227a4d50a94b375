// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt: marks an activity that
// keeps the system density (is not adapted).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
