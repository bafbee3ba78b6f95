package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * An off-screen EGL pbuffer surface of the given size with its OpenGL ES 2 context, current on
 * (and owned by) the thread that creates it. The editor drives the renderer through its fields;
 * bitmap holds the read-back picture and ownerThread the name of the thread that created it.
 */
public final class PixelBuffer {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public GPUImageRenderer renderer;
    public int width;
    public int height;
    public Bitmap bitmap;
    public EGL10 egl;
    public EGLDisplay display;
    public EGLConfig config;
    public EGLContext context;
    public EGLSurface surface;
    public GL10 gl;
    public String ownerThread;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, new int[]{
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE
        }, configs, 1, new int[1]);
        config = configs[0];
        context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        surface = egl.eglCreatePbufferSurface(display, config, new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE});
        egl.eglMakeCurrent(display, surface, surface, context);
        gl = (GL10) context.getGL();
        ownerThread = Thread.currentThread().getName();
    }
}
