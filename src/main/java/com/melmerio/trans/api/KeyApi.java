/*
 * Keeps one pending key code in a shared static slot that callers poll. Presses enter through
 * SetKey_Api, and GetKey_Api returns the code and clears it, so each press is read once, while a
 * new press overwrites one not yet read. The wait methods flush the slot first. They then poll
 * every 20 ms until a key, one of codes 123 or 125, or the SystemApi timer ends the wait, and
 * return -2 on timeout.
 */
package com.melmerio.trans.api;

public class KeyApi
{
	public static int KEYCODE;

	public static synchronized void KBFlush_Api()
	{
		KEYCODE = 0;
	}

	public static synchronized int GetKey_Api()
	{
		// Read and clear share one class lock, so a SetKey_Api call cannot land between them and
		// be lost.
		int keyTmp = KEYCODE;
		if (keyTmp != 0)
		{
			KBFlush_Api();
		}
		return keyTmp;
	}

	public static synchronized void SetKey_Api(int keyCode)
	{
		KEYCODE = keyCode;
	}

	public static void TipAndWaitEx_Api(String msg)
	{
		LcdApi.ScrDisp_Api(0, 0, msg, 0);
		WaitAnyKey_Api(10);
	}

	public static int WaitKey_Api()
	{
		// Flushing first drops a key pressed before the call, so only a new press ends the wait.
		KBFlush_Api();
		while (true)
		{
			int keyCode = GetKey_Api();
			if (keyCode != 0)
			{
				return keyCode;
			}
			sleep();
		}
	}

	public static int WaitAnyKey_Api(int timeout)
	{
		int time = SystemApi.TimerSet_Api();
		KBFlush_Api();
		while (true)
		{
			int keyCode = GetKey_Api();
			if (keyCode != 0)
			{
				return keyCode;
			}
			// timeout is multiplied by 1000 before TimerCheck_Api compares it with the timer
			// started above.
			if (SystemApi.TimerCheck_Api(time, timeout * 1000) == 1)
			{
				return -2;
			}
			sleep();
		}
	}

	/**
	 * 线程延迟
	 */
	private static void sleep()
	{
		try
		{
			Thread.sleep(20);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	public static int WaitEnterAndEscKey_Api(int timeout)
	{
		int time = SystemApi.TimerSet_Api();
		KBFlush_Api();
		while (true)
		{
			int keyCode = GetKey_Api();
			if (keyCode == 123 || keyCode == 125)
			{
				return keyCode;
			}
			if (SystemApi.TimerCheck_Api(time, timeout * 1000) == 1)
			{
				return -2;
			}
			sleep();
		}
	}

	public static int WaitKey_Api(int timeout)
	{
		int time = SystemApi.TimerSet_Api();
		KBFlush_Api();
		while (true)
		{
			int keyCode = GetKey_Api();
			if (keyCode == 123 || keyCode == 125)
			{

				return keyCode;
			}
			if (SystemApi.TimerCheck_Api(time, timeout * 1000) == 1)
			{
				return -2;
			}
			// 有按键时重新计时
			if (keyCode != 0)
			{
				// Any other key restarts the timer, so the timeout counts from the latest press;
				// the timeout test above still runs before this restart.
				time = SystemApi.TimerSet_Api();
			}
			sleep();
		}
	}

	/**
	 * Maps a raw key char to another code, e.g. 8 to 27, and both 28 and 232 to 13; unlisted chars
	 * such as 'a' return their own char code.
	 */
	private static int KeyValueSwitch(char keycode)
	{
		int kcode;
		switch (keycode)
		{
			case 8:
				kcode = 27;
				break;

			case 137:
				kcode = 1;
				break;

			case 'q':
				kcode = 2;
				break;

			case 'y':
				kcode = 3;
				break;

			case 143:
				kcode = 4;
				break;

			case 'u':

				kcode = 8;
				break;

			case 139:
				kcode = 21;
				break;

			case 141:
				kcode = 25;
				break;

			case 'g':
				kcode = 10;
				break;

			case 'l':
				kcode = 11;
				break;

			case 230:

				kcode = 7;
				break;

			case 11:
				kcode = 5;
				break;

			case 20:
				kcode = 20;
				break;

			case 129:
				kcode = 16;
				break;

			case 'w':
				kcode = 12;
				break;

			case 138:
				kcode = 9;
				break;

			case 28:
			case 232:
				kcode = 13;
				break;

			case '*':
				kcode = 42;
				break;

			case 21:
				kcode = 24;
				break;
			case '<':
				kcode = 6;
				break;
			case ':':
				kcode = 35;
				break;
			default:
				kcode = keycode;
		}
		return kcode;
	}
}
