// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize, not served here): an activity
// implementing it asks not to have its screen density adapted. Nothing adapts density here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
