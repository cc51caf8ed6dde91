// Stand-in for ViewBindingKTX's generic inflate helper (com.dylanc.viewbinding, not served here)
// under the name the callers use: inflates the ViewBinding class that the owner's class (or a
// superclass) gives as a type argument, through that binding's static
// inflate(LayoutInflater, ViewGroup, boolean).
package com.dylanc.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class u68deu4f79u63b0u6a85u5b1au630bu6238u6f80u666fu946fu743f_2 {

    private u68deu4f79u63b0u6a85u5b1au630bu6238u6f80u666fu946fu743f_2() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB 塱悀郩勵壈暠桕刴沵丞(Object genericOwner, LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        for (Class<?> c = genericOwner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, attachToParent);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass());
    }
}
