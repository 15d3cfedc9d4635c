/*
 * Draws a 720x1280 OpenGL ES 2.0 screen: a background band, a button image, text labels for a
 * title, the selected year and a subtitle, and a year-picker overlay. The constructor builds every
 * quad and text texture once through initTriangle. The caller then invokes Renderer each frame
 * with the frame delta: stage 0 fades and slides items in for 0.7 s, and stage 1 draws them
 * steadily. The touch callbacks share the fields year, picker, plusdrag and minusdrag with
 * Renderer. Taps on the button band look up an identifier in an XML asset and open a web page,
 * while the picker steps year between 2010 and 2020, and changeYear rebuilds the year textures
 * after each change.
 */
package com.torlalio.HELLCSAT;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;

public class toEBS {
  
   /**
    * Supplies the text renderers' context, asset reading, the baroChanged flag and URLGOING for
    * launching intents.
    */
   Mint mint;
   float[] viewMatrix;
   Texture2 NTexture;

   /**
    * Width of the picker plate, centered horizontally by (720-FWIDTH)/2 on each side; for example
    * FWIDTH 600 gives x from 60 to 660.
    */
   float FWIDTH = 0.0f;   
   
   //폰트 - TEXT Render   
   //BACKGROUND
   VerticesAttribute BACKPLATE, TITLE, HAMM, CSAT, Year;
   TextRenderer testFont;
   TextRenderer SpeedLOG; 
   TextRenderer TITLEText, CSATText, YearText;
   MintBezier4 beziercurve;
   /**
    * viewMatrix is assigned before initTriangle because every VerticesAttribute created there
    * receives it. NTexture stays null and is passed to quad draws after a TextRenderer bind().
    */
   public toEBS(float[] mVPMatrix, Mint mint, float fwIDTH) {    
      FWIDTH = fwIDTH;
      this.mint = mint;
      viewMatrix = mVPMatrix;
      NTexture = null;  
      initTriangle();     
   }
   /**
    * Selected year as a decimal string, parsed with Integer.valueOf wherever it is compared or
    * stepped, so it must stay numeric; the picker handlers keep it within 2010..2020.
    */
   String year="2020";
   /**
    * Each quad gets four corners (x, y, z) in the order top-left, bottom-left, bottom-right,
    * top-right, followed by SetupImage and SetupTriangle. Field initializers such as circleCenterY
    * = 640 run before the constructor body, so they hold here even though those fields are
    * declared further down.
    */
   public void initTriangle(){         
      BACKPLATE = new VerticesAttribute(720,1280, viewMatrix); 
      Year = new VerticesAttribute(720,1280, viewMatrix);        
      BTNIMAGE = new VerticesAttribute(720,1280, viewMatrix);      
      TITLE = new VerticesAttribute(720,1280, viewMatrix);
      CSAT = new VerticesAttribute(720,1280, viewMatrix);
      HAMM = new VerticesAttribute(720,1280, viewMatrix);      
      testLOG = new VerticesAttribute(720,1280, viewMatrix);
      CIRCLE = new VerticesAttribute(720,1280, viewMatrix);
      speedLOG = new VerticesAttribute(720,1280, viewMatrix);
      PickerPlate = new VerticesAttribute(720,1280, viewMatrix);        
      PickerShadow = new VerticesAttribute(720,1280, viewMatrix);
      PickerBtn = new VerticesAttribute(720,1280, viewMatrix);
      PickerDest = new VerticesAttribute(720,1280, viewMatrix);
      PickerText = new VerticesAttribute(720,1280, viewMatrix);
      beziercurve = new MintBezier4();
      // Renderer reads returnCubic from this curve each frame to drive the button's entry slide.
      beziercurve.cubicBezier(1.0f, 0.41f, 0.04f, 0.53f, 0.95f);
      
      // A 100x100 square centered at x 360 and y circleCenterY (640 at this point); only
      // testRender moves it.
      CIRCLE.setVertices(new float[] {  
            310f,circleCenterY+50,0.0f ,
            310f,circleCenterY-50,0.0f ,            
            410f,circleCenterY-50,0.0f ,        
            410f,circleCenterY+50,0.0f                 
            });  
      CIRCLE.SetupImage();
      CIRCLE.SetupTriangle();
                        
      testLOG.setVertices(new float[] {  
            0, 1280, 0.0f ,
            0, 1180, 0.0f ,            
            720, 1180, 0.0f ,        
            720, 1280, 0.0f                 
            });  
      testLOG.SetupImage();
      testLOG.SetupTriangle();
      
      speedLOG.setVertices(new float[] {  
            0, 1180, 0.0f ,
            0, 1080, 0.0f ,            
            720, 1080, 0.0f ,        
            720, 1180, 0.0f                 
            });  
      speedLOG.SetupImage();
      speedLOG.SetupTriangle();
      
      // Two readouts drawn only by testRender, showing the last touch y and the scroll speed.
      testFont = new TextRenderer(mint,720,1280);
      testFont.newText("0" , 30, 164,164,164, false, 720, 100);
      SpeedLOG = new TextRenderer(mint,720,1280);
      SpeedLOG.newText("0" , 30, 164,164,164, false, 720, 100);
      TITLEText = new TextRenderer(mint,720,1280);
      TITLEText.newText("기출문제 다운로드" , 30, 164,164,164, false, 300, 100);
      YearText = new TextRenderer(mint,720,1280);
      // The box width 360 equals the Year quad width, and the box height 250 equals the quad
      // height 952-702.
      YearText.newText(year , 120, 255,255,255, false, 360, 250);
      CSATText = new TextRenderer(mint,720,1280);
      CSATText.newText("수학능력평가" , 24, 255,255,255, false, 200, 100);
      
    
      // Extends past both screen edges (x -400..1120) over the same vertical band, y 314..787, as
      // BTNIMAGE and the MONTH touch area.
      BACKPLATE.setVertices(new float[] {
            -400, 787, 0.0f ,
            -400, 314, 0.0f ,            
            1120, 314, 0.0f ,        
            1120, 787, 0.0f                 
            });  
      BACKPLATE.SetupImage();
      BACKPLATE.SetupTriangle();
      
      BTNIMAGE.setVertices(new float[] {
            0, 787, 0.0f ,
            0, 314, 0.0f ,            
            720, 314, 0.0f ,        
            720, 787, 0.0f                 
            });  
      BTNIMAGE.SetupImage();
      BTNIMAGE.SetupTriangle();
      
      // Text quads shift their left edge by half the rendered width mywidth; for example mywidth
      // 200 makes Year span x 260..620.
      Year.setVertices(new float[] {  
            360-(YearText.mywidth/2), 952, 0.0f ,
            360-(YearText.mywidth/2), 702, 0.0f ,            
            720-(YearText.mywidth/2), 702, 0.0f ,        
            720-(YearText.mywidth/2), 952, 0.0f                 
            });  
      Year.SetupImage();
      Year.SetupTriangle();
      
      TITLE.setVertices(new float[] {
            360-(TITLEText.mywidth/2), 1115, 0.0f ,
            360-(TITLEText.mywidth/2), 1015, 0.0f ,            
            660-(TITLEText.mywidth/2), 1015, 0.0f ,        
            660-(TITLEText.mywidth/2), 1115, 0.0f                 
            });  
      TITLE.SetupImage();
      TITLE.SetupTriangle();
      
      CSAT.setVertices(new float[] {
            360-(CSATText.mywidth/2), 847, 0.0f ,
            360-(CSATText.mywidth/2), 747, 0.0f ,            
            560-(CSATText.mywidth/2), 747, 0.0f ,        
            560-(CSATText.mywidth/2), 847, 0.0f                 
            });  
      CSAT.SetupImage();
      CSAT.SetupTriangle();
      
      HAMM.setVertices(new float[] {
            534, 913, 0.0f ,
            534, 863, 0.0f ,            
            584, 863, 0.0f ,        
            584, 913, 0.0f                 
            });  
      HAMM.SetupImage();
      HAMM.SetupTriangle();
      
      cubic_ent1 = new MintBezier4();
      cubic_ent1.cubicBezier(1.0f, 0.36f, 0.02f, 0.3f, 0.99f);
            
      PickerDesT = new TextRenderer(mint,720,1280);
      PickerDesT.newText("목표 연도" , 24, 114,114,114, false, 200, 100);
      
      PickerTexT = new TextRenderer(mint,720,1280);
      PickerTexT.newText(year , 130, 44,215,165, false, 400, 200);      
      
      // Initial extent only; drawPicker rewrites the plate, shadow and button vertices before
      // every draw.
      PickerPlate.setVertices(new float[] {  
            (720-FWIDTH)/2,869,0.0f ,
            (720-FWIDTH)/2,457,0.0f ,            
            720-((720-FWIDTH)/2),457,0.0f ,        
            720-((720-FWIDTH)/2),869,0.0f                 
            });  
      PickerPlate.SetupTriangle();
      PickerPlate.SetupImage();
      
      PickerBtn.setVertices(new float[] {  
            56,709,0.0f ,
            56,609,0.0f ,            
            156,609,0.0f ,        
            156,1348,0.0f                 
            });  
      PickerBtn.SetupTriangle();
      PickerBtn.SetupImage();
      
      // An 88-unit strip sitting directly above the plate's top edge at y 869.
      PickerShadow.setVertices(new float[] {  
            (720-FWIDTH)/2,869+88,0.0f ,
            (720-FWIDTH)/2,869,0.0f ,            
            720-((720-FWIDTH)/2),869,0.0f ,        
            720-((720-FWIDTH)/2),957,0.0f                 
            });  
      PickerShadow.SetupTriangle();
      PickerShadow.SetupImage();
    
      PickerDest.setVertices(new float[] {  
            360-(PickerDesT.mywidth/2), 846, 0.0f ,
            360-(PickerDesT.mywidth/2), 746, 0.0f ,            
            560-(PickerDesT.mywidth/2), 746, 0.0f ,        
            560-(PickerDesT.mywidth/2), 846, 0.0f                 
            });  
      PickerDest.SetupTriangle();
      PickerDest.SetupImage();
      
     PickerText.setVertices(new float[] {  
            360-(PickerTexT.mywidth/2), 710, 0.0f ,
            360-(PickerTexT.mywidth/2), 510, 0.0f ,            
            760-(PickerTexT.mywidth/2), 510, 0.0f ,        
            760-(PickerTexT.mywidth/2), 710, 0.0f                 
            });  
     PickerText.SetupTriangle();
     PickerText.SetupImage();  
   
     
      
      // Rectangles appear to take (x, lower y, width, height): pickerPlate spans y 457..869 like
      // PickerPlate, and plus covers the right button quad 559..659 by 609..709.
      YEARSET = new Rectangle(507,843,169,114);
      MONTH = new Rectangle(0,314,720,473);
      TESTRECT = new Rectangle(0,100, 720, 50);
      plus = new Rectangle(559,609, 100, 100);
      minus = new Rectangle(56,609, 100, 100);
      pickerPlate = new Rectangle((720-FWIDTH)/2,457, FWIDTH, 412);
   }   
   
   /**
    * Only the upper bound is clamped. The offset is 50*(1-ani): ani 0 draws the button 50 units
    * lower, ani 0.6 draws it 20 lower, and ani 1 leaves it at rest on y 314..787.
    */
   public void enterAnimation(float ani) {
      if(ani>1.0f) {
         ani = 1.0f;
      }
      float point = 50.0f*(1-ani);
 
      BTNIMAGE.setVertices(new float[] {  
            0, 787-point, 0.0f ,
            0, 314-point, 0.0f ,            
            720, 314-point, 0.0f ,        
            720, 787-point, 0.0f                 
            });  
      BTNIMAGE.SetupImage();
      BTNIMAGE.SetupTriangle();
   }
   
     
   /**
    * Copy of the latest frame delta, taken only while dragtest is set, used by testRender and
    * touchDRAG.
    */
   float DTTEST;
   float durTime = 0;
   int stage = 0;
    /**
     * In stage 0 durTime accumulates. The background alpha is 2*durTime, full at 0.5 s, and the
     * other items start after 0.1 s with alpha (durTime-0.1)*2, full at 0.6 s. For example,
     * durTime 0.35 gives background alpha 0.7 and item alpha 0.5.
     */
    public void Renderer( float DT, float[] viewMatrix ) {    
       if(stage==0) {
          durTime+=DT;
          float ap = durTime*2f;
          if(ap>1.0f) {ap=1.0f;}
          BACKPLATE.RenderSolidALPHA(53, 53, 53, ap);
       if(durTime>0.1f) {
          beziercurve.returnCubic(1.0f, DT, 1);
          float ani = beziercurve.returnCubic(1.0f, DT, 1);
          float arp = (durTime-0.1f)*2;
          if(arp>1.0f) {arp=1.0f;}          
          if(arp<0.0f) {arp=0.0f;}
          enterAnimation(ani);
         BTNIMAGE.RenderTextureSolid(Assets.toEBSYEAR, 255,255,255,arp);   
         HAMM.RenderTextureSolid(Assets.T2M_Fix, 255,255,255,arp);         
         // Text textures are drawn with premultiplied-alpha blending to match the *PM calls, and
         // the blend function is restored to standard alpha blending afterwards so later draws are
         // unaffected. Each bind() selects that text's texture for the following quad draw.
         GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
         TITLEText.bind();
         TITLE.RenderTextureSolidPM(NTexture,255,255,255,arp);
         YearText.bind();
         Year.RenderTextureSolidPM(NTexture,255,255,255,arp);
         CSATText.bind();
         CSAT.RenderTextureSolidPM(NTexture,255,255,255,arp);
         CSATText.unbind();
         GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
          }
       // After 0.7 s the screen switches to steady drawing, and durTime is reset to 0.
       if(durTime>0.7f) {
          stage = 1;
          durTime = 0;
       }
       }
         else if(stage==1){
        BACKPLATE.RenderSolid(53, 53, 53);  
        BTNIMAGE.Render(Assets.toEBSYEAR);   
        HAMM.Render(Assets.T2M_Fix);     
        // When mint.baroChanged is set, the year textures are rebuilt once and the flag is
        // cleared.
        if(mint.baroChanged) {
           changeYear();
           mint.baroChanged=false;
        }
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        TITLEText.bind();
        TITLE.Render(NTexture);
        YearText.bind();
        Year.Render(NTexture);
        CSATText.bind();
        CSAT.Render(NTexture);
        CSATText.unbind();
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
         }
        // Placed outside the stage branches, so the picker is drawn over the content in either
        // stage. plusminus runs first so a held step updates year before drawPicker draws it.
        if(picker) {
           plusminus(DT);
           drawPicker(DT);
        }
        // Debug path, off by default; it sets the clear color to opaque black and draws the drag
        // readouts.
        if(dragtest) {
        //TEST      
        DTTEST = DT;
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1f);
        testRender();
        }       
    }    
    
    
    //Picker////////////////////////////////////
    TextRenderer PickerDesT; //Destination
    TextRenderer PickerTexT; //Text
    VerticesAttribute PickerPlate, PickerShadow, PickerBtn, PickerDest, PickerText;
    MintBezier4 cubic_ent1;
    /**
     * Called from touchUP, from plusminus on every frame of a hold, and on baroChanged. Both year
     * textures are regenerated and their quads recomputed, because the new text width shifts the
     * centering offset.
     */
    public void changeYear() {      
        YearText.newText(year , 120, 255,255,255, false, 360, 250);
        Year.setVertices(new float[] {  
              360-(YearText.mywidth/2), 952, 0.0f ,
              360-(YearText.mywidth/2), 702, 0.0f ,            
              720-(YearText.mywidth/2), 702, 0.0f ,        
              720-(YearText.mywidth/2), 952, 0.0f                 
              });  
        Year.SetupImage();
        Year.SetupTriangle();
        PickerTexT.newTextRe(year , 130, 44,215,165, false, 400, 200);
        PickerText.setVertices(new float[] {  
              360-(PickerTexT.mywidth/2), 710, 0.0f ,
              360-(PickerTexT.mywidth/2), 510, 0.0f ,            
              760-(PickerTexT.mywidth/2), 510, 0.0f ,        
              760-(PickerTexT.mywidth/2), 710, 0.0f                 
              });  
       PickerText.SetupTriangle();
       PickerText.SetupImage();
    }    
    VerticesAttribute BTNIMAGE;
    String ebsurl;
    /**
     * Opens the asset baro.xml through mint's file IO, parses it into a DOM, and copies the text
     * of each element whose tag equals ss into ebsurl. With several matches the last one wins;
     * with none, ebsurl keeps its previous value. A read failure becomes a RuntimeException.
     */
    public void XMLPARSE(String ss) throws SAXException, IOException, ParserConfigurationException {
      DocumentBuilderFactory Ftr; //XML팩토리
   DocumentBuilder builder; //XML빌더
      Ftr = DocumentBuilderFactory.newInstance();
      builder = Ftr.newDocumentBuilder();
      InputStream in = null;
      try {
         in = mint.getFileIO().readAsset("baro.xml");
      } catch (IOException e) {
         throw new RuntimeException("불러오지 못했습니다.");
         
      } finally {
         if (in != null) {
            try {
               Document doc = builder.parse(in);               
               in.close();
               NodeList list = doc.getElementsByTagName(ss);           
               // Stops when item(i) returns null, which happens once i reaches the list length.
               for(int i=0;list.item(i)!=null;i++)
               {
                   Element ele = (Element) list.item(i);
                   String ctns = ele.getTextContent();
                   ebsurl = ctns;
                   Log.d("xml", ctns);
               }
            } catch (IOException e) {
            }            
         }
      }
   }
   //연도	03	04	07	10
   //학교 06	09	11  
   public void gotoEBS(String i) {
      try {
         // The lookup key is "T", then the year minus 2000, then the two-digit code; for example
         // year "2019" with "06" gives "T1906", and 2010 gives "T1006".
         int yr = Integer.valueOf(year)-2000;
         XMLPARSE("T"+Integer.toString(yr)+i);
      } catch (SAXException | IOException | ParserConfigurationException e) {
         e.printStackTrace();
      }
      // Appends the looked-up value as the irecord query parameter and opens the page with an
      // ACTION_VIEW intent handed to mint.URLGOING.
      String parseur = "http://ebsi.co.kr/ebs/xip/xipa/retrieveSCVMainInfo.ebs"+"?irecord="+ebsurl;      
      Uri uri = Uri.parse(parseur);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      mint.URLGOING(intent);} 
    VerticesAttribute testLOG;
    Rectangle MONTH ;
    Rectangle TESTRECT;
    VerticesAttribute CIRCLE,speedLOG;    
    /**
     * Debug view of the drag state. circleCenterY is an int, so the compound += truncates each
     * step: speed 50 with DT 0.016 moves it 0.8, which leaves 640 unchanged.
     */
    public void testRender() {
       testFont.newTextRe(Float.toString(yPoint), 30, 164,164,164, false, 720, 100);
       SpeedLOG.newTextRe(Float.toString(scrollSpeed), 30, 164,164,164, false, 720, 100);
       testFont.bind();
       GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
       testLOG.Render(NTexture);
       SpeedLOG.bind();
       speedLOG.Render(NTexture);
       GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
       circleCenterY+=scrollSpeed*DTTEST;    
       // A clamp of 50..1230 keeps the 100-unit square within the 0..1280 height.
       if(circleCenterY>1230) {circleCenterY=1230;}
       else if(circleCenterY<50) {circleCenterY=50;}
       CIRCLE.setVertices(new float[] {  
             310f,circleCenterY+50,0.0f ,
             310f,circleCenterY-50,0.0f ,            
             410f,circleCenterY-50,0.0f ,        
             410f,circleCenterY+50,0.0f                 
             });  
       CIRCLE.SetupImage();
       CIRCLE.SetupTriangle();
       CIRCLE.Render(Assets.CircleShape);
               
       // Speed decays toward zero and is stopped at zero rather than reversing. With scrollAccel
       // at its initial 0, both branches use the fixed 1280 rate; for example speed 2000 at DT
       // 0.016 drops to 1979.52.
       if(scrollSpeed>0) {         
          if(scrollAccel<1000) {
             scrollSpeed-=1280*DTTEST;
          }
          else {
             scrollSpeed-=scrollAccel*DTTEST;
          }
          if(scrollSpeed<0)scrollSpeed=0;
       }
       else if (scrollSpeed<0){
          if(scrollAccel>-1000) {
             scrollSpeed+=1280*DTTEST;
          }
          else {
             scrollSpeed-=scrollAccel*DTTEST;
          }
          if(scrollSpeed>0)scrollSpeed=0;
       }
    }    
    
   /////////////Picker////////////////  
   public void drawPicker(float DT) {
      // The curve advances inside returnCubic on every call, so detani grows frame by frame up to
      // 1.
      float detani = cubic_ent1.returnCubic(1.0f, DT, 1);
      if(detani>=1.0f)detani=1.0f;
      // Plate half-height 206 around center y 663. At detani 1 the plate spans 457..869, matching
      // pickerPlate; at 0.5 it spans 560..766.
      float deltaY = 675-469;
      deltaY*=detani;
      // Shadows 88 units tall hug the plate's top and bottom edges and fade in with the same
      // detani as the plate.
      PickerShadow.setVertices(new float[] {  
            (720-FWIDTH)/2,663+deltaY+88,0.0f ,
            (720-FWIDTH)/2,663+deltaY,0.0f ,            
            720-((720-FWIDTH)/2),663+deltaY,0.0f ,        
            720-((720-FWIDTH)/2),663+deltaY+88,0.0f                 
            });  
      PickerShadow.SetupTriangle();
      PickerShadow.SetupImage();
      PickerShadow.RenderTextureSolid(Assets.PICKER_SHADOW, 255, 255, 255, detani);      
      
      PickerShadow.setVertices(new float[] {  
            (720-FWIDTH)/2,663-deltaY-88,0.0f ,
            (720-FWIDTH)/2,663-deltaY,0.0f ,            
            720-((720-FWIDTH)/2),663-deltaY,0.0f ,        
            720-((720-FWIDTH)/2),663-deltaY-88,0.0f                 
            });  
      PickerShadow.SetupTriangle();
     PickerShadow.SetupImage();
      PickerShadow.RenderTextureSolid(Assets.PICKER_SHADOW, 255, 255, 255, detani);            
      
      PickerPlate.setVertices(new float[] {  
            (720-FWIDTH)/2,663+deltaY,0.0f ,
            (720-FWIDTH)/2,663-deltaY,0.0f ,            
            720-((720-FWIDTH)/2),663-deltaY,0.0f ,        
            720-((720-FWIDTH)/2),663+deltaY,0.0f                 
            });  
      PickerPlate.SetupTriangle();
      PickerPlate.SetupImage();
      PickerPlate.RenderSolid(71, 71, 71);
     
      //Left         
      PickerBtn.setVertices(new float[] {  
            56,709,0.0f ,
            56,609,0.0f ,            
            156,609,0.0f ,        
            156,709,0.0f                 
            });  
      PickerBtn.SetupTriangle();
      PickerBtn.SetupImage();
      
      // Each button turns grey at its limit, the minus at or below 2010 and the plus at or above
      // 2020; otherwise it is drawn green.
      int yeari = Integer.valueOf(year);
      if(yeari<=2010){
         PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 114,114,114, detani);
      }else {
         PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 44,215,165, detani);
      }
      
      //Right   
      PickerBtn.setVertices(new float[] {  
            559,709,0.0f ,
            559,609,0.0f ,            
            659,609,0.0f ,        
            659,709,0.0f                 
            });  
      PickerBtn.SetupTriangle();
      PickerBtn.SetupImage();
      if(yeari>=2020) {
         PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 114, 114, 114, detani);
      }else {
         PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 44, 215, 165, detani);
      }
      
      // Premultiplied blending again for the two picker texts, restored to standard alpha blending
      // afterwards.
      GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);     
      PickerDesT.bind();
      PickerDest.RenderTextureSolidPM(NTexture, 255, 255, 255, detani);
      PickerTexT.bind();
      PickerText.RenderTextureSolidPM(NTexture, 255, 255, 255, detani);
      PickerTexT.unbind();
     GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
   }
      
   //Picker/////////////////////////
   
   float yPoint;
   int circleCenterY = 640;
   boolean dragtest = false;
   /**
    * Pressing minus or plus inside the picker starts that button's hold timer at 0, where -1 means
    * idle; the else-if means only one timer starts per press.
    */
   public void touchDOWN(Vector2 touchPoint) {
      if(dragtest) {
         yPoint = touchPoint.y;
      }
      if(picker) {
         if(OverlapTester.pointInRectangle(minus, touchPoint)) {
            minusdrag = 0;
         }
         else if(OverlapTester.pointInRectangle(plus, touchPoint)) {
            plusdrag = 0;
         }
      }
   }
   float scrollSpeed = 0.0f;
   float scrollAccel = 0;   
   public void touchDRAG(Vector2 touchPoint) {
      if(dragtest) {
         float DY = yPoint;
         yPoint = touchPoint.y;
         // Speed is touch movement divided by the last frame delta; for example 20 units in 0.016
         // s gives 1250, clamped to ±2000.
         scrollSpeed = (yPoint-DY)/DTTEST;            
         if(scrollSpeed>2000) {
            scrollSpeed=2000;
         } else if(scrollSpeed<-2000) {
            scrollSpeed=-2000;
         }
      }
      
      // Dragging off the pressed button cancels its hold by setting the timer back to -1.
      if(picker) {
         if(minusdrag>=0) {
            if(!OverlapTester.pointInRectangle(minus, touchPoint)) {
               minusdrag=-1;
            }
         }
         else if(plusdrag>=0) {
            if(!OverlapTester.pointInRectangle(plus, touchPoint)) {
               plusdrag=-1;
            }
         }
      }
   }
   
   Rectangle YEARSET;
   
   /**
    * With the picker closed, the MONTH band (y 314..787) is split at y 553 into two rows and at x
    * 214, 338, 466 and 600 into columns. The first column of the lower row and x at or above 600
    * do nothing. For example, a tap at (300, 400) opens code "04".
    */
   public void touchUP(Vector2 touchPoint) {      
         if(!picker) {
         if(OverlapTester.pointInRectangle(MONTH, touchPoint)) {
            if(touchPoint.y<553) {
               if(touchPoint.x<214) {
                  gotoEBS("03");
                  }
                  else if(touchPoint.x<338) {
                     gotoEBS("04");
                  }
                  else if(touchPoint.x<466) {
                     gotoEBS("07");
                  }
                  else if(touchPoint.x<600) {
                     gotoEBS("10");
                  }
            }
            else {
               if(touchPoint.x<214) {
               }
               else if(touchPoint.x<338) {
                  gotoEBS("06");
               }
               else if(touchPoint.x<466) {
                  gotoEBS("09");
               }
               else if(touchPoint.x<600) {
                  gotoEBS("11");
               }
            }
         }
         // Opens the picker; the picker's curve then starts from wherever cubic_ent1 currently is.
         if(OverlapTester.pointInRectangle(YEARSET, touchPoint)) {
            picker = true;            
         }
         OverlapTester.pointInRectangle(TESTRECT, touchPoint);
   }
     else if (picker) {
        // A release counts as a tap only if neither hold reached 0.5 s (idle is -1); once
        // plusminus has begun repeating, the release adds no extra step.
        if(minusdrag<.5f&&plusdrag<.5f) {
           // Inside the plate, minus and plus step the year by one within 2010..2020; a tap
           // anywhere outside the plate closes the picker.
           if(OverlapTester.pointInRectangle(pickerPlate, touchPoint)) {
              int iyear = Integer.valueOf(year);
              if(OverlapTester.pointInRectangle(minus, touchPoint)) {
                 if(iyear>2010) {
                    iyear--;
                 }
                 year = String.valueOf(iyear);
                 changeYear();
              }else if(OverlapTester.pointInRectangle(plus, touchPoint)) {
                 if(iyear<2020) {
                    iyear++;
                 }
                 year = String.valueOf(iyear);
                 changeYear();
              }
           }else {
              picker=false;
              // Replacing the curve restarts the opening animation from the beginning the next
              // time the picker opens.
              cubic_ent1=null;
              cubic_ent1 =  new MintBezier4();
              cubic_ent1.cubicBezier(1.0f, 0.36f, 0.02f, 0.3f, 0.99f);
           }
        }
     }
     // Both hold timers are reset on every release, whichever branch ran.
     minusdrag = -1;
     plusdrag = -1;
     
   }
   Rectangle pickerPlate;
   /**
    * True while the year picker is open; it gates drawing, hold handling and which touchUP branch
    * runs.
    */
   boolean picker = false;
   Rectangle plus,minus;   
   /**
    * Seconds the plus or minus button has been held; -1 means not pressed.
    */
   float plusdrag = -1;
   float minusdrag = -1;
   
   /**
    * The first repeat comes 0.65 s after the press, and the timer is then set back to 0.5, so
    * later repeats follow every 0.15 s. At DT 0.016 the first step lands on about the 41st frame,
    * for example 2015 to 2014.
    */
   public void plusminus(float DT) {
      if(minusdrag>=0) {
         minusdrag+=DT;
         int value = 0;
         if(minusdrag>=0.5f) {
        	if(minusdrag >= .65f){
	            minusdrag = 0.5f;
	            value= 1;
	         }
         }
         int iyear = Integer.valueOf(year);
         // The bound check stops the decrement at 2010, just as the check below stops the
         // increment at 2020.
         if(iyear>2010) {
            iyear-=value;
         }
         year = String.valueOf(iyear);
         changeYear();
      }else if(plusdrag>=0) {
         plusdrag += DT;
         int value=0;
         if(plusdrag>=0.5f) {
        	 if(plusdrag >= .65f) {
	            plusdrag = 0.5f;
	            value=1;
	         }
         }
         int iyear = Integer.valueOf(year);
         if(iyear<2020) {
            iyear+=value;
         }
         year = String.valueOf(iyear);
         changeYear();
      }
   }
}
