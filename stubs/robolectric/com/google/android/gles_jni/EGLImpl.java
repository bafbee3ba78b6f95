/*
 * Stand-in for the device's EGL (com.google.android.gles_jni.EGLImpl, which
 * javax.microedition.khronos.egl.EGLContext.getEGL() creates). The machines that run the tests have
 * no GPU, and the platform's class only calls native code, so the tests' class path carries this
 * one instead: displays, configs, contexts (EGLContextImpl) and surfaces are plain objects and every
 * call succeeds.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
    private EGLContext current = EGL_NO_CONTEXT;

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
        // Fills at most size slots with new configs, but the stub sets count[0] to 1 whatever the
        // attributes ask for, while real EGL reports how many configs match.
        for (int i = 0; configs != null && i < Math.min(size, configs.length); i++) {
            configs[i] = new EGLConfig() { };
        }
        if (count != null) {
            count[0] = 1;
        }
        return true;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
        return new EGLContextImpl(1);
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
        return new EGLSurface() { };
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
        return new EGLSurface() { };
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
        return new EGLSurface() { };
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        // Returns true but writes nothing into value, while real EGL stores the attribute in
        // value[0].
        return true;
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        return eglChooseConfig(display, null, configs, size, count);
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return current;
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return new EGLDisplay() { };
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        return new EGLSurface() { };
    }

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return new EGLDisplay() { };
    }

    @Override
    public int eglGetError() {
        return EGL_SUCCESS;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] version) {
        return true;
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // One field serves every thread, while EGL keeps a current context for each thread.
        current = context;
        return true;
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        return true;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        // Every name gives an empty string, while real EGL returns vendor, version or extension
        // text.
        return "";
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return true;
    }

    @Override
    public boolean eglReleaseThread() {
        return true;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }
}
