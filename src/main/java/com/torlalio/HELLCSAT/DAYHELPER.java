/*
 * Loads calendar entries from XML, either a bundled asset or a downloaded copy, and turns the
 * nearest upcoming events within 14 days into one or two text labels drawn as textured quads with
 * OpenGL ES 2.0. The constructor runs the setup in order: XML parsing fills the Dday/Dtitle/Dholi
 * slots and picks FDAY and SDAY, the TextRenderers are built from those picks, the quads are
 * placed, and a background download may be started. dhRender then draws each frame, with
 * numberofday choosing how many labels appear. TEXTURE, SPLITER and RectSet form a separate path
 * that composes sprite-atlas pieces into a texture.
 */
package com.torlalio.HELLCSAT;

import static android.opengl.GLES20.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

public class DAYHELPER
{
	String dayTest="20170201";
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();
    FileIO fileIO;
    Canvas canvas;
    int textureId,textureIDFIRST;
    int Width,Height;
    int typeOfDayF,typeOfDayS;
    Mint mint;
    Ddayer dayd;
    float matrix[];
    VerticesAttribute FirstD,SecD;
    String fileName;
    TextRenderer TextFirst,TextSec;
    int MinFilter=GL_LINEAR;
    int MagFilter=GL_LINEAR;
    int SFilter=GL_CLAMP_TO_EDGE;
    int TFilter=GL_CLAMP_TO_EDGE;
    /**
     * Slot indexes of the nearest and second-nearest event, or 100 when none lies within 14 days;
     * dayhelper checks for 100 before indexing the arrays with them.
     */
    int FDAY,SDAY;
    /**
     * 0, 1 or 2: how many labels dhRender draws; 0 makes it show the fading "no schedule" message
     * instead.
     */
    int numberofday;
    /**
     * Ten event slots filled by XMLPARSE; 100 marks an empty or past slot, so every slot starts at
     * 100 and stays out of the selection until overwritten.
     */
    int Dday[];
    String Dtitle[];
    boolean [] Dholi;
    /**
     * Accumulated frame time, used only to fade the no-event message.
     */
    float fadeout;
    DOTCSAT dotcsat;
    int galaxys8=0;
    DownloadThread dload;
    Thread DCA;
    int numnum;
    /**
     * The update check at the end compares dotcsat.lastupdated with today's day of month. A larger
     * stored value starts updateruntime only when it exceeds today by more than 2 (11 against 5
     * starts it, 6 against 5 does not). An equal value does nothing, and a smaller value always
     * starts it.
     */
    public DAYHELPER(Ddayer dday,float[] matrix,int heights,Mint mint,DOTCSAT dotcsat)
    {
    	fadeout=0;
    	dayd=dday;
    	this.matrix=matrix;
    	typeOfDayS=0;
    	typeOfDayF=0;
    	this.dotcsat=dotcsat;
    	this.galaxys8=heights;
    	FDAY=0;
    	SDAY=0;
    	this.mint=mint;
        fileIO=mint.getFileIO();
        fileName="18THEME/ddayhelper.png";
        numberofday=0;
        Dtitle=new String[10];
        Dday=new int[]{100,100,100,100,100,100,100,100,100,100};
        Dholi=new boolean[10];

        // Both quads get the 720 width, the screen height and the shared matrix; verticesSet then
        // gives each its own position.
        FirstD=new VerticesAttribute(720,galaxys8,matrix);
        SecD=new VerticesAttribute(720,galaxys8,matrix);
        dayhelper();
        
        verticesSet(1);
        verticesSet(2);
        
        if(dotcsat.lastupdated>dayd.day)  //11 > 5+2
        {
        	if(dotcsat.lastupdated>dayd.day+2)
        		updateruntime();
        }
        else if(dotcsat.lastupdated==dayd.day)
        	;
        else
        	updateruntime();
        
    }
    /**
     * Builds this month's and next month's tags, parses the XML, and creates the label renderers
     * from the FDAY/SDAY picks.
     */
    private void dayhelper()
    {
    
        // Tags have the form M+YY+MM, so 2017-03 gives "M1703" and "M1704". Month 12 gives the
        // next-month tag "M17NL", which CalculateDDay reads as January of the following year;
        // years 2000-2009 are padded to two digits.
        int tyear=dayd.year-2000;
        String Syear=Integer.toString(tyear);
        if(tyear<10)
        {
        	Syear="0"+Integer.toString(tyear);
        }
        int tmonth=dayd.month;
        int tmonthpls=dayd.month+1;
        String Smonth=Integer.toString(tmonth);
        String STmonth=Integer.toString(tmonthpls);
        if(tmonth<10)
        {
        	Smonth="0"+Integer.toString(tmonth);
        }
        if(tmonthpls<10)
        {
        	STmonth="0"+Integer.toString(tmonthpls);
        }
        if(tmonthpls>12)
        {
        	STmonth="NL";
        }
        
        String TAGG="M"+Syear+Smonth;
        String TAGGG="M"+Syear+STmonth;
        Log.d("tagg",TAGG);
        Log.d("taggg",TAGGG);
        try {
        	// A DHVersion of 180000 selects the bundled asset, which XMLPARSE recognises through
        	// the string "0"; otherwise the saved DHUpdated.xml text is parsed.
        	if(DOTCSAT.DHVersion==180000)
				XMLPARSE(TAGG,TAGGG,"0");
        	else{
        		String XMLS=mint.Load_data_Bared("DHUpdated.xml");
				XMLPARSE(TAGG,TAGGG,XMLS);
        		}
				
		} catch (SAXException e) {e.printStackTrace();} 
		catch (IOException e) {e.printStackTrace();} 
		catch (ParserConfigurationException e) {e.printStackTrace();}
        
        
        //texture,textSize,bcolor_r,bcolor_g,bcolor_b,fcolor_r,fcolor_g,fcolor_b,lenght,pivot
        TextFirst=new TextRenderer(mint,720,1280);
        String dayhelpA="00";
        if(FDAY!=100)
        {
          // D-days 1 and 0 become the words for tomorrow and today, and larger values become text
          // like "5일뒤". numberofday is raised only here, so dhRender draws the first label only
          // when a D-day was found.
          if(Dday[FDAY]<=1)
          {
        	  if(Dday[FDAY]==1)
        		  dayhelpA="내일";
        	  else if(Dday[FDAY]==0)
        		  dayhelpA="오늘";
        	  
        	  numberofday=1;
          }
          else if(Dday[FDAY]!=100)
          {
        	  dayhelpA=Integer.toString(Dday[FDAY])+"일"+"뒤";
        	  numberofday=1;
          }
          // Holiday entries use red tones (197,85,85) for both colors and others use grey; the 500
          // by 100 size matches the quad built in verticesSet.
          if(Dholi[FDAY])
        	  TextFirst.newDAYHELPER(dayhelpA, Dtitle[FDAY], 24,197,85,85,197,85,85,500,100);
          else
        	  TextFirst.newDAYHELPER(dayhelpA, Dtitle[FDAY], 24,90,90,90,120,120,120,500,100);
        }
        TextSec=new TextRenderer(mint,720,1280);
        if(SDAY!=100)  //두번째꺼
        {
        	String dayhelpB="00";
        	if(Dday[SDAY]<=1)
            {
          	  if(Dday[SDAY]==1)
          		  dayhelpB="내일";
          	  else if(Dday[SDAY]==0)
          		  dayhelpB="오늘";
          	  // The second label uses text size 20 and raises numberofday to 2 so that dhRender
          	  // draws both labels.
          	  numberofday=2;
            }
            else if(Dday[SDAY]!=100)
            {
          	  dayhelpB=Integer.toString(Dday[SDAY])+"일"+"뒤";
          	  numberofday=2;
            }
        	if(Dholi[SDAY])
        		 TextSec.newDAYHELPER(dayhelpB, Dtitle[SDAY], 20,197,85,85,197,85,85,500,100);
        	else
        		TextSec.newDAYHELPER(dayhelpB, Dtitle[SDAY], 20,90,90,90,120,120,120,500,100);
        }
        // With no event, TextFirst is reused for a message saying nothing is scheduled within 14
        // days, which dhRender later fades out.
        if(numberofday==0)
        {
        	TextFirst.newDAYHELPER(" ", "14일간 일정 없음", 24,90,90,90,156,156,156,500,100);
        }

        	
    }
    /**
     * Both quads span x 43 to 543 (500 wide) and are 100 units tall, matching the 500 by 100 text
     * textures; the first covers y 216 to 316, the second y 175 to 275, 41 units apart.
     */
    public void verticesSet(int num)
    
    {
    	if(num==1)
    	{
    		FirstD.setVertices(new float[]{43,316,0,43,216,0,543,216,0,543,316,0});
    		FirstD.SetupImage();
    		FirstD.SetupTriangle();
    	}
    	else
    	{
    		SecD.setVertices(new float[]{43,275,0,43,175,0,543,175,0,543,275,0});
    		SecD.SetupImage();
    		SecD.SetupTriangle();
    	}
    	
    	
    }
    /**
     * Text textures are drawn with premultiplied-alpha blending (GL_ONE, GL_ONE_MINUS_SRC_ALPHA),
     * and the standard blend function is restored at the end so later drawing is unaffected.
     */
    public void dhRender(float dT,float[] matrixS)
    {
    	glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);

    		  if(numberofday==0)
    	  {
    			  // Frame steps of 1 or more are not added, so one long pause cannot jump through
    			  // the fade; accumulation stops at 10.
    			  if(dT<1&&fadeout<10)
    				  fadeout+=dT;
    		  TextFirst.bind();
    		  float alphafade;
    		  // The message draws normally until fadeout reaches 8, then alpha falls linearly to 0
    		  // over the next 2 units (fadeout 9 gives 0.5); from 10 on nothing is drawn.
    		  if(fadeout>=8&&fadeout<10)
    		  {
    		      alphafade=1-(fadeout-8f)/2f;
    			  FirstD.RenderTextureSolidPM(null, 255, 255, 255, alphafade);
    		  }
    		  else if(fadeout>=10)
    		  {
    		  }
    		  else
    			  FirstD.RenderLinearAlpha_premultiplied(matrixS,dT);
        	  TextFirst.unbind();
    	  }
    	  if(numberofday>=1)
    	  {
    		  TextFirst.bind();
    		  FirstD.RenderLinearAlpha_premultiplied(matrixS,dT);
    		  TextFirst.unbind();
    	  }
    	  if(numberofday>=2)
    	  {
    		  TextSec.bind();
    		  SecD.RenderLinearAlpha_premultiplied(matrixS,dT);
    		  TextSec.unbind();
    	  }
    	  glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
    
    	
    }
    /**
     * Maps a code string to the top-left (x,y) of a region in the atlas image read by TEXTURE.
     * Codes not listed fall through to {0,0}, the same as "99". Codes "80" to "94" lie along row
     * 800 and are reached as 80 plus a D-day; most others sit in columns x 0 and 512, with rows 40
     * apart.
     */
    public int[] SPLITER(String type)
    {
    	int ab[]=new int[2];
    	switch(type){
			case "98":
				ab[0]=0;
				ab[1]=40;
				break;
			case "3":
				ab[0]=0;
				ab[1]=80;
				break;
			case "4":
				ab[0]=0;
				ab[1]=120;
				break;
			case "6":
				ab[0]=0;
				ab[1]=160;
				break;
			case "7":
				ab[0]=0;
				ab[1]=200;
				break;
			case "9":
				ab[0]=0;
				ab[1]=240;
				break;
			case "10":
				ab[0]=0;
				ab[1]=280;
				break;
			case "11":
				ab[0]=0;
				ab[1]=320;
				break;
			case "12":
				ab[0]=0;
				ab[1]=360;
				break;
			case "13":
				ab[0]=0;
				ab[1]=400;
				break;
			case "14":
				ab[0]=512;
				ab[1]=40;
				break;
			case "15":
				ab[0]=512;
				ab[1]=80;
				break;
			case "16":
				ab[0]=512;
				ab[1]=40;
				break;
			case "17":
				ab[0]=512;
				ab[1]=40;
				break;
			case "18":
				ab[0]=512;
				ab[1]=400;
				break;
			case "19":
				ab[0]=512;
				ab[1]=360;
				break;
			case "21":
				ab[0]=0;
				ab[1]=440;
				break;
			case "22":
				ab[0]=0;
				ab[1]=480;
				break;
			case "23":
				ab[0]=0;
				ab[1]=520;
				break;
			case "24":
				ab[0]=0;
				ab[1]=560;
				break;
			case "25":
				ab[0]=0;
				ab[1]=600;
				break;
			case "26":
				ab[0]=0;
				ab[1]=640;
				break;
			case "27":
				ab[0]=0;
				ab[1]=680;
				break;
			case "31":
				ab[0]=0;
				ab[1]=720;
				break;
			case "32":
				ab[0]=512;
				ab[1]=440;
				break;		
			case "80":
				ab[0]=0;
				ab[1]=800;
				break;
			case "81":
				ab[0]=30;
				ab[1]=800;
				break;
			case "82":
				ab[0]=60;
				ab[1]=800;
				break;
			case "83":
				ab[0]=90;
				ab[1]=800;
				break;
			case "84":
				ab[0]=120;
				ab[1]=800;
				break;
			case "85":
				ab[0]=150;
				ab[1]=800;
				break;
			case "86":
				ab[0]=180;
				ab[1]=800;
				break;
			case "87":
				ab[0]=210;
				ab[1]=800;
				break;
			case "88":
				ab[0]=240;
				ab[1]=800;
				break;
			case "89":
				ab[0]=270;
				ab[1]=800;
				break;
			case "90":
				ab[0]=300;
				ab[1]=800;
				break;
			case "91":
				ab[0]=340;
				ab[1]=800;
				break;
			case "92":
				ab[0]=380;
				ab[1]=800;
				break;
			case "93":
				ab[0]=420;
				ab[1]=800;
				break;
			case "94":
				ab[0]=460;
				ab[1]=800;
				break;
			case "97":
				ab[0]=0;
				ab[1]=760;
				break;
			case "99":
				ab[0]=0;
				ab[1]=0;
				break;
		}
    	return ab;
    }
    /**
     * The filter and wrap settings apply to whatever texture ends up bound, so a num other than 1
     * or 2 changes the parameters of the texture already bound.
     */
    public void bind(int num)
	{
    	if(num==1)
  		  glBindTexture(GL_TEXTURE_2D, textureIDFIRST);
    	else if(num==2)
    		 glBindTexture(GL_TEXTURE_2D, textureId);
         glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, MinFilter);
         glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, MagFilter);
         glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, SFilter);
         glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, TFilter); 		
	}
    /**
     * Composes one 1000 by 40 row of atlas pieces and uploads it as a texture into textureId;
     * Width serves as the running x cursor while pieces are placed.
     */
    public void TEXTURE(int dday,int ScreenSize )
    {
    	int[] textureIds = new int[1];
        glGenTextures(1, textureIds, 0);
    	textureId=textureIds[0];
    	
    	Width=0;
    	Height=0;
    	Width+=15;
    	if(dday!=0)
    	{
    		if(dday<10)
    		{
    			Width+=21;
    		}
    		else
    		{
    			Width+=40;
    		}
    		Width+=3;
    		Width+=57;
    		Width+=9;
    		Width+=370;
    	}
    	else if(dday==0)
    	{
    		Width+=57;
    		Width+=9;
    		Width+=370;
    	}
    	
           Bitmap  fontBitmap = Bitmap.createBitmap(1000, 40, Bitmap.Config.ARGB_8888);
           Width=0;
           Height=0;
           InputStream in=null;
           try
           {
                    in=fileIO.readAsset(fileName);
					Bitmap Atlas=BitmapFactory.decodeStream(in);
					// Type 19 takes one full 512-wide atlas strip instead of the composed row.
					if(typeOfDayF==19)
           			{
					canvas=new Canvas(fontBitmap);
               		int[] pos;
               		pos=SPLITER(Integer.toString(typeOfDayF));
               		RectSet(Width,0,pos[0],pos[1],512,40);
					   canvas.drawBitmap(Atlas, srcRect, dstRect,new Paint());
					   Width+=512;
           			}
					else
					{
						// Every other row starts with a 15-pixel piece from the atlas origin.
						RectSet(0,0,0,0,15,40);
						Paint as=new Paint();
						canvas = new Canvas(fontBitmap);
						canvas.drawBitmap(Atlas, srcRect, dstRect,as);
						Width+=15;
						
						if(dday!=0)
						{
							// Adding 80 turns a D-day into a digit code. For example, 5 becomes
							// "85" at atlas (150,800), drawn 21 wide at x 15; after a 3-pixel gap
							// the "98" piece goes at x 39, 57 wide, and the type strip follows at
							// x 111. D-days of 10 and up use 40-wide pieces.
							dday+=80;
							String numbb=Integer.toString(dday);
							int[] pos;
							pos=SPLITER(numbb);
							if(dday<90)
							{	
								RectSet(Width,0,pos[0],pos[1],21,40);

								canvas.drawBitmap(Atlas, srcRect, dstRect,as);
								Width+=21;
							}
							else
							{
								RectSet(Width,0,pos[0],pos[1],40,40);
								canvas.drawBitmap(Atlas, srcRect, dstRect,as);
								Width+=40;
							}
							Width+=3;
							pos=SPLITER("98");
							RectSet(Width,0,pos[0],pos[1],57,40);
							canvas.drawBitmap(Atlas, srcRect, dstRect, as);
							Width+=57;
							Width+=15;	
							pos=SPLITER(Integer.toString(typeOfDayF));
							RectSet(Width,0,pos[0],pos[1],370,40);
							canvas.drawBitmap(Atlas, srcRect, dstRect, as);
							Width+=600;
						}
						if(dday==0)
						{
							// D-day 0 draws the "97" piece in place of a number, with a 9-pixel
							// gap before the type strip.
							int[] pos=SPLITER("97");
							RectSet(Width,0,pos[0],pos[1],57,40);
							canvas.drawBitmap(Atlas, srcRect, dstRect, as);
							Width+=57;
							Width+=9;
							pos=SPLITER(Integer.toString(typeOfDayF));
							RectSet(Width,0,pos[0],pos[1],370,40);
							canvas.drawBitmap(Atlas, srcRect, dstRect, as);
							Width+=370;
							
						}
						
					}
               		Height+=40;	
           }
           catch (IOException e) 
           {
                   // A failed atlas read aborts with an unchecked exception; the finally block
                   // still closes the stream.
                   throw new RuntimeException("["+fileName+"] 아틀라스 이미지를 불러오지 못했습니다.");
           }
           finally
           {
                   if(in!=null)
                   {
                           try{
                                   in.close();
                           }
                           catch(IOException e){}
                   }
           }
           
           int[] textureIdss = new int[1];
           glGenTextures(1, textureIdss, 0);
           textureId=textureIdss[0];
           
           // The texture is bound on unit 0, given its parameters, filled from the bitmap and
           // unbound. GLUtils.texImage2D copies the pixels into GL, so the bitmap can be recycled
           // right after.
           glActiveTexture(GL_TEXTURE0);
           glBindTexture(GL_TEXTURE_2D, textureId);
           glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, MinFilter);
           glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, MagFilter);
           glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, SFilter);
           glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, TFilter);      
           GLUtils.texImage2D(GL_TEXTURE_2D, 0, fontBitmap, 0);
           glBindTexture(GL_TEXTURE_2D, 0);
           fontBitmap.recycle();
           
	}
	/**
	 * Unlike RectSet, this builds its own local Rects, so the shared srcRect/dstRect stay
	 * untouched. Source and destination have the same size, so the piece is copied without
	 * scaling.
	 */
	public Canvas drawPixmap(Canvas canvas,Bitmap bitmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight)
    {
		Rect srcRect = new Rect();
		Rect dstRect = new Rect();
            srcRect.left = srcX;
            srcRect.top = srcY;
            srcRect.right = srcX + srcWidth - 1;
            srcRect.bottom = srcY + srcHeight - 1;
                
            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + srcWidth - 1;
            dstRect.bottom = y + srcHeight - 1;
            
            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
            return canvas;
    }
	
	/**
	 * Writes the shared srcRect and dstRect that the next canvas.drawBitmap in TEXTURE reads, so
	 * each call must come right before its draw. Source and destination share width and height.
	 */
	public void RectSet(int x,int y,int srcX,int srcY,int srcWidth,int srcHeight)
	{
		srcRect.left=srcX;
		srcRect.top=srcY;
		srcRect.right=srcX+srcWidth-1;
		srcRect.bottom=srcY+srcHeight-1;
		
		dstRect.left=x;
		dstRect.top=y;
		dstRect.right=x+srcWidth-1;
		dstRect.bottom=y+srcHeight-1;
	}
	/**
	 * ss is this month's tag and nmonth next month's; data is either "0" for the bundled asset or
	 * the XML text itself.
	 */
	public void XMLPARSE(String ss,String nmonth,String data) throws SAXException, IOException, ParserConfigurationException
	{
		Document doc;    
		DocumentBuilderFactory Ftr=DocumentBuilderFactory.newInstance();
		try
		{
			//DOCTYPE 선언을 막아 외부 엔티티를 차단한다.
			Ftr.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		}
		catch(ParserConfigurationException e){}
		DocumentBuilder builder = Ftr.newDocumentBuilder();
		InputStream in = null;
		int Day;
		// getBytes uses the platform default charset to turn the XML text into bytes.
		InputStream targetStream = new ByteArrayInputStream(data.getBytes());
		try {
			if(data.equals("0"))
			in=mint.getFileIO().readAsset("dayhelp.xml");
			else
				in=targetStream;
		} catch (IOException e) {
			throw new RuntimeException("불러오지 못했습니다.");
		}
		finally{
			
			// Parsing runs inside the finally block after the stream is chosen. If readAsset
			// failed, in stays null and the RuntimeException propagates without any parsing.
			if(in!=null)
			try
			{
				doc=builder.parse(in);
				in.close();			//요기부터 간단한 XMLOBJ
				NodeList list = doc.getElementsByTagName(ss);  //노드 매니저
				Day=this.dayd.day;
				
				// i walks this month's elements. Once i reaches 10 or no element is left, the else
				// branch fills slots from next month, picks FDAY/SDAY and breaks, so the loop
				// always ends there.
				for(int r,i=0;;i++)
				{
				   if(i<10&&list.item(i)!=null)
				   {
					   Element ele=(Element)list.item(i);
					   NodeList sublist=ele.getElementsByTagName("day");
					   NodeList tlist=ele.getElementsByTagName("title");
					   NodeList daylist=ele.getElementsByTagName("type");
					   Element elesub=(Element)sublist.item(0);
					   String day;
					   String Title;
					   String type;
					   // An element without a day child gets day "100", title "0" and type "0".
					   if(elesub!=null)   //없으면 NULL반환
					   {
						   
						   day=elesub.getTextContent();
						   Title=tlist.item(0).getTextContent();  //<title>장애인의 날</title> 에서 텍스트컨텐츠만 이동한다. ★
						   type=daylist.item(0).getTextContent();
					   }
					   else
					   {
						   day="100";
						   Title="0";
						   type="0";
					   }
					   
					   // Only events on or after today's day are kept; earlier ones this month set
					   // their slot to 100.
					   if(Integer.valueOf(day)>=Day)
					   {
						   long dcalcul=CalculateDDay(ss.substring(3,5),day);
						   r=i;
						   if(r>10)
							   r=10;
						 Dday[r]=(int) dcalcul;
						 Dtitle[r]=Title;
						 if(type.equals("HOLIDAY"))
						 Dholi[r]=true;
						 else
						 Dholi[r]=false;
						 //홀리데이 판정
						 
					   }
					   else
						   Dday[i]=100;
					   Log.d("tagn",type);
					   Log.d("xml",day);
				   }
				   else        //이번 달 항목이 끝나면 남은 칸을 다음 달 항목으로 채운다.
				   {
					   // Next-month entries continue from the first unused slot i up to slot 9.
					   // D-days above 100 are clamped to 100 so they stay out of the selection.
					   if(i<10)	   
					   {
						   list = doc.getElementsByTagName(nmonth);
						   
						   //모든 day값을 청취한다.
						   for(int ij=0;list.item(ij)!=null&&i<10;ij++)
						   {
							   
							   Element ele=(Element)list.item(ij);
							   NodeList sublist=ele.getElementsByTagName("day");
							   NodeList tlist=ele.getElementsByTagName("title");
							   NodeList daylist=ele.getElementsByTagName("type");
							   Element elesub=(Element)sublist.item(0);
							   String day;
							   String Title;
							   String type;
							   if(elesub!=null)   //없으면 NULL반환
							   {
								   
								   day=elesub.getTextContent();
								   Title=tlist.item(0).getTextContent();  //<title>장애인의 날</title> 에서 텍스트컨텐츠만 이동한다. ★
								   type=daylist.item(0).getTextContent();
							   }
							   else
							   {
								   day="100";
								   Title="0";
								   type="0";
							   }
							   
							   long dcalcul=CalculateDDay(nmonth.substring(3,5),day);
							   if(i>10)
								   i=10;
							 Dday[i]=(int) dcalcul;
							 Dtitle[i]=Title;
							 if(type.equals("HOLIDAY"))
							 Dholi[i]=true;
							 else
							 Dholi[i]=false;
							 if(Dday[i]>100)
								 Dday[i]=100;
							 //홀리데이 판정
							 Log.d("tagn",type);
							 Log.d("xml",day);
							 i++;
						   }   //DAY청취종료.
					   }
					   // ed1 gets the first slot holding the smallest D-day and ed2 the smallest
					   // strictly larger one, so a second event on the same day is not picked. For
					   // example, {3,3,7,100,...} gives ed1 0 and ed2 2.
					   int ed1=-1;
					   int ed2=-1;
					   int Min1=110;
					   int Min2=110;
					   for(int i2=0;i2<10;i2++)
					   {
						   if(Min1>Dday[i2])
						   {
							   Min1=Dday[i2];
							   ed1=i2;
						   }
					   }
					   for(int i3=0;i3<10;i3++)
					   {
						   if(Min2>Dday[i3]&&Dday[i3]>Dday[ed1])
						   {   				
							   Min2=Dday[i3];
							   ed2=i3;
						   }
					   }
					   //Min1= FDAY (제일작은)   Min2=SDAY (그다음 작은)   <- 100은 자동제외
					   
					   if(ed1>-1&&Dday[ed1]<=14)
					   FDAY=ed1;
					   else
					   FDAY=100;
					   if(ed2>-1&&Dday[ed2]<=14)
					   SDAY=ed2;
					   else
					   SDAY=100;
					   break;
				   }
				   
				}
			}
			catch(IOException e){}
		}

	}
	/**
	 * Builds yyyyMMdd strings for today (from dayd, month taken as 1-12) and for the target in the
	 * same year, then divides the millisecond difference by 86,400,000. For example, today
	 * 20170201 and target "02"/"14" give 13; integer division drops partial days.
	 */
	public long CalculateDDay(String endmonth,String endday)
	{
		String mth1;

		if(this.dayd.month<10)
		 mth1="0"+Integer.toString(dayd.month);
		else
		 mth1=Integer.toString(dayd.month);
		String nday1;
		if(this.dayd.day<10)
		 nday1="0"+Integer.toString(this.dayd.day);
		else
		 nday1=Integer.toString(this.dayd.day);
		String s;
		if(Integer.valueOf(endday)<10)
		s="0"+endday;
		else
		s=endday;
		
		String start=Integer.toString(this.dayd.year)+mth1+nday1;
		String end=Integer.toString(this.dayd.year)+endmonth+s;
		// December's next-month tag "NL" stands for January of the next year.
		if(endmonth.equals("NL"))end=Integer.toString(this.dayd.year+1)+"01"+s;
		
		long calDate=0;
		try
		{
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			Date ht=null;
			Date th=null;
			ht=formatter.parse(start);
			th=formatter.parse(end);
			calDate=(th.getTime()-ht.getTime())/(24*60*60*1000);
		} catch (ParseException e) { e.printStackTrace();}
		
		return calDate;
	}
	/**
	 * Guarded by dload, so each instance starts at most one download. The thread gets code 9, the
	 * current DHVersion, dotcsat to save into and today's day before it starts.
	 */
	private void updateruntime()
	{
		if(dload==null)
		{
    		dload=new DownloadThread(9,dotcsat.DHVersion,mint);
	    	dload.csatsave(dotcsat);
	    	dload.daysave(dayd.day);
	    	DCA=new Thread(dload);
	    	DCA.start();
	    	Log.d("RuntimeUpdate","START");
		}
				 
	}

    
}
