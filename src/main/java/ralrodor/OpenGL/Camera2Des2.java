/*
 * Builds the combined projection-and-view matrix for a 2D OpenGL ES 2.0 scene and maps screen
 * touches back to world coordinates. Setters store scroll, cutout, the screentypeS8h offset,
 * screen width and flags in fields, and nothing is recomputed until a builder method runs. Each
 * builder sets the GL viewport, rewrites the shared matrix arrays and leaves its result in the
 * array handed out by returnMatrix. The builders differ in frustum size, in which offsets they
 * apply and in whether the sipal rotation is used, and each touch mapper subtracts the offsets of
 * a matching builder. Builders call GLES20, so they need a current GL context on the rendering
 * thread.
 */
package ralrodor.OpenGL;

import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * World units put (0,0) at the bottom-left of the frustum, with x growing right and y growing up,
 * following the orthoM bounds used by every builder.
 */
public class Camera2Des2 {
    /** the cameras position **/
    public final Vector2 position;

    /** the cameras zoom **/
    public float zoom;

    /** the dimension of this camera in world space **/
    public float frustumHeight;
    /**
     * Unlike frustumHeight this is final; screenWidth starts equal to it and can later differ
     * through setScreenWidth, which the EDGE builders read instead.
     */
    public final float frustumWidth;

    /**
     * Scratch matrices shared by every builder; each call overwrites them, so a result from an
     * earlier call does not survive the next one.
     */
    private final float[] mtrxView = new float[16];
    private final float[] mtransition = new float[16];
    private final float[] mtransitionA = new float[16];
    /**
     * mrotateView and mtransitionA are written only by builders that use them, and their product
     * is stored in mtransition.
     */
    private final float[] mrotateView = new float[16];
    private final float[] mtrxProjectionAndView = new float[16];
    private final float[] mtrxProjection = new float[16];
    /**
     * World-unit offsets that some builders apply as a translation: setViewportAndMatrices shifts
     * content by (scrollX, scrollY + cutoutBound), while setVM_LandScape uses only scrollY.
     */
    private float scrollY = 0f, scrollX = 0f,cutoutBound = 0f;
    /**
     * When true, the builders that check it add an 18 degree rotation about the z axis.
     */
    boolean sipal=false;
    /** the glgraphics, needed to get the width/height in pixels of the
     * framebuffer **/
    final GLGraphics glGraphics;
    /**
     * Only stored by setScreenRotate and read back by checkRotate; no builder consults it.
     */
    boolean ScreenRotate =false;
    float screenWidth;
    /**
     * Extra y offset added on top of cutoutBound by the EDGE and FBO builders; the landscape
     * variants use half of it as an x offset, and the touch mappers subtract it.
     */
    public float screentypeS8h=0;
    private float[] mProjectionMatrix=new float[16];
    /**
     * Starts centred with zoom 1, which makes the last two steps of touchToWorld cancel: a
     * 720×1280 frustum puts position at (360,640), and touchToWorld then subtracts (360,640).
     */
    public Camera2Des2(final GLGraphics glGraphics, final float frustumWidth, final float frustumHeight) {
        this.glGraphics = glGraphics;
        this.frustumHeight = frustumHeight;
        this.frustumWidth = frustumWidth;
        this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
        this.zoom = 1;
        screentypeS8h=0;
        cutoutBound=0f;

        screenWidth = frustumWidth;
    }
    /**
     * Later builders and touch mappings read the new height, but position keeps the centre the
     * constructor computed from the old height.
     */
    public void setScreenFH(float h)
    {
        this.frustumHeight = h;
    }
public void setScrollY(float h)
{
scrollY=h;
}
    public void setScrollX(float h)
    {
        scrollX=h;
    }
    public void setScreenWidth(float w)
    {
        this.screenWidth=w;
    }

public void setScreenRotate(boolean w)
{
    this.ScreenRotate=w;
}
public boolean checkRotate()
{
    return ScreenRotate;
}
    public void setScreenTypeS8(float w)
    {
        screentypeS8h=w;
    }
    /**
     * The int is stored as a float and used as a y shift in world units by several builders, and
     * touchToWorld and touchToWorldEDGE subtract it.
     */
    public void setCutout(int w)
    {
        cutoutBound=w;
    }
/**
 * Returns the internal array itself, so its contents change whenever a builder runs; a caller
 * holding the reference sees the latest matrix.
 */
public float[] returnMatrix()
{
    return mtrxProjectionAndView;
}
    /**
     * Reads glGraphics' width and height, so call it once the surface size is known.
     */
    public void initializeScreen() {
        // initializes the projection and view matrices
        // to an orthographic projection

        setViewportAndMatrices();
    }
    public void setRotateSIPAL(boolean sip)
    {
        this.sipal = sip;
    }
    public void setViewportAndMatrices() {
        // The viewport covers the whole surface, while the ortho bounds stay in world units, so
        // world space is stretched to fit whatever the aspect ratio.
        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        // Maps x 0..frustumWidth*zoom and y 0..frustumHeight*zoom onto the viewport, so zoom 2
        // shows twice as much world; near 0 and far 50 keep z=0 geometry visible because the view
        // matrix places the eye at z=1.
        Matrix.orthoM(mtrxProjection, 0, 0 ,frustumWidth * zoom,0, frustumHeight * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        // The rotation turns about the world origin and is then moved to the frustum centre:
        // mtransition = T(w/2,h/2)·R(18°).
        if(sipal)
        {

            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
            Matrix.translateM(mtransitionA, 0, frustumWidth / 2, frustumHeight / 2, 0.0f);
        }
        // calculate projection and view matrix
        if(sipal) {
            Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
            // Here the cutout shift reaches vertices before the rotation, and scrollX and scrollY
            // are not applied in this branch.
            Matrix.translateM(mtrxProjectionAndView, 0, 0,  cutoutBound, 0.0f);
            // Prepending the projection last gives P·V·T·R·T(0,cutoutBound).
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
        }
        else
        {
            // Post-multiplying the projection by this translation moves every vertex by (scrollX,
            // scrollY+cutoutBound) before projection; scrollY -100 brings into view content up to
            // 100 units above the previous top edge.
            Matrix.translateM(mtrxProjection, 0, scrollX,  scrollY+cutoutBound, 0.0f);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxView, 0);

        }
    }
    public void setVM_LandScape()
    {
        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        // Width and height are swapped for landscape: x spans frustumHeight*zoom and y spans
        // frustumWidth*zoom.
        Matrix.orthoM(mtrxProjection, 0, 0 ,frustumHeight * zoom,0, frustumWidth * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0.0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        // Only scrollY is applied; scrollX, cutoutBound and sipal have no effect in this builder.
        Matrix.translateM(mtrxProjection, 0, 0,  scrollY, 0.0f);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0, mtrxView, 0);
    }

    /**
     * Same frustum as setViewportAndMatrices, but the sipal rotation turns about the world origin
     * without a move to the centre, and no scroll or cutout shift is applied.
     */
    public void setSixteen()
    {

        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        Matrix.orthoM(mtrxProjection, 0, 0 ,frustumWidth * zoom,0, frustumHeight * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        if(sipal)
        {
            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
        } else { Matrix.setIdentityM(mrotateView, 0); Matrix.setIdentityM(mtransitionA, 0); }
        // calculate projection and view matrix
        Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
        // With sipal false both factors are identity, so the result reduces to P·V.
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
    }
    /**
     * Simplest builder: P·V with no rotation and no offsets, whatever sipal or the stored offsets
     * hold.
     */
    public void Rotate()
    {
        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        Matrix.orthoM(mtrxProjection, 0, 0 ,frustumWidth * zoom,0, frustumHeight * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxView, 0);
    }
    public void setSixteenEDGE()
    {
        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        // The width comes from screenWidth rather than frustumWidth.
        Matrix.orthoM(mtrxProjection, 0, 0 ,screenWidth * zoom,0, frustumHeight * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        if(sipal)
        {

            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
        } else { Matrix.setIdentityM(mrotateView, 0); Matrix.setIdentityM(mtransitionA, 0); }
        // calculate projection and view matrix
        Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
        // The shift goes into the projection after V·R was formed, giving P·T·V·R, so vertices are
        // rotated first (when sipal is set) and then shifted; with screenWidth 1080 the x shift is
        // 540-360 = 180.
        Matrix.translateM(mtrxProjection, 0, (screenWidth/2)-360,  (screentypeS8h+cutoutBound), 0.0f);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
    }
    public void setSixteenEDGEFBO(int FWID)
    {
        // The viewport and the ortho bounds use the given width and a fixed 1280 height instead of
        // glGraphics' size.
        GLES20.glViewport(0, 0, FWID, 1280);
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        Matrix.orthoM(mtrxProjection, 0, 0 ,FWID * zoom,0, 1280 * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        if(sipal)
        {

            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
        } else { Matrix.setIdentityM(mrotateView, 0); Matrix.setIdentityM(mtransitionA, 0); }
        // calculate projection and view matrix
        Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
        // FWID/2 is integer division: FWID 1081 gives 540, so the x shift is 180.
        Matrix.translateM(mtrxProjection, 0, (FWID/2)-360,  (screentypeS8h+cutoutBound), 0.0f);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
    }
    public void setViewportAndMatricesFORFBO(float FWIDTH) {
        // The float sizes are cast to int, dropping fractions, so 719.9 becomes 719.
        GLES20.glViewport(0, 0, (int)FWIDTH, (int)frustumHeight);
        float ratio = FWIDTH / frustumHeight;
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        Matrix.orthoM(mtrxProjection, 0, 0 ,FWIDTH * zoom,0, frustumHeight * zoom,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        if(sipal)
        {
            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
            Matrix.translateM(mtransitionA, 0, (FWIDTH) / 2, frustumHeight / 2, 0.0f);
        }
        // calculate projection and view matrix
        if(sipal) {
            Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
            // In this sipal path screentypeS8h is added to the cutout shift, unlike
            // setViewportAndMatrices.
            Matrix.translateM(mtrxProjectionAndView, 0, 0, screentypeS8h + cutoutBound, 0.0f);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
        }
        else
        {
            // scrollX is not applied; the y shift sums scrollY, cutoutBound and screentypeS8h.
            Matrix.translateM(mtrxProjection, 0, 0,  scrollY+cutoutBound+ (screentypeS8h), 0.0f);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxView, 0);
        }
    }
    public void setViewportEDGE() {
        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        // zoom is not applied here, so the frustum is always screenWidth × frustumHeight.
        Matrix.orthoM(mtrxProjection, 0, 0 ,screenWidth,0, frustumHeight,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        if(sipal)
        {
            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
            Matrix.translateM(mtransitionA, 0, (screenWidth) / 2, frustumHeight / 2, 0.0f);
        }
        // calculate projection and view matrix
        if(sipal) {
            Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
            // The sipal branch applies no scroll, cutout or screentypeS8h offset.
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
        }
        else
        {
            // With screenWidth 1080 and scrollX 0 the x shift is 180; touchToWorldEDGE subtracts
            // the same 180.
            Matrix.translateM(mtrxProjection, 0, (screenWidth/2)-360+scrollX,  (screentypeS8h)+scrollY+cutoutBound, 0.0f);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxView, 0);
        }
    }
    public void setVM_Landscape_EDGE()
    {
        GLES20.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        // Landscape swap without zoom: x spans frustumHeight and y spans screenWidth.
        Matrix.orthoM(mtrxProjection, 0, 0 ,frustumHeight,0, screenWidth,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0.0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        // touchToWorldRotateEDGE subtracts these x and y shifts apart from scrollY.
        Matrix.translateM(mtrxProjection, 0, screentypeS8h/2,  (screenWidth/2)-360+scrollY, 0.0f);
        Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0, mtrxView, 0);
    }

    public void setViewportEDGEFORFBO(float FWIDTH) {
        // The viewport width comes from the argument but its height from glGraphics, while the
        // ortho height comes from frustumHeight.
        GLES20.glViewport(0, 0, (int)FWIDTH, glGraphics.getHeight());
        float ratio = (float) glGraphics.getWidth() / glGraphics.getHeight();
        float left = -ratio;
        // clear the matrices
        for(int i=0;i<16;i++)
        {
            mtrxProjection[i]=0f;
            mtrxView[i]=0f;
            mtrxProjectionAndView[i]=0f;
        }
        Matrix.orthoM(mtrxProjection, 0, 0 ,FWIDTH,0, frustumHeight,0, 50);

        //Set the camera position(View matrix)
        Matrix.setLookAtM(mtrxView, 0, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        if(sipal)
        {
            Matrix.setIdentityM(mrotateView, 0);
            Matrix.setRotateM(mrotateView, 0, 18.0f,0.0f,0.0f,1.0f);
            Matrix.setIdentityM(mtransitionA, 0);
            Matrix.translateM(mtransitionA, 0, (FWIDTH) / 2, frustumHeight / 2, 0.0f);
        }
        // calculate projection and view matrix
        if(sipal) {
            Matrix.multiplyMM(mtransition, 0, mtransitionA, 0, mrotateView, 0);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxView, 0, mtransition, 0);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxProjectionAndView, 0);
        }
        else
        {
            // FWIDTH is a float, so FWIDTH/2 keeps fractions, unlike setSixteenEDGEFBO; scroll
            // values are not applied.
            Matrix.translateM(mtrxProjection, 0, (FWIDTH/2)-360,  (screentypeS8h)+cutoutBound, 0.0f);
            Matrix.multiplyMM(mtrxProjectionAndView, 0, mtrxProjection, 0,mtrxView, 0);
        }
    }

    public void touchToWorldEDGE(final Vector2 touch) {
        //examine for the pointer movement of portrait mode.
        touch.x = (touch.x / (float) glGraphics.getWidth()) * (screenWidth) * zoom;
        // Subtracts the (screenWidth/2)-360 x shift of the EDGE builders: with screenWidth 1080 on
        // a 1080-pixel-wide surface, touch.x 540 scales to 540 and then becomes 360.
        touch.add(-(screenWidth/2)+360, 0);
        /** y pointer is 0 at the top while our y world pointer is 0 at the bottom, take that into account **/
        touch.y = (1 - (touch.y / (float) glGraphics.getHeight())) * frustumHeight * zoom;
        // Subtracts the y offsets that the EDGE builders add.
        touch.y -= screentypeS8h + (cutoutBound);
        touch.add(720/2,frustumHeight/2);
        // These two steps together add (360(1-zoom), frustumHeight(1-zoom)/2), which is zero at
        // zoom 1.
        touch.sub(720*zoom/2, (frustumHeight*zoom/2));
    }
    public void touchToWorld(final Vector2 touch) {
        // Scales the pixel x across the zoomed frustum width: x 360 on a 720-pixel surface with
        // frustumWidth 720 and zoom 1 gives 360.
        touch.x = (touch.x / (float) glGraphics.getWidth()) * frustumWidth * zoom;
        /** y pointer is 0 at the top while our y world pointer is 0 at the bottom, take that into account **/
        touch.y = (1 - (touch.y / (float) glGraphics.getHeight())) * frustumHeight * zoom;
        touch.y -= screentypeS8h + (cutoutBound);
        // Adding position and then subtracting half the zoomed frustum cancels at the constructed
        // centre with zoom 1; moving position away from the centre shifts the result by the same
        // amount.
        touch.add(position);
        touch.sub(frustumWidth * zoom / 2, frustumHeight * zoom / 2);
    }
    /**
     * Landscape mapping that matches the swapped bounds of setVM_LandScape: x spans frustumHeight
     * and y spans frustumWidth, screentypeS8h/2 is subtracted from x, and no scroll is subtracted.
     */
    public void touchToWorldRotate(final Vector2 touch) {
        //rotate to landspace
        touch.x = (touch.x / (float) glGraphics.getWidth()) * frustumHeight * zoom;

        /** y pointer is 0 at the top while our y world pointer is 0 at the bottom, take that into account **/
        touch.x -=   (screentypeS8h/2);
        touch.y = (1 - (touch.y / (float) glGraphics.getHeight())) * frustumWidth * zoom;

    }
    public void touchToWorldRotateEDGE(final Vector2 touch) {
        //rotate to landspace
        touch.x = (touch.x / (float) glGraphics.getWidth()) * frustumHeight * zoom;

        /** y pointer is 0 at the top while our y world pointer is 0 at the bottom, take that into account **/
        touch.x -=   (screentypeS8h/2);
        touch.y = (1 - (touch.y / (float) glGraphics.getHeight())) * screenWidth * zoom;
        // Subtracts the (screenWidth/2)-360 y shift of setVM_Landscape_EDGE; with screenWidth 1080
        // this takes off 180.
        touch.add(0, -(screenWidth/2)+360);
    }
}
