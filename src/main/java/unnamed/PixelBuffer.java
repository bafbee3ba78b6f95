package unnamed;

import android.graphics.Bitmap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * An off-screen EGL pbuffer surface of the given size with its OpenGL ES 2 context, current on
 * (and owned by) the thread that creates it. The editor drives the renderer through its fields:
 * a renderer, b width, c height, d the read-back bitmap, e EGL, f display, g config, h context,
 * i surface, j GL, k the owner thread's name.
 */
public final class PixelBuffer {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public EffectRenderer a;
    public int b;
    public int c;
    public Bitmap d;
    public EGL10 e;
    public EGLDisplay f;
    public EGLConfig g;
    public EGLContext h;
    public EGLSurface i;
    public GL10 j;
    public String k;

    public PixelBuffer(int width, int height) {
        b = width;
        c = height;
        e = (EGL10) EGLContext.getEGL();
        f = e.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        e.eglInitialize(f, new int[2]);
        EGLConfig[] configs = new EGLConfig[1];
        e.eglChooseConfig(f, new int[]{
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE
        }, configs, 1, new int[1]);
        g = configs[0];
        h = e.eglCreateContext(f, g, EGL10.EGL_NO_CONTEXT, new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        i = e.eglCreatePbufferSurface(f, g, new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE});
        e.eglMakeCurrent(f, i, i, h);
        j = (GL10) h.getGL();
        k = Thread.currentThread().getName();
    }
}
