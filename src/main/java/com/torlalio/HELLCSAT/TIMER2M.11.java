package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Vector2;

public class TIMER2M {
	Rectangle C_NEXT;
	Rectangle C_PAUSED;
	Rectangle C_ROTATE;
	Rectangle C_Sound;
	Rectangle C_Vibration;
	Rectangle END_CLOSEBTN;
	Rectangle E_MIN;
	Rectangle E_PLS;
	Rectangle R_2T_DRAG;
	Rectangle R_CLOSE;
	Rectangle R_START;
	Rectangle card1Touch;
	int state = 1;
	int set_number = 0;
	int track_flag1 = 2;
	int timerState = 1;
	boolean T2_DRAG_TRIG = false;
	float minusDrag = -1;
	float plusDrag = -1;
	float aniDur = -1;
	int aniSelect = 0; // 0:empty 1:sound 2:vibration ... etc
	int animationtouchTR = 0;
	/**
	 * -1000 marks that no touch position is held.
	 */
	private float downTouchY = -1000;
	private float dragTouchY = -1000, dragTouchYbackup = 0;
	private float downTouchVel = 0;
	public float scrollSetting = 0;
	private float scrolldowntest = -1000;
	private float smoothscrollv = -1000;
	private float dragTouchYdt = 0;
	private float scrollAutoMoving = 0;
	private boolean focus = false;
	private float firstx = 0;
	private float firsty = 0;
	private int quicknext = 0;
	private float qn_durTime = 0;
	private boolean touchLock = false;


	public void touchDOWN(Vector2 touchPoint, float DT) {

		// --------------------------------------------------------------------------
		if (state == 1) {
			// touch card1

			if (OverlapTester.pointInRectangle(card1Touch, touchPoint)
					&& animationtouchTR == 0) {
				animationtouchTR = 1;
			}

			// At either end of the 0 to 362 range the touch is only recorded in scrolldowntest;
			// touchDRAG starts scrolling once the finger moves more than 40 away from that end.
			if (scrollSetting == 0)
				scrolldowntest = touchPoint.y;
			else if (scrollSetting == 362)
				scrolldowntest = touchPoint.y;
			else {
				downTouchY = touchPoint.y;
				dragTouchY = touchPoint.y;
			}
			downTouchVel = 0;
			dragTouchYdt = 1000;

			scrollAutoMoving = 0;
			
			// A nonzero SaveTime clears scrolldowntest, so touchDRAG cannot start a scroll from
			// either end.
			if(T2Mtemplate.SaveTime != 0) {
				downTouchVel = -1000;
				dragTouchYdt = 0;
				scrollAutoMoving = 0;
				scrolldowntest = -1000;
			}
				

			// shifts the touch point itself into the scrolled list's coordinates
			Vector2 newTouchPoint = touchPoint;
			// newTouchPoint is the same object as touchPoint, so the caller's vector keeps the
			// shifted y, and the R_START test below also uses the shifted y.
			newTouchPoint.y -= scrollSetting;
			if (T2Mtemplate.loaded) {
				if (OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,
						newTouchPoint)) {
					// At most one card is marked, because the tests are chained; touchDRAG resets
					// touchTime to 0 once the finger leaves that card.
					T2Mtemplate.A.touchTime = 0.01f;
				} else if (OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,
						newTouchPoint)) {
					T2Mtemplate.B.touchTime = 0.01f;
				} else if (OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,
						newTouchPoint)) {
					T2Mtemplate.C.touchTime = 0.01f;
				} else if (OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,
						newTouchPoint)) {
					T2Mtemplate.D.touchTime = 0.01f;
				}
			}


		}
		// --------------------------------------------------------------------------
		// 模板
		// ---------------------------------------------------------------------------------
		if (state == 11 || state == 12 || state == 13 || state == 14) {
			// 0 marks a press and -1 means none; touchDRAG sets it back to -1 when the finger
			// leaves the button.
			if (OverlapTester.pointInRectangle(E_MIN, touchPoint)) {
				minusDrag = 0;
			} else if (OverlapTester.pointInRectangle(E_PLS, touchPoint)) {
				plusDrag = 0;
			}
		}
		if (state == 13) {
			if (OverlapTester.pointInRectangle(R_2T_DRAG, touchPoint)) {
				T2_DRAG_TRIG = true;
			}
		}
		// ---------------------------------------------------------------------------------
		// 時序圖
		// ---------------------------------------------------------------------------------
		if (state == 1 || state == 11 || state == 12 || state == 13 || state == 14
				) {

			if (OverlapTester.pointInRectangle(R_START, touchPoint)) {
				focus = true;
			}

		} else if (state == 3) {
			if (timerState == 1) {
				// quicknext moves from 1 to 2 only while qn_durTime is at most 0.13.
				if (quicknext == 1 && qn_durTime <= 0.13f) {
					quicknext = 2;
				}

				if (OverlapTester.pointInRectangle(C_Sound, touchPoint)) {
					aniSelect = 1;
				} else if (OverlapTester.pointInRectangle(C_Vibration, touchPoint)) {
					aniSelect = 2;
				} else if (OverlapTester.pointInRectangle(C_NEXT, touchPoint)) {
					aniSelect = 3;
				} else if (OverlapTester.pointInRectangle(C_ROTATE, touchPoint)) {
					aniSelect = 4;
				} else if (OverlapTester.pointInRectangle(C_PAUSED, touchPoint)) {
					aniSelect = 10;
				}
			} else {

				if (OverlapTester.pointInRectangle(R_CLOSE, touchPoint)) {
					aniSelect = 5;
				}

			}

			// Start point for touchDRAG, which drops focus after more than 300 of x or 350 of y
			// travel.
			firstx = touchPoint.x;
			firsty = touchPoint.y;
			focus = true;
		}
		// ---------------------------------------------------------------------------------
		// 結果
		// ---------------------------------------------------------------------------------
		else if (state == 4) {
			if (OverlapTester.pointInRectangle(END_CLOSEBTN, touchPoint)) {
				// Close is accepted only while scroll + scrolla is below 160.
				if (TIMERdata.scroll + TIMERdata.scrolla < 160) {
					aniSelect = 6;
				}
			} else {
				downTouchY = touchPoint.y;
				downTouchVel = 0;
			}
		}
	}

	public void touchDRAG(Vector2 touchPoint, float DT) {
		
		if (state == 1) {
			
			if (scrolldowntest != -1000) {
				float dyt = touchPoint.y - scrolldowntest;
				// At scrollSetting 0, moving from y 100 to 145 gives dyt 45, which starts a
				// scroll; a downward pull at 0 or an upward pull at 362 never does.
				if (dyt > 40 && scrollSetting < 362) {
					touchLock = true;
					downTouchY = scrolldowntest;
					dragTouchY = touchPoint.y;
					dragTouchYdt = DT;
					scrolldowntest = -1000;
					if (smoothscrollv == -1000) {

						smoothscrollv = dyt;
					}
				} else if (dyt < -40 && scrollSetting > 0) {
					touchLock = true;
					downTouchY = scrolldowntest;
					dragTouchY = touchPoint.y;
					dragTouchYdt = DT;
					scrolldowntest = -1000;
					if (smoothscrollv == -1000) {

						smoothscrollv = dyt;
					}
				}
			} else if (downTouchY != -1000) {
				// touchLock is set only when at least 20 away from both ends.
				if (scrollSetting > 20 && scrollSetting < 342) {
					touchLock = true;
				}

				float dy = touchPoint.y - dragTouchY;
				dragTouchYbackup = dragTouchY;
				dragTouchY = touchPoint.y;
				dragTouchYdt = DT;

				// While smoothscrollv holds a value other than -1000, drag deltas go into it
				// instead of scrollSetting.
				if (smoothscrollv == -1000) {
					// scrollSetting stays within [0, 362].
					scrollSetting += dy;
					if (scrollSetting > 362) {
						scrollSetting = 362;
					} else if (scrollSetting < 0) {
						scrollSetting = 0;
					}
				} else {

					smoothscrollv += dy;

				}
			}
			
			// Same object as touchPoint, so the caller's vector is shifted too.
			Vector2 newTP = touchPoint;
			newTP.y -= scrollSetting;

			if (T2Mtemplate.loaded) {
				if (T2Mtemplate.A.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,
								newTP)) {
					T2Mtemplate.A.touchTime = 0;
				}
				if (T2Mtemplate.B.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,
								newTP)) {
					T2Mtemplate.B.touchTime = 0;
				}
				if (T2Mtemplate.C.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,
								newTP)) {
					T2Mtemplate.C.touchTime = 0;
				}
				if (T2Mtemplate.D.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,
								newTP)) {
					T2Mtemplate.D.touchTime = 0;
				}
			}

		}

		// ---------------------------------------------------------------------------------
		// 模板
		// ---------------------------------------------------------------------------------
		if (state == 11 || state == 12 || state == 13 || state == 14) {
			if (minusDrag >= 0) {
				if (!OverlapTester.pointInRectangle(E_MIN, touchPoint)) {
					minusDrag = -1;
				}
			} else if (plusDrag >= 0) {
				if (!OverlapTester.pointInRectangle(E_PLS, touchPoint)) {
					plusDrag = -1;
				}
			}
		}
		if (state == 13) {
			if (T2_DRAG_TRIG) {
				// Maps x from 135 to 585 onto 0 to 1 and picks a slot: set_number 8 and x 360 give
				// 0.5 * 9 = 4.5, cast to 4. The result is clamped to [2, set_number]; a set_number
				// below 2 still yields 2.
				float pointx = (touchPoint.x - 135) / 450;
				track_flag1 = (int) ((pointx) * (set_number + 1));
				if (track_flag1 < 2)
					track_flag1 = 2;
				else if (track_flag1 > set_number)
					track_flag1 = set_number;

				editorset(30);
			}
		}
		// ---------------------------------------------------------------------------------
		// 時序圖
		// ---------------------------------------------------------------------------------
		if (state == 3) {
			focus = true;

			if (touchPoint.x - firstx > 300 || touchPoint.x - firstx < -300) {
				focus = false;
			}
			if (touchPoint.y - firsty > 350 || touchPoint.y - firsty < -350) {
				focus = false;
			}
			if (timerState == 1) {

				if (aniSelect == 1) {
					if (!OverlapTester.pointInRectangle(C_Sound, touchPoint)) {
						// aniDur is set to 0 only from a negative value, so leaving the button
						// repeatedly does not reset it.
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 2) {
					if (!OverlapTester.pointInRectangle(C_Vibration, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 3) {
					if (!OverlapTester.pointInRectangle(C_NEXT, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 4) {
					if (!OverlapTester.pointInRectangle(C_ROTATE, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 10) {
					if (!OverlapTester.pointInRectangle(C_PAUSED, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				}

			} else {
				if (aniSelect == 5) {
					if (!OverlapTester.pointInRectangle(R_CLOSE, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				}
			}
		} else if (state == 4) {
			if (aniSelect == 6 && TIMERdata.scroll + TIMERdata.scrolla < 160) {
				if (!OverlapTester.pointInRectangle(END_CLOSEBTN, touchPoint)) {
					if (aniDur < 0) {
						aniDur = 0;
					}
				}
			} else if (downTouchY != -1000) {
				dragTouchYbackup = dragTouchY;
				dragTouchY = touchPoint.y;
				if (TIMERdata.totalHeight > 200) {
					TIMERdata.scroll = (int) (dragTouchY - downTouchY);
					// updateENDScroll runs before the clamp, so it sees the unclamped scroll.
					updateENDScroll();
					// Keeps scroll + scrolla within [-30, totalHeight - 300]; totalHeight 1000 and
					// scrolla 500 allow scroll up to 200.
					if (TIMERdata.scrolla + TIMERdata.scroll > TIMERdata.totalHeight - 300) {
						TIMERdata.scroll = (int) (TIMERdata.totalHeight - 300 - TIMERdata.scrolla);
					} else if (TIMERdata.scroll + TIMERdata.scrolla < -30) {
						TIMERdata.scroll = (int) (-30 - TIMERdata.scrolla);
					}
				}
			}
		}
	}
}
