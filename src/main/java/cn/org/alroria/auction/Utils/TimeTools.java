/*
 * Formats a duration given in seconds as Chinese day/hour/minute/second text. Both methods split
 * the value the same way, largest unit first, and differ only in which zero-valued units they
 * print.
 */
package cn.org.alroria.auction.Utils;

public class TimeTools {

	//获取 xx天xx小时xx分xx秒
	public static String getCountTimeByLong(long second) {
		second = (int) second;
		int Day = 60 * 60 * 24;
		int Hour = 60 * 60;
		int Minute = 60;
		int d = 0, h = 0, m = 0, s =0;
		
		// Each step removes whole units of the current size from the remainder. For example, 90061
		// gives d=1 with 3661 left, then h=1 with 61 left, then m=1 and s=1, printed as
		// "1天1时1分1秒".
		if(Day <= second) {
			d = (int) (second/Day);
			second = second - (Day*d);
		}
		
		if(Hour <= second) {
			h = (int) (second/Hour);
			second = second - (Hour*h);
		}
		
		if(Minute <= second) {
			m = (int) (second/Minute);
			second = second - (Minute*m);
		}
		
		// A negative input skips every unit step and ends up printed as "0秒".
		if(second < 0) {
			s = 0;
		}else {
			s = (int) second;
		}
		StringBuilder countTime = new StringBuilder();
		if(d > 0) {
			countTime.append(d).append("天");
		}
		
		// Once days are shown, hours are always printed, even when zero, because h is never
		// negative here.
		if(d > 0) {
			if(h >= 0) {
				countTime.append(h).append("时");
			}
		}else {
			if(h > 0) {
				countTime.append(h).append("时");
			}
		}
		
		// Minutes are forced only when hours are nonzero. So 86405 prints "1天0时5秒" with no
		// minutes, while 3605 prints "1时0分5秒".
		if(h > 0) {
			if(m >= 0) {
				countTime.append(m).append("分");
			}
		}else {
			if(m > 0) {
				countTime.append(m).append("分");
			}
		}

		// Seconds are always appended, so an input of 0 yields "0秒".
		countTime.append(s).append("秒");
		return countTime.toString();
	}

	//获取 xx天xx小时xx分xx秒
	public static String getCountTimeLong(long second) {
		second = (int) second;
		int Day = 60 * 60 * 24;
		int Hour = 60 * 60;
		int Minute = 60;
		int d = 0, h = 0, m = 0, s =0;

		if(Day <= second) {
			d = (int) (second/Day);
			second = second - (Day*d);
		}

		if(Hour <= second) {
			h = (int) (second/Hour);
			second = second - (Hour*h);
		}

		if(Minute <= second) {
			m = (int) (second/Minute);
			second = second - (Minute*m);
		}

		if(second < 0) {
			s = 0;
		}else {
			s = (int) second;
		}
		StringBuilder countTime = new StringBuilder();
		if(d > 0) {
			countTime.append(d).append("天");
		}

		// In this variant every unit, seconds included, appears only when nonzero. 3605 gives
		// "1时5秒", and 0 or any negative input gives an empty string.
		if(d > 0) {
			if(h > 0) {
				countTime.append(h).append("时");
			}
		}else {
			if(h > 0) {
				countTime.append(h).append("时");
			}
		}

		if(h > 0) {
			if(m > 0) {
				countTime.append(m).append("分");
			}
		}else {
			if(m > 0) {
				countTime.append(m).append("分");
			}
		}

		if(m > 0) {
			if(s > 0) {
				countTime.append(s).append("秒");
			}
		}else {
			if(s > 0) {
				countTime.append(s).append("秒");
			}
		}

		return countTime.toString();
	}

}
