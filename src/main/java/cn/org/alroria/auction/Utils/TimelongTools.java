/*
 * Turns a millisecond duration into fixed-width text that always shows all four units: days,
 * hours, minutes and seconds.
 */
package cn.org.alroria.auction.Utils;

public class TimelongTools {
	//获取 xx天xx小时xx分xx秒
	public static String getCountTimeByLong(long times) {
		// Integer division drops leftover milliseconds, so 1999 ms counts as 1 second.
		int second = (int) (times/1000);
		int Day = 60 * 60 * 24;
		int Hour = 60 * 60;
		int Minute = 60;
		int d = 0, h = 0, m = 0, s =0;
		
		if(Day <= second) {
			d = second/Day;
			second = second - (Day*d);
		}
		
		if(Hour <= second) {
			h = second/Hour;
			second = second - (Hour*h);
		}
		
		if(Minute <= second) {
			m = second/Minute;
			second = second - (Minute*m);
		}
		
		if(second < 0) {
			s = 0;
		}else {
			s = second;
		}
		StringBuilder countTime = new StringBuilder();
		// Units under 10 get a leading zero; larger values print as is, so 100 days shows "100".
		// For example, 3,723,000 ms is 3723 s, giving "00 天 01 时 02 分 03 秒". A negative input
		// gives all zeros.
		if(d < 10) {
			countTime.append("0").append(d).append(" 天 ");
		}else {
			countTime.append(d).append(" 天 ");
		}
		if(h < 10) {
			countTime.append("0").append(h).append(" 时 ");;
		}else {
			countTime.append(h).append(" 时 ");;
		}
		if(m < 10) {
			countTime.append("0").append(m).append(" 分 ");;
		}else {
			countTime.append(m).append(" 分 ");;
		}
		if(s < 10) {
			countTime.append("0").append(s).append(" 秒");
		}else {
			countTime.append(s).append(" 秒");
		}
		return countTime.toString();
	}
}
