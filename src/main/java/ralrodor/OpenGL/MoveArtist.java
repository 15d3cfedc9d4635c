/*
 * Animates a four-vertex quad, stored as twelve floats with x, y and z per vertex, using
 * MintBezier4 easing. A caller sets base vertices with setDefault, which also starts running, and
 * sets offsets with setAnimation or relies on the fixed panel and dialog coordinates. It then
 * calls one animation method per frame with the frame delta; each method adds the delta to sec and
 * clears running once sec reaches destinationsec. The easing spans one second of summed deltas,
 * because every call passes timee 1 together with dT.
 */
package ralrodor.OpenGL;

import android.util.Log;

public class MoveArtist {
	MintBezier4 bezier = new MintBezier4();
	float[] vert = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	float[] vertBackup;
	public float sec = 0;
	public boolean running = false;
	public boolean end = false;
	public int VERSION = 0;
	float setYani = 0, setXani = 0;
	float FWIDTH;
	float xleft, xright;
	public boolean setted = false;
	public MoveArtist(float FW)
	{
		FWIDTH=FW;
		setBezier_SETTINGPANEL();
		
	}

	/**
	 * A fresh instance restarts the easing clock at zero; sec is not reset here.
	 */
	public void setBezier(float duration, float x1, float y1, float x2, float y2) {
		bezier = null;
		bezier = new MintBezier4();
		bezier.cubicBezier(duration, x1, y1, x2, y2);
	}

	public void setAnimation(float x, float y) {
		setXani = x;
		setYani = y;
	}

	public void setDefault(float[] values) {
		vert = values;
		// Both fields refer to the same array, not a copy.
		vertBackup = vert;
		running = true;
	}
	public void setBezier_SETTINGPANEL()
	{
		bezier=null;
		bezier = new MintBezier4();
		bezier.cubicBezier(1.0f, 0.54f, 0.21f, 0, 1);
		
		// horizontal distances the panel edges travel to reach the screen sides
		xleft = 268 - (720-FWIDTH)/2;
		xright = (FWIDTH-720)/2 + 720 - 703;
	}
	public void setBezier_Dialog()
	{
		bezier=null;
		bezier = new MintBezier4();
		bezier.cubicBezier(1.0f, 0.36f, 0.26f, 0, 0.99f);
	}
	public float[] animation(float dT, float destinationsec) {
		
		float[] normal = vert;
		// The check runs before stepping, so the frame that crosses destinationsec still uses the
		// eased rate. The next call then snaps to the full offset and sets end.
		if(sec>=destinationsec)
		{
			running = false;
		}
		if (running) {
			sec += dT;
			float rate = bezier.returnCubic(1, dT);
			Log.d("rate" ,Float.toString(rate));
			normal = new float[] { vert[0] + (setXani * (rate)),
					vert[1] + (setYani * (rate)), 0,
					vert[3] + (setXani * (rate)),
					vert[4] + (setYani * (rate)), 0,
					vert[6] + (setXani * (rate)),
					vert[7] + (setYani * (rate)), 0,
					vert[9] + (setXani * (rate)),
					vert[10] + (setYani * (rate)), 0, };
			Log.d("running ", "d");
		} else {
			normal = new float[] { vert[0] + setXani, vert[1] + setYani, 0,
					vert[3] + setXani, vert[4] + setYani, 0, vert[6] + setXani,
					vert[7] + setYani, 0, vert[9] + setXani,
					vert[10] + setYani, 0 };
			end = true;
		}
	
		return normal;
	}
	public float[] animationBIG(float dT, float destinationsec) {
		
		float[] normal = vert;
		if(sec>=destinationsec)
		{
			running = false;
		}
		if (running) {
			sec += dT;
			float rate = bezier.returnCubic(1, dT);
			Log.d("rate" ,Float.toString(rate));
			// Vertices 0 and 1 move toward -x and vertices 2 and 3 toward +x, while vertices 0 and
			// 3 move toward +y and vertices 1 and 2 toward -y.
			normal = new float[] { vert[0] - (setXani * (rate)),
					vert[1] + (setYani * (rate)), 0,
					vert[3] - (setXani * (rate)),
					vert[4] - (setYani * (rate)), 0,
					vert[6] + (setXani * (rate)),
					vert[7] - (setYani * (rate)), 0,
					vert[9] + (setXani * (rate)),
					vert[10] + (setYani * (rate)), 0, };
			Log.d("running ", "d");
		} else {
			normal = new float[] { vert[0] - setXani, vert[1] + setYani, 0,
					vert[3] - setXani, vert[4] - setYani, 0, vert[6] + setXani,
					vert[7] - setYani, 0, vert[9] + setXani,
					vert[10] + setYani, 0 };
			end = true;
		}
	
		return normal;
	}

	public float[] animation_SETTINGPANEL(float dT, float destinationsec, float cutout) {
		if(sec>=destinationsec)
		{
			running = false;
		}
		if (running) {
			sec += dT;
			float rate = bezier.returnCubic(1, dT);
			Log.d("rate" ,Float.toString(rate));
			// With FWIDTH 720, xleft is 268 and xright is 17. VERSION 1 therefore grows the box
			// from x 268..703 to x 0..720, with y spanning 0 to 1280 plus cutout, and VERSION 2
			// follows the same path in reverse. Any other value leaves vert unchanged.
			if (VERSION == 1) {
				vert = new float[] { 
						268 - (xleft)*(rate), 770 + (510+cutout)*(rate), 0,
						268 - (xleft)*(rate), 770 - 770 * rate, 0,
						703 + (xright)*(rate), 770 - 770 * rate, 0,
						703 + (xright)*(rate), 910+ (370+cutout)*(rate), 0, 
						};
			} else if (VERSION == 2) {
				vert = new float[] { 
						(720-FWIDTH)/2 + (xleft)*(rate), 1280 + cutout - (510+cutout)*(rate), 0,
						(720-FWIDTH)/2 + (xleft)*(rate), 770 * rate, 0,
						(FWIDTH-720)/2 + 720 - (xright)*(rate), 770 * rate, 0,
						(FWIDTH-720)/2 + 720 - (xright)*(rate), 1280 + cutout - (370+cutout)*(rate), 0,
						};
			}
		} 
		return vert;
	}
	public float[] animation_Dialog(float dT, float destinationsec) {
		if(running)
		{
			sec += dT;
			float rate = bezier.returnCubic(1, dT);
			// Forcing rate to 1 on the last frame makes the quad end exactly at x -140..860 and y
			// 0..1280 before running is cleared below.
			if(sec>=destinationsec)
			{
				rate = 1;
			}
			
			Log.d("rate" ,Float.toString(rate));
			float xr = 41*rate;
			float yr = 52.5f*rate;
			vert = new float[] {-99-xr , 1227.5f+yr, 0,
								-99-xr , 52.5f-yr, 0,
								
								819+xr, 52.5f-yr, 0, 
									819+xr, 1227.5f+yr, 0,
			};
		}
		
		if(sec>=destinationsec)
		{
			running = false;
		}
		return vert;
	}

}
