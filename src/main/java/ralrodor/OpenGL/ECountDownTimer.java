package ralrodor.OpenGL;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown driven by a Handler built with no explicit Looper. It binds to the constructing
 * thread's Looper, so it must be created on a Looper thread, and the callbacks run there.
 */
public abstract class ECountDownTimer {

	/**
	 * Total length of the countdown in millis.
	 */
	private long mMillisInFuture;

	/**
	 * The interval in millis that the user receives callbacks
	 */
	private long mCountdownInterval;

	private long mStopTimeInFuture;

	private volatile boolean mCancelled = false;

	/**
	 * @param millisInFuture
	 *            The number of millis in the future from the call to
	 *            {@link #start()} until the countdown is done and
	 *            {@link #onFinish()} is called.
	 * @param countDownInterval
	 *            The interval along the way to receive {@link #onTick(long)}
	 *            callbacks.
	 */
	public ECountDownTimer(long millisInFuture, long countDownInterval) {
		mMillisInFuture = millisInFuture;
		mCountdownInterval = countDownInterval;
	}

	/**
	 * Sets the millis in future.
	 */
	public void setMillisInFuture(long millisInFuture) {
		mMillisInFuture = millisInFuture;
	}

	/**
	 * Sets the interval for callbacks.
	 */
	public void setCountdownInterval(long countdownInterval) {
		mCountdownInterval = countdownInterval;
	}

	/**
	 * Cancel the countdown.
	 */
	public final void cancel() {
		// Removes only queued messages; a handleMessage already running completes.
		mCancelled = true;
		mHandler.removeMessages(MSG);
	}

	/**
	 * Start the countdown.
	 */
	public synchronized final ECountDownTimer start() {
		mCancelled = false;

		// With a non-positive length, onFinish runs synchronously inside start and onTick never
		// runs.
		if (mMillisInFuture <= 0) 
		{
			onFinish();
		} 
		else 
		{
			// elapsedRealtime is unaffected by wall-clock changes.
			mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
			// The first tick fires at once with nearly the full remaining time.
			mHandler.sendMessage(mHandler.obtainMessage(MSG));
		}
		return this;
	}

	/**
	 * Callback fired on regular interval.
	 * 
	 * @param millisUntilFinished
	 *            The amount of time until finished.
	 */
	public abstract void onTick(long millisUntilFinished);

	/**
	 * Callback fired when the time is up.
	 */
	public abstract void onFinish();

	private static final int MSG = 1;

	// handles counting down
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			synchronized (ECountDownTimer.this) {
				final long millisLeft = mStopTimeInFuture
						- SystemClock.elapsedRealtime();

				// A final stretch shorter than the interval gets no tick, only onFinish.
				if (millisLeft <= 0) {
					onFinish();
				} else if (millisLeft < mCountdownInterval) {
					// no tick, just delay until done
					sendMessageDelayed(obtainMessage(MSG), millisLeft);
				} else {
					long lastTickStart = SystemClock.elapsedRealtime();
					onTick(millisLeft);

					if (mCancelled) {
						return;
					}

					// take into account user's onTick taking time to execute
					long delay = lastTickStart + mCountdownInterval
							- SystemClock.elapsedRealtime();

					// special case: user's onTick took more than interval to
					// complete, skip to next interval
					while (delay < 0)
						delay += mCountdownInterval;

					sendMessageDelayed(obtainMessage(MSG), delay);
				}
			}
		}
	};
}
