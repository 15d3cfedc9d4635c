/*
 * Keeps four template slots (A–D) as shared static state, along with the quads and text renderers
 * for a template detail slide view and a title-input overlay. setupTempData must run first: it
 * creates the slots and the overlay objects. setupDetailData builds the detail quads for one slot,
 * and updateEffect repositions two sliding panels from that slot's touchTime. rebuild copies the
 * typed title into the slot picked by selectedSlot, then persists all four slots through
 * saveTemplates. EndTempData and releaseDetailData drop the references, and every method that
 * dereferences them needs setupTempData (and setupDetailData for the detail objects) to have run
 * again first.
 */
package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

public class T2Mtemplate {
	public static final int TYPE_TIMER = 1;
	public static final int TYPE_PRACTICE = 2;
	/**
	 * Read when setupTempData constructs each slot and again by saveTemplates, so a change here
	 * should come before setupTempData for the slots and the saved records to agree.
	 */
	public static int TYPE = T2Mtemplate.TYPE_TIMER;
	
	/**
	 * Slot objects numbered 1 to 4 in that order; selectedSlot and every slot argument below pick
	 * among them by that number.
	 */
	public static TempData A;
	public static TempData B;
	public static TempData C;
	public static TempData D;
	/**
	 * Set true at the end of slot creation in setupTempData and false by EndTempData.
	 */
	public static boolean loaded = false;
	
	//Template Detail Slide View - Background Black transparency
	public static VerticesAttribute BlackShade;
	
	//Template Detail Slide View - Text Input View Variables
	public static VerticesAttribute TextInputVert;
	public static TextRenderer TextInputText;
	
	public static VerticesAttribute TextInputDescVert;
	public static TextRenderer TextInputDesc;
	public static float SaveTime = 0;
	
	//Template Detail Slide View - Slide effect variables
	public static VerticesAttribute DetailEffectA;
	public static VerticesAttribute DetailEffectB;
	public static MintBezier4 EffectA;
	public static MintBezier4 EffectB;
	
	//Template Detail Slide View - Real contents
	public static VerticesAttribute DetailSlot;
	public static VerticesAttribute DetailSlotGrad;
	public static VerticesAttribute DetailTotal;
	public static VerticesAttribute DetailTrack;
	public static VerticesAttribute DetailTitle;
	public static VerticesAttribute DetailSec;
	public static VerticesAttribute DetailRemove;
	public static Rectangle RemoveBTN;
	
	//Template Detail Slide View - Text of each group
	public static TextRenderer Text_title;
	public static TextRenderer Text_sec;
	public static TextRenderer Text_remove;
	
	/**
	 * Slot that rebuild writes the title into (1–4); the default 0 matches no branch, so rebuild
	 * then only saves.
	 */
	public static int selectedSlot = 0;
	

	
	//Set Templates
	public static void setupTempData(Mint m, float matrix[])
	{
		// The slot number and the current TYPE are fixed at construction, so changing TYPE later
		// does not affect existing slots.
		A = new TempData(m, matrix, 1, TYPE);
		B = new TempData(m, matrix, 2, TYPE);
		C = new TempData(m, matrix, 3, TYPE);
		D = new TempData(m, matrix, 4, TYPE);
		
		loaded = true;
		
		//Sub
		BlackShade = new VerticesAttribute(720,1280,matrix);
		TextInputVert = new VerticesAttribute(720,1280,matrix);
		TextInputText = new TextRenderer(m, 720, 1280);
		TextInputDescVert = new VerticesAttribute(720,1280,matrix);
		TextInputDesc = new TextRenderer(m, 720, 1280);
		DetailEffectA = new VerticesAttribute(720,1280,matrix);
		DetailEffectB = new VerticesAttribute(720,1280,matrix);
		EffectA = new MintBezier4();
		EffectB = new MintBezier4();
		EffectA.cubicBezier(1.0f, 0.52f, 0.11f, 0.0f, 0.98f);
		EffectB.cubicBezier(1.0f, 0.33f, 0.01f, 0.18f, 0.98f);
		// Hit area for the remove control, built from fixed design-space numbers without the
		// wide-screen offset used by the detail quads.
		RemoveBTN = new Rectangle(820-368, -127, 227, 64);
		
		//Sub Data
		TextInputText.newText("탬플렛 이름", 90, 255,255,255, true, 720, 300);
		TextInputDesc.newText("지금 설정을 저장합니다", 36, 150,172,201, true, 720, 100);
		
		// Each quad is four corners (top-left, bottom-left, bottom-right, top-right) of three
		// floats, and every setVertices is followed by SetupImage then SetupTriangle. This shade
		// spans x -2000..2720 and y -1000..3300, far past the 720x1280 design area, so it still
		// covers wider screens.
		BlackShade.setVertices(new float[] {
				-800-1200,	1100+2200,	0.0f,
				-800-1200,	-1000,	0.0f,
				2720,	-1000,	0.0f,
				2720,	1100+2200,	0.0f
		});
		BlackShade.SetupImage();
		BlackShade.SetupTriangle();
		// A 720-wide, 300-high quad (matching the 300 given to newText) whose x range shifts left
		// by half the measured text width; for mywidth 400 it spans x 160..880.
		TextInputVert.setVertices(new float[] {
				360-TextInputText.mywidth/2, 	426,	0.0f,
				360-TextInputText.mywidth/2, 	126,	0.0f,
				1080-TextInputText.mywidth/2,	126,	0.0f,
				1080-TextInputText.mywidth/2,	426,	0.0f
		});
		TextInputVert.SetupImage();
		TextInputVert.SetupTriangle();
		// Same layout as the title quad, 100 high to match the description text box, placed at y
		// 398..498.
		TextInputDescVert.setVertices(new float[] {
				360-TextInputDesc.mywidth/2, 	498,	0.0f,
				360-TextInputDesc.mywidth/2, 	398,	0.0f,
				1080-TextInputDesc.mywidth/2,	398,	0.0f,
				1080-TextInputDesc.mywidth/2,	498,	0.0f
		});
		TextInputDescVert.SetupImage();
		TextInputDescVert.SetupTriangle();		
	}
	
	static public void updateEffect(int slot, float WIDTH)
	{
		final float FULLW = WIDTH;
		// Extra width beyond the 720 design width; for WIDTH 1080 this is 360, so left-anchored
		// panels start at x -180.
		float addedHoriz = FULLW-720.0f;
		float horiz1 = 0;
		float horiz2 = 0;
		// Odd slots grow panel A from the left and shrink panel B toward the right edge; even
		// slots mirror this. Any other slot value leaves both quads unchanged.
		if(slot == 1 || slot == 3)
		{	
			if(slot == 1)
			{
				// The factor 4 maps a 0.25 span of touchTime onto the curve's time: at touchTime
				// 20.125 the curve time is 0.5. Panel B's curve starts only at 20.25, so horiz2
				// stays 0 before then.
				EffectA.setTimeCubicArtif((A.touchTime-20.00f)*4.0f);
				horiz1 = EffectA.manualReturnCubic(1.0f)*FULLW;
				
				if(A.touchTime >= 20.25f)
				{
					EffectB.setTimeCubicArtif((A.touchTime-20.25f)*4.0f);
					// Uses 1 minus the curve value, so panel B's width falls as its curve rises,
					// the reverse of panel A.
					horiz2 = (1.0f-EffectB.manualReturnCubic(1.0f))*FULLW;
				}
			}
				
			if(slot == 3)
			{
				EffectA.setTimeCubicArtif((C.touchTime-20.00f)*4.0f);
				horiz1 = EffectA.manualReturnCubic(1.0f)*FULLW;
				
				if(C.touchTime >= 20.25f)
				{
					EffectB.setTimeCubicArtif((C.touchTime-20.25f)*4.0f);
					horiz2 = (1.0f-EffectB.manualReturnCubic(1.0f))*FULLW;
				}
			}
			
			DetailEffectA.setVertices(new float[] {
				-addedHoriz/2,	109,	0.0f,
				-addedHoriz/2,	-149,	0.0f,
				-addedHoriz/2+horiz1,	-149,	0.0f,
				-addedHoriz/2+horiz1,	109,	0.0f
			});
			DetailEffectA.SetupImage();
			DetailEffectA.SetupTriangle();
			
			// The right edge here is FULLW itself, while the left panel starts at -addedHoriz/2.
			DetailEffectB.setVertices(new float[] {
				FULLW-horiz2,	109,	0.0f,
				FULLW-horiz2,	-149,	0.0f,
				FULLW,			-149,	0.0f,
				FULLW,			109,	0.0f
			});
			DetailEffectB.SetupImage();
			DetailEffectB.SetupTriangle();			
		}
		
		if(slot == 2 || slot == 4)
		{
			if(slot == 2)
			{
				EffectA.setTimeCubicArtif((B.touchTime-20.00f)*4.0f);
				horiz1 = EffectA.manualReturnCubic(1.0f)*FULLW;
				
				if(B.touchTime >= 20.25f)
				{
					EffectB.setTimeCubicArtif((B.touchTime-20.25f)*4.0f);
					horiz2 = (1.0f-EffectB.manualReturnCubic(1.0f))*FULLW;
				}
			}
				
			if(slot == 4)
			{
				EffectA.setTimeCubicArtif((D.touchTime-20.00f)*4.0f);
				horiz1 = EffectA.manualReturnCubic(1.0f)*FULLW;
				
				if(D.touchTime >= 20.25f)
				{
					EffectB.setTimeCubicArtif((D.touchTime-20.25f)*4.0f);
					horiz2 = (1.0f-EffectB.manualReturnCubic(1.0f))*FULLW;
				}
			}

			DetailEffectA.setVertices(new float[] {
				FULLW-horiz1,	109,	0.0f,
				FULLW-horiz1,	-149,	0.0f,
				FULLW,			-149,	0.0f,
				FULLW,			109,	0.0f
			});
			DetailEffectA.SetupImage();
			DetailEffectA.SetupTriangle();
			
			DetailEffectB.setVertices(new float[] {
				-addedHoriz/2,	109,	0.0f,
				-addedHoriz/2,	-149,	0.0f,
				-addedHoriz/2+horiz2,	-149,	0.0f,
				-addedHoriz/2+horiz2,	109,	0.0f
			});
			DetailEffectB.SetupImage();
			DetailEffectB.SetupTriangle();
			
		}
		
		
	}
	
	//Template Save Detail Rebuild
	public static void rebuild(Mint m, int setTypeForText)
	{
		TextInputText.setResizeTrig(690);
		int textR = 128;
		int textG = 81;
		int textB = 233;
		if(setTypeForText == 0)
		{
			textR = 65;
			textG = 238;
			textB = 134;	
		}
		// The title text comes from m.getTitleT(), and okCheckedTitle is called right after it is
		// read.
		TextInputText.newTextRe(m.getTitleT(), 90, textR,textG,textB, true, 720, 300);
		m.okCheckedTitle();
		
		TextInputVert.setVertices(new float[] {
				360-TextInputText.mywidth/2, 	426,	0.0f,
				360-TextInputText.mywidth/2, 	126,	0.0f,
				1080-TextInputText.mywidth/2,	126,	0.0f,
				1080-TextInputText.mywidth/2,	426,	0.0f
		});
		TextInputVert.SetupImage();
		TextInputVert.SetupTriangle();
		// The same title string is stored in the chosen slot before that slot rebuilds, and
		// saveTemplates then runs whatever selectedSlot is.
		if(selectedSlot == 1) { A.Title = m.getTitleT(); A.rebuild(m); }
		else if(selectedSlot == 2) { B.Title = m.getTitleT(); B.rebuild(m); }
		else if(selectedSlot == 3) { C.Title = m.getTitleT(); C.rebuild(m); }
		else if(selectedSlot == 4) { D.Title = m.getTitleT(); D.rebuild(m); }	
		
			saveTemplates(m);
		 
	}
	
	/**
	 * Restores the placeholder title in white and re-lays its quad with the same geometry rebuild
	 * uses.
	 */
	public static void rebuildinit(Mint m, int setTypeForText)
	{
		
		TextInputText.setResizeTrig(690);
		int textR = 255;
		int textG = 255;
		int textB = 255;
		TextInputText.newTextRe("탬플렛 이름", 90, textR,textG,textB, true, 720, 300);
		TextInputVert.setVertices(new float[] {
				360-TextInputText.mywidth/2, 	426,	0.0f,
				360-TextInputText.mywidth/2, 	126,	0.0f,
				1080-TextInputText.mywidth/2,	126,	0.0f,
				1080-TextInputText.mywidth/2,	426,	0.0f
		});
		TextInputVert.SetupImage();
		TextInputVert.SetupTriangle();
	}
	
	//Template End for memory management
	public static void EndTempData()
	{
		A = null;
		B = null;
		C = null;
		D = null;
		
		DetailSlot = null;
		DetailTotal = null;
		DetailTrack = null;
		DetailTitle = null;
		DetailSec = null;
		DetailRemove = null;
		
		DetailSlotGrad = null;
		Text_title = null;
		Text_sec = null;
		Text_remove = null;
		
		
		//SUB
		BlackShade = null;
		TextInputVert = null;
		TextInputText = null;
		TextInputDescVert = null;
		TextInputDesc = null;
		SaveTime = 0;
		DetailEffectA = null;
		DetailEffectB = null;
		EffectA = null;
		EffectB = null;
		RemoveBTN = null;
		loaded = false;
	}
	
	//Template Save wrapper
	public static void saveTemplates(Mint m)
	{
		String dataA = Integer.toString(1000);
		dataA += "&";
		dataA += A.Title;
		dataA += "&";
		dataA += Integer.toString(A.set_number);
		dataA += "&";
		dataA += Integer.toString(A.set_sec);
		dataA += "&";
		dataA += Integer.toString(A.set_track_trig);
		dataA += "&";
		dataA += Integer.toString(A.set_track_sec);
		dataA += "&";
		dataA += "END";

		String dataB = Integer.toString(1000);
		dataB += "&";
		dataB += B.Title;
		dataB += "&";
		dataB += Integer.toString(B.set_number);
		dataB += "&";
		dataB += Integer.toString(B.set_sec);
		dataB += "&";
		dataB += Integer.toString(B.set_track_trig);
		dataB += "&";
		dataB += Integer.toString(B.set_track_sec);
		dataB += "&";
		dataB += "END";
		
		String dataC = Integer.toString(1000);
		dataC += "&";
		dataC += C.Title;
		dataC += "&";
		dataC += Integer.toString(C.set_number);
		dataC += "&";
		dataC += Integer.toString(C.set_sec);
		dataC += "&";
		dataC += Integer.toString(C.set_track_trig);
		dataC += "&";
		dataC += Integer.toString(C.set_track_sec);
		dataC += "&";
		dataC += "END";
		
		String dataD = Integer.toString(1000);
		dataD += "&";
		dataD += D.Title;
		dataD += "&";
		dataD += Integer.toString(D.set_number);
		dataD += "&";
		dataD += Integer.toString(D.set_sec);
		dataD += "&";
		dataD += Integer.toString(D.set_track_trig);
		dataD += "&";
		dataD += Integer.toString(D.set_track_sec);
		dataD += "&";
		dataD += "END";
		
		m.saveTemplates(TYPE, dataA, dataB, dataC, dataD);
	}
	
	/**
	 * Drops only the detail-view objects; the slots and overlay stay, so setupDetailData can
	 * rebuild the view for another slot.
	 */
	public static void releaseDetailData()
	{
		DetailSlot = null;
		DetailTotal = null;
		DetailTrack = null;
		DetailTitle = null;
		DetailSec =  null;
		DetailRemove = null;
		DetailSlotGrad = null;
		
		Text_title = null;
		Text_sec = null;
		Text_remove = null;
	}
	
	public static void setupDetailData(Mint m, float[] matrix, int slot, float WIDTH)
	{
		float addedHoriz = WIDTH-720.0f;
		//Setup Detail GUI
		DetailSlot = new VerticesAttribute(720,1280,matrix);
		DetailSlotGrad = new VerticesAttribute(720,1280,matrix);
		DetailTotal = new VerticesAttribute(720,1280,matrix);
		DetailTrack = new VerticesAttribute(720,1280,matrix);
		DetailSec = new VerticesAttribute(720,1280,matrix);
		DetailTitle = new VerticesAttribute(720,1280,matrix);
		DetailRemove = new VerticesAttribute(720,1280,matrix);
		Text_title = new TextRenderer(m, 720, 1280);
		Text_sec = new TextRenderer(m, 720, 1280);
		Text_remove = new TextRenderer(m, 720, 1280);
		
		//TTF String Set
		Text_remove.newText("이 설정 지우기 >", 24, 219,53,92, true, 200, 100);
		// The title defaults to slot A, so a slot outside 2–4 shows A's title, while the time
		// fields below stay 0 for a slot outside 1–4.
		String titletext = A.Title;
		if(slot == 2) { titletext = B.Title; }
		else if(slot == 3) { titletext = C.Title; }
		else if(slot == 4) { titletext = D.Title; }
		int titleR = 57;
		int titleG = 232;
		int titleB = 143;
		// The title turns purple when the chosen slot's set_track_trig is non-zero; otherwise it
		// stays green.
		if ((slot == 1 && A.set_track_trig != 0) || 
			(slot == 2 && B.set_track_trig != 0) ||
			(slot == 3 && C.set_track_trig != 0) ||
			(slot == 4 && D.set_track_trig != 0)
	    )
		{
			//Track on
			titleR = 136;
			titleG = 84;
			titleB = 242;
		}
		Text_title.newText(titletext, 30, titleR,titleG,titleB, true, 700, 100);
		int tempsec = 0;
		int trackNum = 0;
		int trackTime = 0;
		if(slot == 1)
		{
			tempsec = A.set_sec;
			trackNum = A.set_track_trig;
			trackTime = A.set_track_sec;
		}
		else if(slot == 2) 
		{ 
			tempsec = B.set_sec;
			trackNum = B.set_track_trig;
			trackTime = B.set_track_sec;
		}
		else if(slot == 3) 
		{ 
			tempsec = C.set_sec;
			trackNum = C.set_track_trig;
			trackTime = C.set_track_sec;
		}
		else if(slot == 4) 
		{ 
			tempsec = D.set_sec;
			trackNum = D.set_track_trig;
			trackTime = D.set_track_sec;
		}
		// Formats seconds as m:ss, adding the track time after a comma when it is on: 125 and 30
		// become "2:05, 0:30".
		int m2 = 0;
		m2 = tempsec / 60;
		tempsec -= (m2*60);
		String sectext = new StringBuilder().append(m2).append(":").toString(); 	
		if(tempsec < 10)
			sectext += "0";	
		sectext += tempsec;
		if(trackNum != 0)
		{
			m2 = (trackTime / 60);
			trackTime -= (m2*60);
			sectext += new StringBuilder().append(", ").append(m2).append(":").toString(); 	
			if(trackTime < 10)
				sectext += "0";	
			sectext += trackTime;
		}
		Text_sec.setResizeTrig(430);
		Text_sec.newText(sectext, 72, 105,110,135, true, 700, 100);
		
		DetailSlot.setVertices(new float[] {
				0-addedHoriz/2,	109,	0.0f,
				0-addedHoriz/2,	-149,	0.0f,
				720+addedHoriz/2,	-149,	0.0f,
				720+addedHoriz/2,	109,	0.0f
		});
		DetailSlot.SetupImage();
		DetailSlot.SetupTriangle();
		DetailSlotGrad.setVertices(new float[] {
				0-addedHoriz/2,	-67,	0.0f,
				0-addedHoriz/2,	-140,	0.0f,
				720+addedHoriz/2,	-140,	0.0f,
				720+addedHoriz/2,	-67,	0.0f
		});
		DetailSlotGrad.SetupImage();
		DetailSlotGrad.SetupTriangle(32,33,38,43,47,70,1);
		// Positions the total icon from the chosen slot's Total renderer. Its top edge is half the
		// text height minus 13, so a 60-high text gives y 17..-83; its left edge is 108 minus half
		// the text width.
		float detailValueSet = A.Total.myTextHeight/2;
		float detailHalfW = A.Total.mywidth/2;
		if(slot == 2) { detailValueSet = B.Total.myTextHeight/2; detailHalfW = B.Total.mywidth/2; }
		else if(slot == 3) { detailValueSet = C.Total.myTextHeight/2; detailHalfW = C.Total.mywidth/2; }
		else if(slot == 4) { detailValueSet = D.Total.myTextHeight/2; detailHalfW = D.Total.mywidth/2; }
				
		DetailTotal.setVertices(new float[] {
				108-detailHalfW-addedHoriz/2, 	349+detailValueSet-362,	0.0f,
				108-detailHalfW-addedHoriz/2, 349+detailValueSet-100-362,	0.0f,
				108-detailHalfW+100-addedHoriz/2,	349+detailValueSet-100-362,	0.0f,
				108-detailHalfW+100-addedHoriz/2, 349+detailValueSet-362,	0.0f
		});
		DetailTotal.SetupImage();
		DetailTotal.SetupTriangle();
		// DetailTrack is always allocated above but gets vertices only when tracking is on for the
		// chosen slot.
		if((A.set_track_trig != 0 && slot == 1) 
				|| (B.set_track_trig != 0 && slot == 2) 
				|| (C.set_track_trig != 0 && slot == 3) 
				|| (D.set_track_trig != 0 && slot == 4)
		)
		{
			//Goes to left!
			DetailTrack.setVertices(new float[]	{
				71-addedHoriz/2,	 38,	0.0f,
				71-addedHoriz/2,	 -62,	0.0f,
				171-addedHoriz/2,	 -62,	0.0f,
				171-addedHoriz/2,	 38,	0.0f,
			});
			DetailTrack.SetupImage();
			DetailTrack.SetupTriangle();
		}
		DetailTitle.setVertices(new float[]	{
			73-addedHoriz/2,	 73,	0.0f,
			73-addedHoriz/2,	 -27,	0.0f,
			773-addedHoriz/2,	 -27,	0.0f,
			773-addedHoriz/2,	 73,	0.0f,
		});
		DetailTitle.SetupImage();
		DetailTitle.SetupTriangle();
		// Anchored to the right side by adding addedHoriz/2, the opposite of the left-aligned
		// title and icons.
		DetailRemove.setVertices(new float[]	{
				487+addedHoriz/2, -84,	0.0f,
				487+addedHoriz/2, -184,	0.0f,
				687+addedHoriz/2,	-184,	0.0f,
				687+addedHoriz/2,	-84,	0.0f,
		});
		DetailRemove.SetupImage();
		DetailRemove.SetupTriangle();
		// The quad's left edge moves left by the measured time-text width, so a longer string
		// starts further left.
		DetailSec.setVertices(new float[]	{
				645-Text_sec.mywidth+addedHoriz/2,	 13,	0.0f,
				645-Text_sec.mywidth+addedHoriz/2,	 -87,	0.0f,
				1345-Text_sec.mywidth+addedHoriz/2,	 -87,	0.0f,
				1345-Text_sec.mywidth+addedHoriz/2,	 13,	0.0f,
		});
		DetailSec.SetupImage();
		DetailSec.SetupTriangle();
	}
}
