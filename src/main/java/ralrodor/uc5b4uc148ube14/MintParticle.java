/*
 * Runs a twinkling star field of textured square particles and draws each one with OpenGL ES 2.0.
 * The constructor fills the shared index, colour and UV buffers, then seeds every particle slot
 * with a random star. Each call to renderhellcsat first moves every particle's alpha
 * (processSNOW), replacing stars that have faded out, and then draws each as a quad using the
 * shader program in Mintmizer.sp_Image. Only the first maxParticle slots are updated and drawn,
 * and that count can drop during the first frames when they run slowly.
 */
package ralrodor.uc5b4uc148ube14;

import android.opengl.GLES20;

import com.torlalio.HELLCSAT.VerticesAttribute;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import ralrodor.OpenGL.Mintmizer;
import ralrodor.OpenGL.Texture2;

public class MintParticle {
    /**
     * Slots are overwritten in place when a particle is respawned, and the array length stays at
     * the constructor's maxpar even after maxParticle shrinks.
     */
    Particle[] particles;

    Texture2 texture;

    Random random;

    public  MintParticle(int maxpar,Texture2 tt, float sizequbi,float lifespan){
        this.maxParticle = maxpar;
        this.sizequbic=sizequbi;
        this.lifespan=lifespan;
        this.texture=tt;
        this.particles=new Particle[maxParticle];
        // Two triangles, (0,1,2) and (0,2,3), cover the quad: top-left, bottom-left, bottom-right,
        // then top-left, bottom-right, top-right.
        this.indices= new short[]{0,1,2,0,2,3};
        // This must follow the indices assignment, because SetupTriangle reads indices.length to
        // size the index buffer.
        SetupTriangle();
        // random has to exist before the loop below, since every spawn method calls Randomfloat.
        this.random=new Random();
        for(int t=0;t<maxParticle;t++)
            createParticleStarINITIAL(t);
    }

    class Particle{
        float timeAlive;
        float lifespan;
        float x,y,z;
        float sizequbic;
        float red,blue,green;

        float gravity;

        float alpha;
        /**
         * Sign of the alpha change: +1 while a star brightens, -1 once it has reached full alpha
         * and is fading.
         */
        int direct=1;

        float vel;

        /**
         * The colour arguments come in red, green, blue order, and ifade is stored as timeAlive.
         */
        Particle(float ilife,float ifade,float ir, float ig, float ib,float size){
            this.lifespan=ilife;
            this.sizequbic=size;
            this.timeAlive=ifade;
            this.red  =ir;
            this.blue =ib;
            this.green=ig;
        }
    }

    int maxParticle = 1000;
    /**
     * Frame counter for the early slow-frame check in renderhellcsat.
     */
    int Testprocess = 0;
    float velocity = 0;
    float lifespan = 1;
    float sizequbic=1;

    public float Randomfloat(){return random.nextFloat();}
    /**
     * Returns a value in (-1, 1): nextFloat gives [0, 1), negated on a coin flip.
     */
    public float RandomfloatPN(){
        Random rgt=new Random();
        float rr = rgt.nextFloat();
        boolean at=rgt.nextBoolean();
        if(at==true)
            rr*=(float)-1;
        return rr;
    }


    void createParticleStar(int i){
        // Example: with sizequbic 20 and a random factor of -0.5 the star is 15 units wide, so
        // size varies by up to ±10.
        float sizeqnew = sizequbic+RandomfloatPN()*10.0f;
        particles[i] = new Particle(lifespan, 0.0f, 1,1,1,sizeqnew);
        particles[i].x = -300.0f+1300.0f*Randomfloat();
        particles[i].y = 730.0f+550.0f*Randomfloat();
        particles[i].z = 0.0f;

        // A respawned star starts invisible and fades in, unlike the initial ones.
        particles[i].alpha=0;

        // red and green share a value in [0.75, 1) while blue stays 1, giving white to pale blue
        // stars.
        float bvalue=0.75f+Randomfloat()/4.0f;
        particles[i].red  =bvalue;
        particles[i].green=bvalue;
        particles[i].blue =1;
        // Fade rate in [0, 0.25) alpha per unit of deltaTime; with 0.2 and dtime 0.016 alpha
        // changes by 0.0032 per frame.
        particles[i].vel=Randomfloat()*0.25f;
    }
    void createParticleStarINITIAL(int i){
        float sizeqnew = sizequbic+RandomfloatPN()*10.0f;
        particles[i] = new Particle(lifespan, 0.0f, 1,1,1,sizeqnew);
        particles[i].x = -300.0f+1300.0f*Randomfloat();
        particles[i].y = 730.0f+550.0f*Randomfloat();
        particles[i].z = 0.0f;

        // Initial stars begin already partly visible, between 0.5 and 1, so the field is not empty
        // on the first frame.
        particles[i].alpha=0.5f+Randomfloat()/2.0f;

        float bvalue=0.75f+Randomfloat()/4.0f;
        particles[i].red  =bvalue;
        particles[i].green=bvalue;
        particles[i].blue =1;
        particles[i].vel=Randomfloat()*0.25f;
    }
    void createParticlefirstsnow(int i){
        particles[i] = new Particle(lifespan, 0.0f, 1,1,1,sizequbic);
        particles[i].x = -400.0f+1200.0f*Randomfloat();
        particles[i].y = 700.0f*Randomfloat();
        particles[i].z = 0.0f;
        // Negative speed in [-0.5, -0.3), which processCSAT adds to y each step, moving the
        // particle down.
        particles[i].vel=-0.5f+Randomfloat()/5.0f;
    }
    void createParticle(int i){
        particles[i] = new Particle(lifespan, 0.0f, 1,1,1,sizequbic);
        particles[i].x = -400.0f+1200.0f*Randomfloat();
        particles[i].y = 500.0f+600.0f*Randomfloat();
        particles[i].z = 0.0f;
        particles[i].vel=-0.5f+Randomfloat()/5.0f;
    }
    public void render(){}
    /**
     * Update first, then draw, so each frame shows the alpha values just computed.
     */
    public void renderhellcsat(float[] mtrx,float dtime){
        processSNOW(dtime);
        texture.bind();
        texture.setFilters();
        for(int i = 0; i < maxParticle; i++){
                glRenderProcess(mtrx,particles[i],particles[i].alpha);
        }
        // during a few early frames, drop particles if frames are slow
        if(Testprocess<=20)
        Testprocess++;
        // Trace: calls 1–20 only raise the counter; on call 21 it becomes 21, then values 21 to 25
        // each get one dtime check, so at most five cuts of 30 (150 particles).
        if(Testprocess>20){
            if(Testprocess>25){
            }
            else{
                if(dtime>=0.0146f)
                    maxParticle-=30;
                Testprocess++;
            }
        }
        // Unbinds the texture so later draws do not sample it by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

    }
    private void processSNOW(float deltaTime){
        for(int i = 0; i < maxParticle; i++){
            // Checked before the step, so alpha can overshoot 1 by one frame's step before it
            // starts falling.
            if(particles[i].alpha>=1)
                particles[i].direct=-1;

            particles[i].alpha+=particles[i].vel*deltaTime*particles[i].direct;
            particles[i].timeAlive += deltaTime;
            // A fresh Particle resets direct to 1; a star with vel 0 stays at alpha 0 and is
            // respawned on every frame.
            if(particles[i].alpha<=0){
                createParticleStar(i);
            }
        }
    }
    /**
     * Moves particles down by vel with a small ±0.1 horizontal jitter per step and respawns any
     * that fall below y 50.
     */
    private void processCSAT(){
        for(int i = 0; i < maxParticle; i++){
            particles[i].y+=particles[i].vel;
            particles[i].x+=RandomfloatPN()*0.1f;
            particles[i].timeAlive+=1;
            if(particles[i].y<50)
                createParticle(i);
        }
    }
    FloatBuffer uvBuffer;
    /**
     * Builds the quad corners around (x, y) at half size each way and sends per-vertex colours
     * carrying alpha a.
     */
    private void glRenderProcess(float[] metrix,Particle p,float a){
        float[] vertices ={
                p.x-p.sizequbic/2,p.y+p.sizequbic/2,0f, // top left
                p.x-p.sizequbic/2,p.y-p.sizequbic/2,0f, // bottom left
                p.x+p.sizequbic/2,p.y-p.sizequbic/2,0f, // bottom right
                p.x+p.sizequbic/2,p.y+p.sizequbic/2,0f, // top right
        };

        // Direct buffers in native byte order are allocated each call; 4 bytes per float.
        ByteBuffer bb = ByteBuffer.allocateDirect(vertices.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(vertices);
        // put advanced the position, so it is reset to make GL read from the first vertex.
        vertexBuffer.position(0);

        float[] colors ={p.red,p.green,p.blue,a,
                p.red,p.green,p.blue,a,
                p.red,p.green,p.blue,a,
                p.red,p.green,p.blue,a,};

        ByteBuffer cb = ByteBuffer.allocateDirect(colors.length * 4);
        cb.order(ByteOrder.nativeOrder());
        FloatBuffer cBuffer = cb.asFloatBuffer();
        cBuffer.put(colors);
        cBuffer.position(0);

        int mPositionHandle =  GLES20.glGetAttribLocation(Mintmizer.sp_Image, "vPosition");
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        int mColorHandle =  GLES20.glGetAttribLocation(Mintmizer.sp_Image, "a_Color");
        GLES20.glEnableVertexAttribArray(mColorHandle);
        GLES20.glVertexAttribPointer(mColorHandle, 4, GLES20.GL_FLOAT, false, 0, cBuffer);

        int mTexCoordLoc = GLES20.glGetAttribLocation(Mintmizer.sp_Image, "a_texCoord" );
        GLES20.glEnableVertexAttribArray ( mTexCoordLoc );
        GLES20.glVertexAttribPointer( mTexCoordLoc, 2,
                GLES20.GL_FLOAT, false,
                0, uvBuffer);

        int mtrxhandle = GLES20.glGetUniformLocation(Mintmizer.sp_Image, "uMVPMatrix");
        GLES20.glUniformMatrix4fv(mtrxhandle, 1, false, metrix, 0);

        int mSamplerLoc = GLES20.glGetUniformLocation (Mintmizer.sp_Image, "s_texture" );
        GLES20.glUniform1i ( mSamplerLoc, 0);
        // Draws all six indices from the shared index buffer, so the vertex order above must match
        // indices.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES,indices.length,GLES20.GL_UNSIGNED_SHORT,drawListBuffer);

        // The attribute arrays are disabled again after the draw.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mColorHandle);
        GLES20.glDisableVertexAttribArray ( mTexCoordLoc );
    }

    /**
     * Same draw as the overload above, but it uses the shared opaque white colorBuffer instead of
     * per-particle colour.
     */
    private void glRenderProcess(float[] metrix,Particle p){
        float[] vertices ={
                p.x-p.sizequbic/2,p.y+p.sizequbic/2,0f, // top left
                p.x-p.sizequbic/2,p.y-p.sizequbic/2,0f, // bottom left
                p.x+p.sizequbic/2,p.y-p.sizequbic/2,0f, // bottom right
                p.x+p.sizequbic/2,p.y+p.sizequbic/2,0f, // top right
        };

        ByteBuffer bb = ByteBuffer.allocateDirect(vertices.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
        int mPositionHandle =  GLES20.glGetAttribLocation(Mintmizer.sp_Image, "vPosition");
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        int mColorHandle =  GLES20.glGetAttribLocation(Mintmizer.sp_Image, "a_Color");
        GLES20.glEnableVertexAttribArray(mColorHandle);
        GLES20.glVertexAttribPointer(mColorHandle, 4, GLES20.GL_FLOAT, false, 0, colorBuffer);

        int mTexCoordLoc = GLES20.glGetAttribLocation(Mintmizer.sp_Image, "a_texCoord" );
        GLES20.glEnableVertexAttribArray ( mTexCoordLoc );
        GLES20.glVertexAttribPointer( mTexCoordLoc, 2,
                GLES20.GL_FLOAT, false,
                0, uvBuffer);

        int mtrxhandle = GLES20.glGetUniformLocation(Mintmizer.sp_Image, "uMVPMatrix");
        GLES20.glUniformMatrix4fv(mtrxhandle, 1, false, metrix, 0);

        int mSamplerLoc = GLES20.glGetUniformLocation (Mintmizer.sp_Image, "s_texture" );
        GLES20.glUniform1i ( mSamplerLoc, 0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES,indices.length,GLES20.GL_UNSIGNED_SHORT,drawListBuffer);

        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mColorHandle);
        GLES20.glDisableVertexAttribArray ( mTexCoordLoc );
    }

    FloatBuffer colorBuffer;
    ShortBuffer drawListBuffer;
    VerticesAttribute partvert;
    short[] indices;
    /**
     * Fills the buffers shared by every draw; called from the constructor after indices is set.
     */
    public void SetupTriangle(){

        float[] colors =
                {
                        1, 1, 1, 1,
                        1, 1, 1, 1,
                        1, 1, 1, 1,
                        1, 1, 1, 1
                };

        ByteBuffer cb = ByteBuffer.allocateDirect(colors.length * 4);
        cb.order(ByteOrder.nativeOrder());
        colorBuffer = cb.asFloatBuffer();
        colorBuffer.put(colors);
        colorBuffer.position(0);

        // 2 bytes per short index.
        ByteBuffer dlb = ByteBuffer.allocateDirect(indices.length * 2);
        dlb.order(ByteOrder.nativeOrder());
        drawListBuffer = dlb.asShortBuffer();
        drawListBuffer.put(indices);
        drawListBuffer.position(0);

        // UVs line up with the vertex order: top-left (0,0), bottom-left (0,1), bottom-right
        // (1,1), top-right (1,0).
        float []uv = new float[]{
                0,0,

                0,1,

                1,1,

                1,0
        };
        ByteBuffer bbz = ByteBuffer.allocateDirect(uv.length * 4);
        bbz.order(ByteOrder.nativeOrder());
        uvBuffer = bbz.asFloatBuffer();
        uvBuffer.put(uv);
        uvBuffer.position(0);

    }
}
