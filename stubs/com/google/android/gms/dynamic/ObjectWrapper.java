// Stand-in for Google's ObjectWrapper: wraps an object to hand it across the ad interface.
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object object) {
        this.wrapped = object;
    }
}
