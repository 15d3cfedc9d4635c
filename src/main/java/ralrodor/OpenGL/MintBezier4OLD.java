/*
 * Steps along a cubic Bezier curve from (0,0) to (1,1). initial sets the two middle controls and
 * the step 1/accur. Each Bezier call, also made by returnXY and returnVal, evaluates the point at
 * progress, then advances progress, and sets finished once it has evaluated progress 1.
 */
package ralrodor.OpenGL;

public class MintBezier4OLD {

	float[] p1 = new float[2];
	float[] p2 = new float[2];
	float[] p0 = new float[2];
	float[] p3 = new float[2];
	
	float valx = 0, valy = 0;
	float pvalx = 0, pvaly = 0;
	
	float progress;
	float accur;
	boolean setCompleted;
	boolean finished;

	public MintBezier4OLD() {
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
		// Equivalent to progress < 1, and Math.min keeps progress from overshooting, so accur 4
		// visits 0, 0.25, 0.5, 0.75 and 1.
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
		// Root mean square of x and y, so (1, 1) yields 1.
		return (float) Math.sqrt((Xzaekop + Yzaekop) / 2);
	}
}
