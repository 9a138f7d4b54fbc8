package com.zallanex.sindhisukhmani.songactivity;

public class Utilities {

	/**
	 * Function to convert milliseconds time to Timer Format
	 * Hours:Minutes:Seconds
	 * */
	public String milliSecondsToTimer(long milliseconds) {
		String finalTimerString = "";
		String secondsString = "";
 
		// Convert total duration into time
		int hours = (int) (milliseconds / (1000*60*60));
		// Minutes and seconds are remainders after whole hours and minutes, so 451,000 ms gives
		// "7:31".
		int minutes = (int) (milliseconds % (1000*60*60)) / (1000*60);
		int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		// Add hours if there
		if (hours > 0) {
			finalTimerString = hours + ":";
		}
 
		// Prepending 0 to seconds if it is one digit
		if (seconds < 10) {
			secondsString = "0" + seconds;
		} else {
			secondsString = "" + seconds;}
 
		finalTimerString = finalTimerString + minutes + ":" + secondsString;
 
		// return timer string
		return finalTimerString;
	}
 
	public int getProgressPercentage(long currentDuration, long totalDuration){
		Double percentage = (double) 0;
 
		// Whole seconds are compared, so 1,999 ms counts as 1 s. A total under 1000 ms gives 0
		// seconds, and the division yields NaN (returned as 0) or Infinity (returned as
		// Integer.MAX_VALUE).
		long currentSeconds = (int) (currentDuration / 1000);
		long totalSeconds = (int) (totalDuration / 1000);
 
		percentage = (((double)currentSeconds / (double)totalSeconds)) * 100; 
		// return percentage
		return percentage.intValue();
	}
 
	public int progressToTimer(int progress, int totalDuration) {
		int currentDuration = 0;
		// The total is cut to whole seconds first, so progress 50 of 451,500 ms gives 225,000 ms.
		totalDuration = totalDuration / 1000;
		currentDuration = (int) ((((double) progress) / 100) * totalDuration);
 
		// return current duration in milliseconds
		return currentDuration * 1000;
	}
}
