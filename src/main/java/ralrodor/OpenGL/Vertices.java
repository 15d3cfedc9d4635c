/*
 * Holds the positions, colors, texture coordinates and indices of one quad in direct native-order
 * buffers and feeds them to the shader program Mintmizer.sp_Image. Callers fill the buffers with
 * the set methods, then call bind with a model-view-projection matrix, then draw, then unbind, in
 * that order.
 */
package ralrodor.OpenGL;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Vertices {

    final GLGraphics glGraphics;
    final boolean hasColor, hasTexCoords;
    final int vertexSize;
    final FloatBuffer vertices ;
    final FloatBuffer colours;
    final ShortBuffer TextureVertices ;
    final ShortBuffer indices ;
    int mPositionHandle,mColorHandle,mTexCoords;

    public Vertices(GLGraphics glGraphics, int maxVertices, int maxIndices,
            boolean hasColor, boolean hasTexCoords) {
        this.glGraphics = glGraphics;
        this.hasColor = hasColor;
        this.hasTexCoords = hasTexCoords;
        // Bytes per vertex for an interleaved layout; with both color and texture coordinates it
        // is (4 + 2 + 2) * 4 = 32.
        this.vertexSize = ((hasColor ? 4 : 0) + (hasTexCoords ? 2 : 0)
                + 2)
                * 4;

        // glVertexAttribPointer reads from direct buffers in native byte order. Per vertex, this
        // buffer holds 12 floats (48 bytes), the color buffer 16 floats and the texture buffer 6
        // shorts.
        ByteBuffer buffer = ByteBuffer.allocateDirect(maxVertices * 48);
        buffer.order(ByteOrder.nativeOrder());
        vertices = buffer.asFloatBuffer();
        
        ByteBuffer bufferCOL = ByteBuffer.allocateDirect(maxVertices * 64);
        bufferCOL.order(ByteOrder.nativeOrder());
        colours = bufferCOL.asFloatBuffer();
        
        ByteBuffer bufferTEX = ByteBuffer.allocateDirect(maxVertices * 12);
        bufferTEX.order(ByteOrder.nativeOrder());
        TextureVertices = bufferTEX.asShortBuffer();
        
        
        
        // Two bytes per 16-bit index.
        buffer = ByteBuffer.allocateDirect(maxIndices * 16 / 8);
        buffer.order(ByteOrder.nativeOrder());
        indices = buffer.asShortBuffer();
    }
    
    /**
     * Clear, put and flip leave position 0 and limit length, where GL starts reading. Putting more
     * than the capacity throws BufferOverflowException, and the other set methods work the same
     * way.
     */
    public void setVertices(float[] vertices, int offset, int length) {
        this.vertices.clear();
        this.vertices.put(vertices, offset, length);
        this.vertices.flip();
    }

    public void setIndices(short[] indices, int offset, int length) {
        this.indices.clear();
        this.indices.put(indices, offset, length);
        this.indices.flip();
    }
    
    public void setColor(float[] colours, int offset, int length) {
        this.colours.clear();
        this.colours.put(colours, offset, length);
        this.colours.flip();
    }
    
    public void setTextureVertices(short[] vertices, int offset, int length) {
        this.TextureVertices.clear();
        this.TextureVertices.put(vertices, offset, length);
        this.TextureVertices.flip();
    }

    /**
     * Looks up every location in Mintmizer.sp_Image on each call. Positions are read as 3 packed
     * floats, colors as 4 floats and texture coordinates as 2 unnormalized shorts. Uniform calls
     * set values in the program currently in use, so sp_Image must be in use first.
     */
    public void bind (float[] mySend_mMVPMatrix) {
        //VERTICES

        mPositionHandle = GLES20.glGetAttribLocation(Mintmizer.sp_Image, "vPosition");
        GLES20.glEnableVertexAttribArray(this.mPositionHandle);
        GLES20.glVertexAttribPointer(this.mPositionHandle, 3,GLES20.GL_FLOAT, false,0, vertices);
        
        //COLOR
        mColorHandle = GLES20.glGetAttribLocation(Mintmizer.sp_Image, "a_Color");
        GLES20.glEnableVertexAttribArray(this.mColorHandle);
        GLES20.glVertexAttribPointer(this.mColorHandle, 4,GLES20.GL_FLOAT, false,0, colours);
        
        //TEXTURE
        mTexCoords = GLES20.glGetAttribLocation(Mintmizer.sp_Image, "a_texCoord");
        GLES20.glEnableVertexAttribArray(mTexCoords);
        GLES20.glVertexAttribPointer   (mTexCoords, 2,  GLES20.GL_SHORT, false, 0, TextureVertices);

        //VIEW
        int number = GLES20.glGetUniformLocation(Mintmizer.sp_Image, "uMVPMatrix");
        GLES20.glUniformMatrix4fv(number, 1, false, mySend_mMVPMatrix, 0);

        //TEXTURE SAMPLER
        int mSamplerLoc = GLES20.glGetUniformLocation (Mintmizer.sp_Image, "s_texture" );
        // Points the sampler at texture unit 0, so the texture to sample must be bound there.
        GLES20.glUniform1i ( mSamplerLoc, 0);

    }
    
    /**
     * Disables the arrays at the locations stored by the last bind, so it must follow bind.
     */
    public void unbind() {
    	glGraphics.getGL();
        
        GLES20.glDisableVertexAttribArray(this.mPositionHandle);
        GLES20.glDisableVertexAttribArray(this.mColorHandle);
        GLES20.glDisableVertexAttribArray(mTexCoords);
    }

    /**
     * Issues six unsigned-short indices from the index buffer's position, which makes two
     * triangles when primitiveType is GL_TRIANGLES, so setIndices must have stored at least six.
     */
    public void draw(int primitiveType, int offset, int numVertices) {
        glGraphics.getGL();
        
        GLES20.glDrawElements(primitiveType, 6, GLES20.GL_UNSIGNED_SHORT, indices);
    }
}
