package com.torlalio.HELLCSAT;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import ralrodor.OpenGL.Mintmizer;
import ralrodor.OpenGL.Texture2;

/**
 * One quad drawn from client-side buffers. Vertices come as 4 x (x, y, z) in the order top-left,
 * bottom-left, bottom-right, top-right, split into triangles 0,1,2 and 0,2,3.
 * <p>
 * The buffers are direct and native-order, allocated once here and refilled by the Setup calls,
 * so per-frame setVertices + SetupTriangle is cheap. The constructor makes no GL calls.
 * <p>
 * Each Render picks its program: Mintmizer.sp_Image for textured draws, sp_SolidColor for solid
 * ones, and leaves sp_Image in use. Blending is the caller's business and is never touched. A
 * null texture draws with whatever the caller bound. Uniform tints go through the a_Color
 * attribute as a constant value (glVertexAttrib4f with its array disabled), since the shaders
 * have no colour uniform.
 */
public class VerticesAttribute {

    /** A plain flag that callers read and set (for example "the downloaded image is uploaded"). */
    public boolean threadLoaded = false;

    private final int width, height;
    private float[] mvp;
    private float[] vertices;
    private float fadeAlpha = 0;

    private final FloatBuffer vertexBuffer = floatBuffer(12);
    private final FloatBuffer colorBuffer = floatBuffer(16);
    private final FloatBuffer uvBuffer = floatBuffer(8);
    private final ShortBuffer indexBuffer;

    /** mvp is kept by reference (usually the camera's live matrix), not copied. */
    public VerticesAttribute(int w, int h, float[] mvp) {
        this.width = w;
        this.height = h;
        this.mvp = mvp;
        ByteBuffer ib = ByteBuffer.allocateDirect(6 * 2).order(ByteOrder.nativeOrder());
        indexBuffer = ib.asShortBuffer();
        indexBuffer.put(new short[]{0, 1, 2, 0, 2, 3}).position(0);
        fillColor(1, 1, 1, 1, 1, 1, 1);
        SetupImage();
    }

    private static FloatBuffer floatBuffer(int n) {
        return ByteBuffer.allocateDirect(n * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    // ---- geometry and attributes ----

    /** Stores the 12 floats; SetupTriangle or setVerticesOnly puts them into the buffer. */
    public void setVertices(float[] v) {
        vertices = v;
    }

    /** Replaces the matrix used by the Render calls that take none. */
    public void setM(float[] mvp) {
        this.mvp = mvp;
    }

    /** Position buffer from the last setVertices, colours reset to opaque white. */
    public void SetupTriangle() {
        setVerticesOnly();
        fillColor(1, 1, 1, 1, 1, 1, 1);
    }

    /** Like SetupTriangle with a vertical gradient, 0-255: top colour (r1,g1,b1) to bottom (r2,g2,b2), alpha a (0-1). */
    public void SetupTriangle(float r1, float g1, float b1, float r2, float g2, float b2, float a) {
        setVerticesOnly();
        fillColor(r1 / 255f, g1 / 255f, b1 / 255f, r2 / 255f, g2 / 255f, b2 / 255f, a);
    }

    /** Like SetupTriangle with a horizontal gradient, 0-255: left colour to right colour, alpha a (0-1). */
    public void SetupTriangleLR(float rL, float gL, float bL, float rR, float gR, float bR, float a) {
        setVerticesOnly();
        float[] l = {rL / 255f, gL / 255f, bL / 255f, a}, r = {rR / 255f, gR / 255f, bR / 255f, a};
        colorBuffer.position(0);
        colorBuffer.put(l).put(l).put(r).put(r).position(0);
    }

    /** Replaces only the colours: 4 RGBA groups (0-1), one per vertex in vertex order. */
    public void SetupTriangleC(float[] rgba16) {
        colorBuffer.position(0);
        colorBuffer.put(rgba16, 0, Math.min(16, rgba16.length)).position(0);
    }

    /** Rebuilds only the position buffer from the last setVertices; colours and UVs stay. */
    public void setVerticesOnly() {
        vertexBuffer.position(0);
        if (vertices != null) vertexBuffer.put(vertices, 0, Math.min(12, vertices.length));
        vertexBuffer.position(0);
    }

    /** The whole texture: TL (0,0), BL (0,1), BR (1,1), TR (1,0). */
    public void SetupImage() {
        SetAtlasImage(0, 0, 1, 1);
    }

    /** A sub-rectangle (left, top, right, bottom) in 0-1 with v = 0 at the top. */
    public void SetAtlasImage(float u0, float v0, float u1, float v1) {
        uvBuffer.position(0);
        uvBuffer.put(new float[]{u0, v0, u0, v1, u1, v1, u1, v0}).position(0);
    }

    /** Top vertices (0 and 3) get colour 1, bottom vertices (1 and 2) colour 2. */
    private void fillColor(float r1, float g1, float b1, float r2, float g2, float b2, float a) {
        float[] top = {r1, g1, b1, a}, bottom = {r2, g2, b2, a};
        colorBuffer.position(0);
        colorBuffer.put(top).put(bottom).put(bottom).put(top).position(0);
    }

    // ---- textured draws (sp_Image) ----

    /** The texture (or the bound one if null) modulated by the colour buffer, stored matrix. */
    public void Render(Texture2 t) {
        drawTextured(mvp, t, null);
    }

    /** The bound texture modulated by the colour buffer, stored matrix. */
    public void Render() {
        drawTextured(mvp, null, null);
    }

    public void Render(float[] mvp, Texture2 t) {
        drawTextured(mvp, t, null);
    }

    /** Faded by alpha (0-1): colour (1, 1, 1, alpha). */
    public void Render(float[] mvp, Texture2 t, float alpha) {
        drawTextured(mvp, t, new float[]{1, 1, 1, alpha});
    }

    /** Premultiplied fade: colour (alpha, alpha, alpha, alpha). */
    public void RenderPM(float[] mvp, Texture2 t, float alpha) {
        drawTextured(mvp, t, new float[]{alpha, alpha, alpha, alpha});
    }

    /** Tinted by r, g, b (0-255) and alpha a (0-1), stored matrix. */
    public void RenderTextureSolid(Texture2 t, int r, int g, int b, float a) {
        drawTextured(mvp, t, new float[]{r / 255f, g / 255f, b / 255f, a});
    }

    /** Premultiplied tint for premultiplied (text) textures: (r/255*a, g/255*a, b/255*a, a). */
    public void RenderTextureSolidPM(Texture2 t, int r, int g, int b, float a) {
        drawTextured(mvp, t, new float[]{r / 255f * a, g / 255f * a, b / 255f * a, a});
    }

    /**
     * Premultiplied draw of the bound texture fading in: an alpha kept by this quad grows by dT
     * each call (frames with dT of 1 or more are skipped) up to 1, i.e. a one-second fade-in.
     */
    public void RenderLinearAlpha_premultiplied(float[] mvp, float dT) {
        if (dT > 0 && dT < 1) fadeAlpha = Math.min(1f, fadeAlpha + dT);
        float a = fadeAlpha;
        drawTextured(mvp, null, new float[]{a, a, a, a});
    }

    // ---- solid draws (sp_SolidColor) ----

    public void RenderSolid(int r, int g, int b) {
        drawSolid(mvp, new float[]{r / 255f, g / 255f, b / 255f, 1});
    }

    public void RenderSolidALPHA(int r, int g, int b, float a) {
        drawSolid(mvp, new float[]{r / 255f, g / 255f, b / 255f, a});
    }

    public void RenderSolidALPHA(float[] mvp, int r, int g, int b, float a) {
        drawSolid(mvp, new float[]{r / 255f, g / 255f, b / 255f, a});
    }

    /** Untextured, with the per-vertex colours from the Setup calls. */
    public void RenderPreSolid() {
        drawSolid(mvp, null);
    }

    public void RenderPreSolid(float[] mvp) {
        drawSolid(mvp, null);
    }

    // ---- GL ----

    /** color null: the colour buffer; otherwise that constant colour for all four vertices. */
    private void drawTextured(float[] matrix, Texture2 t, float[] color) {
        int program = Mintmizer.sp_Image;
        GLES20.glUseProgram(program);
        if (t != null) {
            t.bind();
            t.setFilters();
        }
        int pos = GLES20.glGetAttribLocation(program, "vPosition");
        int col = GLES20.glGetAttribLocation(program, "a_Color");
        int tex = GLES20.glGetAttribLocation(program, "a_texCoord");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        setColor(col, color);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 0, uvBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, matrix, 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "s_texture"), 0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(col);
        GLES20.glDisableVertexAttribArray(tex);
    }

    private void drawSolid(float[] matrix, float[] color) {
        int program = Mintmizer.sp_SolidColor;
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "vPosition");
        int col = GLES20.glGetAttribLocation(program, "a_Color");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        setColor(col, color);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, matrix, 0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(col);
        GLES20.glUseProgram(Mintmizer.sp_Image);
    }

    private void setColor(int col, float[] color) {
        if (col < 0) return;
        if (color == null) {
            GLES20.glEnableVertexAttribArray(col);
            GLES20.glVertexAttribPointer(col, 4, GLES20.GL_FLOAT, false, 0, colorBuffer);
        } else {
            GLES20.glDisableVertexAttribArray(col);
            GLES20.glVertexAttrib4f(col, color[0], color[1], color[2], color[3]);
        }
    }
}
