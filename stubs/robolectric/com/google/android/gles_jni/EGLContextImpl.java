/*
 * Stand-in for the device's EGL context (com.google.android.gles_jni.EGLContextImpl); see EGLImpl.
 * Its GL is a GL10 that does nothing, where the platform's class would load the native GL.
 */
package com.google.android.gles_jni;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public class EGLContextImpl extends EGLContext {
    private final GL gl = (GL) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
                    : method.getReturnType() == int.class ? Integer.valueOf(0) : null);

    public EGLContextImpl(long handle) {
    }

    @Override
    public GL getGL() {
        return gl;
    }
}
