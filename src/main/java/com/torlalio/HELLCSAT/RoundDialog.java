/*
 * Draws a rounded dialog box as nine textured quads: four 30-unit corner squares, a top and a
 * bottom strip, a left and a right strip, and a center fill. setDialog stores size and alpha, a
 * positioning method sets the center and calls bakeDialog to compute every quad, and Render draws
 * them. bakeDialog reads width and height, so setDialog has to come before positioning, and Render
 * needs a bake first because the border arrays start null.
 */
package com.torlalio.HELLCSAT;

public class RoundDialog {
	 /**
	  * Both batches get the same matrix; EDGE is reused for all eight border pieces, while Fill
	  * keeps the center quad.
	  */
	 VerticesAttribute Fill,EDGE;
	 float centerX,centerY;
	 float width,height,alpha;
     int R,B,G;
     /**
      * Each array holds four x,y,z corners (12 floats) of one border quad: the first four are the
      * corner squares, H_T and H_B span between the corners at top and bottom, and V_L and V_R do
      * the same at the sides.
      */
     float[] E_LT,E_RT,E_LB,E_RB,H_T,H_B,V_L,V_R;


      public RoundDialog(float[] matrix){
    	 EDGE=new VerticesAttribute(720,1280,matrix);
    	 Fill=new VerticesAttribute(720,1280,matrix);
    	 // centerX starts at 360, the same value setPosition(float) uses; centerY starts at 0.
    	 centerX=360;
      }
 	
       /**
        * Rebuilds every quad from centerX, centerY, width and height; edit is not read. The border
        * is a fixed 30 units thick, so for a width or height under 60 the inner and outer edges of
        * the strips swap sides.
        */
       public void bakeDialog(int edit){
    	   
    	   float
    	   hW=width/2.0f,
    	   hH=height/2.0f;
    	   
    	   E_LT=null;
    	   E_RT=null;
    	   E_LB=null;
    	   E_RB=null;
    	   H_T=null;
    	   H_B=null;
    	   V_L=null;
    	   V_R=null;
    	   
    	   // Example: width 200, height 100 and center (360,500) give hW 100 and hH 50, so this
    	   // corner runs from (260,550) to (290,520), and the fill below spans x 290 to 430 and y
    	   // 470 to 530.
    	   E_LT=new float[]{
        	   centerX-hW,centerY+hH,0,
        	   centerX-hW,centerY+hH-30,0,
        	   centerX-hW+30,centerY+hH-30,0,
        	   centerX-hW+30,centerY+hH,0
           };
           E_RT=new float[]{
        	   centerX+hW,centerY+hH,0,
        	   centerX+hW,centerY+hH-30,0,
        	   centerX+hW-30,centerY+hH-30,0,
        	   centerX+hW-30,centerY+hH,0
           };
           E_LB=new float[]{
        	   centerX-hW,centerY-hH,0,
        	   centerX-hW,centerY-hH+30,0,
        	   centerX-hW+30,centerY-hH+30,0,
        	   centerX-hW+30,centerY-hH,0
           };
           E_RB=new float[]{
        	   centerX+hW,centerY-hH,0,
        	   centerX+hW,centerY-hH+30,0,
        	   centerX+hW-30,centerY-hH+30,0,
        	   centerX+hW-30,centerY-hH,0
           };
           H_T=new float[]{
            		   centerX-hW+30,centerY+hH,0,     
            		   centerX-hW+30,centerY+hH-30,0,  
            		   centerX+hW-30,centerY+hH-30,0,   
            		   centerX+hW-30,centerY+hH,0};
           H_B=new float[]{
            		   centerX-hW+30,centerY-hH,0,     
            		   centerX-hW+30,centerY-hH+30,0,  
            		   centerX+hW-30,centerY-hH+30,0,   
            		   centerX+hW-30,centerY-hH,0};
         V_L=new float[]{
        		 centerX-hW,centerY+hH-30,0,  
        		 centerX-hW,centerY-hH+30,0,  
        		 centerX-hW+30,centerY-hH+30,0,  
        		 centerX-hW+30,centerY+hH-30,0};
         V_R=new float[]{
        		 centerX+hW,centerY+hH-30,0,  
        		 centerX+hW,centerY-hH+30,0,  
        		 centerX+hW-30,centerY-hH+30,0,  
        		 centerX+hW-30,centerY+hH-30,0};

          // The fill is set up once here, while Render sets up the border pieces again on every
          // call because they share the single EDGE object.
          Fill.setVertices(new float[]{
               centerX-hW+30,centerY+hH-30,0,
        	   centerX-hW+30,centerY-hH+30,0,
    		   centerX+hW-30,centerY-hH+30,0,
    		   centerX+hW-30,centerY+hH-30,0});
          Fill.SetupImage();
          Fill.SetupTriangle();
    	 
       }
      public void setDialog(float width,float height,float alpha){
    	  this.width=width;
    	  this.height=height;
    	  this.alpha=alpha;
      }
      public void setPositionXY(float centerX,float centerY){
    	  this.centerX=centerX;
    	  this.centerY=centerY;
    	  bakeDialog(0);
      }
      public void setPosition(float centerY){
    	  this.centerX=360;
    	  this.centerY=centerY;
    	  bakeDialog(0);
      }
      /**
       * Places the dialog by its top edge: centerY = lth - height/2 puts the top at lth, e.g. lth
       * 800 and height 100 give 750; centerX = (width+ltw)/2, e.g. width 200 and ltw 20 give 110.
       */
      public void setPosition(float ltw, float lth){
    	  this.centerX=(width+ltw)/2f;
    	  this.centerY=lth-height/2;
    	  bakeDialog(0);
      }
      /**
       * Arguments arrive in red, blue, green order; Render passes the fields on as R, G, B.
       */
      public void setColor(int Red,int Blue, int Green){
    	 R=Red;
    	 B=Blue;
    	 G=Green;
      }
      /**
       * Each border piece overwrites EDGE's vertices, so every set, setup and render triple has to
       * stay together in this order. Corners use round_Edge, the strips use round_Horizontal and
       * round_Vertical, and the fill is drawn last in white with the same alpha.
       */
      public void Render(float[] matrix, float al)
    {
    	 if(al>-1)// a negative value keeps the current alpha
    	  alpha=al;
    	  EDGE.setVertices(E_LT);
    	  EDGE.SetupImage();
    	  EDGE.SetupTriangle();
    	  EDGE.RenderTextureSolid(Assets.round_Edge, R, G, B, alpha);
    	  EDGE.setVertices(E_RT);
    	  EDGE.SetupImage();
    	  EDGE.SetupTriangle();
    	  EDGE.RenderTextureSolid(Assets.round_Edge, R, G, B, alpha);
    	  EDGE.setVertices(E_LB);
    	  EDGE.SetupImage();
    	  EDGE.SetupTriangle();
    	  EDGE.RenderTextureSolid(Assets.round_Edge, R, G, B, alpha);
    	  EDGE.setVertices(E_RB);
    	  EDGE.SetupImage();
    	  EDGE.SetupTriangle();
    	  EDGE.RenderTextureSolid(Assets.round_Edge, R, G, B, alpha);
     	  EDGE.setVertices(H_T);
     	  EDGE.SetupImage();
     	  EDGE.SetupTriangle();
     	  EDGE.RenderTextureSolid(Assets.round_Horizontal, R, G, B, alpha);
     	  EDGE.setVertices(H_B);
     	  EDGE.SetupImage();
     	  EDGE.SetupTriangle();
     	  EDGE.RenderTextureSolid(Assets.round_Horizontal, R, G, B, alpha);
     	  EDGE.setVertices(V_L);
     	  EDGE.SetupImage();
     	  EDGE.SetupTriangle();
     	  EDGE.RenderTextureSolid(Assets.round_Vertical, R, G, B, alpha);
     	  EDGE.setVertices(V_R);
     	  EDGE.SetupImage();
     	  EDGE.SetupTriangle();
     	  EDGE.RenderTextureSolid(Assets.round_Vertical, R, G, B, alpha);
     	Fill.RenderSolidALPHA(255, 255, 255, alpha);
    	
    }
}
