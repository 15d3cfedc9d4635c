package ralrodor.OpenGL;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL surface and the GL10 handle of its current context. Drawing itself goes through static
 * GLES20 calls; the GL10 is kept only because the renderer callbacks hand it over.
 */
public class GLGraphics {
    private final GLSurfaceView glView;
    private GL10 gl;

    public GLGraphics(GLSurfaceView glView) {
        this.glView = glView;
    }

    /**
     * Called by the host on the GL thread each time a surface is created or changes.
     */
    public void setGL(GL10 gl) {
        this.gl = gl;
    }

    public GL10 getGL() {
        return gl;
    }

    /**
     * Surface width in pixels.
     */
    public int getWidth() {
        return glView.getWidth();
    }

    /**
     * Surface height in pixels.
     */
    public int getHeight() {
        return glView.getHeight();
    }
}
