/*
 * Evaluates cubic Bezier curves in two separate ways. initial sets the middle controls of a curve
 * running from (0,0) to (1,1), and each Bezier call, also made by returnXY and returnVal,
 * evaluates the point at progress and then steps progress by 1/accur. cubicBezier sets the two
 * controls of an easing curve. Each returnCubic call finds the parameter whose x equals the
 * elapsed time, returns y there and advances time by dur, returning 1 once time reaches timee (1
 * by default).
 */
package ralrodor.OpenGL;

public class MintBezier4 {

	float[] p1 = new float[2];
	float[] p2 = new float[2];
	float[] p0 = new float[2];
	float[] p3 = new float[2];

	float valx = 0, valy = 0;
	float pvalx = 0, pvaly = 0;
	float[] p01 = new float[2];
	float[] p02 = new float[2];
	/**
	 * Polynomial coefficients per axis, index 0 for x and 1 for y, rewritten on every BezierX and
	 * BezierY call; xx reads the x ones, so BezierX must run before it.
	 */
	float[] coefA = new float[2];
	float[] coefB = new float[2];
	float[] coefC = new float[2];
	float time = 0;
	float dur, duroriginal;

	
	float progress;
	float accur;
	boolean setCompleted;
	boolean finished;

	public MintBezier4() {
		p1[0] = 0;
		p1[1] = 0;
		p2[0] = 0;
		p2[1] = 0;
		p0[0] = 0;
		p0[1] = 0;
		p3[0] = 0;
		p3[1] = 0;
		progress = 0;
		accur = 0;
		setCompleted = false;
		finished = false;
	}

	public void initial(int accur, float a, float b, float c, float d) {
		p3[0] = 1;
		p3[1] = 1;
		// The integer step count becomes a per-call increment: accur 4 gives 0.25. accur 0 gives
		// Infinity under float division, so the first step jumps straight to 1.
		this.accur = (1.0f / (accur));
		p1[0] = a;
		p1[1] = b;
		p2[0] = c;
		p2[1] = d;
		progress = 0;
		valx = 0;
		valy = 0;
		setCompleted = true;
		if (finished)
			finished = false;
	}

	public boolean setCompleted() {
		return setCompleted;
	}

	public void Bezier() {
		float CAL2 = ((1.0f - progress) * (1.0f - progress));
		float CAL3 = CAL2 * (1.0f - progress);
		valx = p0[0] * CAL3 + progress * 3 * CAL2 * p1[0] + progress * 3
				* progress * (1 - progress) * p2[0] + progress * progress
				* progress * p3[0];
		valy = p0[1] * CAL3 + progress * 3 * CAL2 * p1[1] + progress * 3
				* progress * (1 - progress) * p2[1] + progress * progress
				* progress * p3[1];
		// The test is equivalent to progress < 1. The call that evaluates progress 1 is the one
		// that sets finished, so with step 0.25 that is the fifth call.
		if (progress != 1 && progress <= 1)
			progress = Math.min(progress + accur, 1.0f);
		else {
			progress = 1;
			finished = true;
		}
	}
	public void BackupPast()
	{
		pvalx=valx;
		pvaly=valy;
	}
	public float[] returnXY() {
		Bezier();
		float[] xy = { valx, valy };
		return xy;
	}

	public float returnVal() {
		BackupPast();
		Bezier();
		float Xzaekop = (valx * valx);
		float Yzaekop = valy * valy;
		return (float) Math.sqrt((Xzaekop + Yzaekop) / 2);
	}

	public void cubicBezier(float dur1, float x1, float y1, float x2, float y2) {
		p01[0] = x1;
		p01[1] = y1;
		p02[0] = x2;
		p02[1] = y2;
		// Step per call in curve-x units; the overloads taking dT overwrite it.
		dur = ((1.0f / (dur1)));
		duroriginal=dur1;
	
	}
	public float returnCubic()
	{
		float val = 1.0f;
		if(time < 1)
		{
			float timef = correctionX(time);
			val = BezierY(timef);
		}
		return val;
	}
	public float returnCubic(float timee, float dT)
	{
		dur = dT;
		float val = 1.0f;
		if(time < timee)
		{
			float timef = correctionX(time / timee);
			val = BezierY(timef);
		}
		return val;
	}
	
		
	public void setTimeCubicArtif(float time)
	{
		this.time = time;
	}
	
	public float manualReturnCubic(float timee)
	{
		float val = 1.0f;
		if(time < timee)
		{
			float timef = correctionX(time / timee);
			val = BezierY(timef);
		}
		return val;
	}
	
	public float returnCubic(float timee, float dT, int type)
	{
		dur = dT;
		
		if(type == 2)
			dur = dT/2.0f;
		else if(type == 3)
			dur = dT*2.0f;
		else if(type == 4)
			dur = dT*4.0f;
		float val = 1.0f;
		if(time < timee)
		{
			float timef = correctionX(time / timee);
			val = BezierY(timef);
		}
		return val;
	}

	 // Newton's method: finds the curve parameter whose x equals the given time
	 protected float correctionX(float time) {
	        float t = time;
	        float z;
	        final int N_ITERATIONS = 14;
	        final double ERROR = 0.001;
	        // At most 13 Newton steps. Each BezierX call also refreshes the x coefficients that xx
	        // then reads.
	        for (int i = 1; i < N_ITERATIONS; ++i) {
	            z = BezierX(t) - time;
	            if (Math.abs(z) < ERROR) {
	                break;
	            }
	            t = t - z / xx(t);
	        }
	        return t;
	    }

	 public float  xx(float t) {
		    return coefC[0] + (2 * coefB[0] + 3 * coefA[0] * t) * t;
		}
		
	 /**
	  * With x controls 0.54 and 0, C is 1.62, B is -3.24 and A is 2.62, so t 0.5 gives x 0.3275
	  * and t 1 gives exactly 1.
	  */
	 public float BezierX(float time) {
		    coefC[0] = 3 * p01[0];
		    coefB[0] = 3 * (p02[0] - p01[0]) - coefC[0];
		    coefA[0] = 1 - coefC[0] - coefB[0];
		    time = (coefC[0] + (coefB[0] + coefA[0] * time) * time) * time;

		    return time;
		}

	public float BezierY(float time) {
		
		
		coefC[1] = 3 * p01[1];
		coefB[1] = 3 * (p02[1] - p01[1]) - coefC[1];
		coefA[1] = 1 - coefC[1] - coefB[1];
		float reeett = time * (coefC[1] + (coefB[1] + coefA[1] * time) * time);
		// Advancing the clock here means every returnCubic variant, manualReturnCubic included,
		// moves time forward by dur.
		this.time += dur;
		return reeett;
	}
}
